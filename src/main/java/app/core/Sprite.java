/*
 * A renderable actor that keeps its logical position from Actor alongside a cached screen position
 * and screen-space bounds computed with CoordinateMath. moveTo and moveBy update both and
 * reposition the optional SpriteView. draw paints the view and the optional FrameCounter only when
 * the cached bounds meet the clip rectangle, temporarily shifting by offsetX/offsetY. collides
 * uses a rectangle test on logical frames and, in precise mode, defers to the views. place or
 * placeWithView sets the size and the cached bounds that draw tests.
 */
package app.core;

import app.engine.Scene;
import platforms.Android.GraphicsContext;
import platforms.Android.SpriteView;
import platforms.common.Renderable;

public final class Sprite extends Actor implements Renderable {
   private boolean drawing = false;
   public SpriteView view;
   /**
    * Holds the converted draw position, refreshed by moveTo and moveBy and read by overlaps.
    */
   private int screenX = 0;
   private int screenY = 0;
   private boolean active = true;
   private int lastFrame = 0;
   private int boundsWidth;
   private int boundsHeight;
   private FrameCounter handler;
   private int pendingState;

   /**
    * Tests the screen-space bounds with strict inequalities, so touching edges do not count. For
    * example, a sprite at screenX 10 with width 5 does not reach a clip starting at x 15. An
    * inactive sprite never overlaps.
    */
   private boolean overlaps(int startX, int startY, int targetWidth, int targetHeight) {
      return this.isActive()
         && this.getScreenY() + this.getBoundsHeight() > startY
         && this.getScreenY() < startY + targetHeight
         && this.getScreenX() + this.getBoundsWidth() > startX
         && this.getScreenX() < startX + targetWidth;
   }

   /**
    * Uses logical coordinates and frame size, not the converted screen bounds that overlaps uses.
    */
   private boolean collidesWith(Sprite sprite) {
      boolean overlapping = false;
      if (this.active && sprite.active) {
         int otherX = sprite.getX();
         int otherY = sprite.getY();
         int otherW = sprite.getFrameWidth();
         int otherH = sprite.getFrameHeight();
         int thisX = this.getX();
         int thisY = this.getY();
         int thisW = this.getFrameWidth();
         int thisH = this.getFrameHeight();
         overlapping = thisY + thisH > otherY && thisY < otherY + otherH && thisX + thisW > otherX && thisX < otherX + otherW;
      }

      return overlapping;
   }

   /**
    * Must be rerun whenever the frame size changes, because overlaps reads only these cached
    * values.
    */
   private void updateBounds() {
      this.boundsWidth = CoordinateMath.convertX(this.getFrameWidth(), true);
      this.boundsHeight = CoordinateMath.convertY(this.getFrameHeight(), true);
   }

   private int getBoundsHeight() {
      return this.boundsHeight;
   }

   private int getBoundsWidth() {
      return this.boundsWidth;
   }

   private boolean isActive() {
      return this.active;
   }

   private boolean hasView() {
      return this.view != null;
   }

   private boolean hasHandler() {
      return this.handler != null;
   }

   /**
    * Unlike placeWithView, this keeps any existing view.
    */
   public final void place(int width, int height, FrameCounter handler, boolean visible) {
      this.setVisible(visible);
      this.handler = handler;
      this.setSize(width, height);
      this.updateBounds();
   }

   public final void draw(GraphicsContext context) {
      if (this.overlaps(context.getClipX(), context.getClipY(), context.getClipWidth(), context.getClipHeight())) {
         if (this.offsetX == 0 && this.offsetY == 0) {
            if (this.view != null) {
               this.view.draw();
            }

            if (this.handler != null) {
               this.handler.draw(context);
            }
         } else {
            // The drawing flag keeps moveTo from calling markDirty while the sprite is shifted by
            // its offset and moved back, so the temporary move is not recorded as a change.
            this.drawing = true;
            int x = this.getX();
            int y = this.getY();
            this.moveTo(this.offsetX + x, this.offsetY + y);
            if (this.view != null) {
               this.view.draw();
            }

            if (this.handler != null) {
               this.handler.draw(context);
            }

            // Moving back also restores screenX, screenY and the view position.
            this.moveTo(x, y);
            this.drawing = false;
         }
      }
   }

   public final void placeWithView(SpriteView target, int width, int height, FrameCounter handler, boolean visible) {
      this.setVisible(visible);
      this.view = target;
      this.handler = handler;
      this.setSize(width, height);
      this.updateBounds();
   }

   public final boolean collides(Sprite target, boolean precise) {
      boolean overlapsTarget = false;
      if (precise) {
         // Precise mode requires both sprites to be active and to have views; otherwise it reports
         // no collision.
         if (this.active && target.active && this.view != null && target.view != null) {
            // The rectangle test runs first, and the view test runs only when the rectangles
            // overlap.
            if (this.collidesWith(target)) {
               overlapsTarget = this.view.collidesWith(target.view);
            } else {
               overlapsTarget = false;
            }
         } else {
            overlapsTarget = false;
         }
      } else {
         overlapsTarget = this.collidesWith(target);
      }

      return overlapsTarget;
   }

   @Override
   public final void reset() {
      this.setVisible(false);
      this.handler = null;
      this.boundsHeight = 0;
      this.boundsWidth = 0;
      // After a reset the sprite is active but invisible, with no view or handler.
      this.active = true;
      this.view = null;
      this.screenX = 0;
      this.screenY = 0;
      this.pendingState = 0;
      this.lastFrame = 0;
      this.drawing = false;
   }

   @Override
   public final void moveBy(int xDelta, int yDelta) {
      this.setX(this.getX() + xDelta);
      this.setY(this.getY() + yDelta);
      // Unlike moveTo, this method does not call markDirty itself.
      int newScreenX = CoordinateMath.convertX(this.getDrawX(), false);
      int newScreenY = CoordinateMath.convertY(this.getDrawY(), false);
      this.screenX = newScreenX;
      this.screenY = newScreenY;
      if (this.hasView()) {
         this.view.setPosition(newScreenX, newScreenY);
      }

      // lastFrame records the Scene frame of the latest move.
      this.lastFrame = Scene.currentFrame;
   }

   public final void setActive(boolean active) {
      this.active = active;
   }

   @Override
   protected final void setHeight(int height) {
      // Skips the superclass call when the height is unchanged.
      if (height != this.getHeight()) {
         super.setHeight(height);
      }
   }

   public final void moveTo(int x, int y) {
      // Computed before the move, so a sprite that stays put is not marked dirty.
      boolean samePos = x == this.getX() && y == this.getY();
      this.setX(x);
      this.setY(y);
      int newX = CoordinateMath.convertX(this.getDrawX(), false);
      int newY = CoordinateMath.convertY(this.getDrawY(), false);
      if (this.hasView()) {
         this.view.setPosition(newX, newY);
      }

      this.screenX = newX;
      this.screenY = newY;
      this.lastFrame = Scene.currentFrame;
      if (!this.drawing && !samePos) {
         this.markDirty();
      }
   }

   public final int getScreenX() {
      return this.screenX;
   }

   public final int getScreenY() {
      return this.screenY;
   }

   public final void applyPendingMove() {
      if (this.hasView()) {
         this.view.update(0);
      }

      if (this.hasHandler()) {
         this.handler.advance();
      }

      // When the frame for pendingState differs from frame 0, width and height are swapped
      // (setSize receives the height first) and the screen bounds are refreshed. Clearing
      // pendingState afterwards makes the swap apply once.
      if (FrameCounter.frameOf(0) != FrameCounter.frameOf(this.pendingState)) {
         this.setSize(this.getFrameHeight(), this.getFrameWidth());
         this.updateBounds();
      }

      this.pendingState = 0;
   }

   public final void flush() {
      if (this.view != null) {
         // Releases the view but keeps the reference; reset is what clears it.
         this.view.release();
      }
   }
}
