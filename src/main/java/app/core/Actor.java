/*
 * Holds an actor's fixed-point position, size, depth and visibility, and asks the shared game view
 * to repaint when something visible changes. Every position change goes through moveBy, which
 * setPosition and refresh reuse. A subclass that overrides moveBy therefore sees each move, even a
 * zero one, and can recompute its derived screen state there. update calls refresh on each tick
 * for the same reason.
 */
package app.core;

import app.engine.GameScreen;

/**
 * Position, size, depth and visibility of a drawn thing, in fixed point (2880 per layout pixel).
 * Sprite and TileMap build on it.
 */
public abstract class Actor {
   protected int offsetX;
   protected int offsetY;
   /**
    * These are fixed-point world coordinates; change them only through moveBy or setPosition so
    * that subclasses are told of the change.
    */
   private int x;
   private int y;
   private int width;
   private int height;
   private int layer;
   private boolean visible;

   public int getX() {
      return this.x;
   }

   public int getY() {
      return this.y;
   }

   public void setX(int x) {
      this.x = x;
   }

   public void setY(int y) {
      this.y = y;
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }

   /**
    * Width is stored directly, but height goes through the overridable setHeight so that a
    * subclass can react to a new height.
    */
   public void setSize(int width, int height) {
      this.width = width;
      this.setHeight(height);
   }

   protected void setHeight(int height) {
      this.height = height;
   }

   // One frame is the whole actor, so the frame size is the actor's size.
   public int getFrameWidth() {
      return this.width;
   }

   public int getFrameHeight() {
      return this.height;
   }

   public int getDrawX() {
      return this.x;
   }

   public int getDrawY() {
      return this.y;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   // A change to show: the game's view is painted again.
   public void markDirty() {
      // The view may not exist yet; in that case nothing is repainted and no error is raised.
      if (GameScreen.instance != null) {
         GameScreen.instance.invalidate();
      }
   }

   public int getLayer() {
      return this.layer;
   }

   public void setLayer(int layer) {
      this.layer = layer;
   }

   // Sets the position, through moveBy so that subclasses keep their screen position in step.
   public void setPosition(int x, int y) {
      // Example: at x 5760, setPosition(8640, y) moves by 2880, which is one layout pixel.
      this.moveBy(x - this.x, y - this.y);
   }

   public void moveBy(int xDelta, int yDelta) {
      this.x += xDelta;
      this.y += yDelta;
      this.markDirty();
   }

   // Recomputes what depends on the position, such as the screen position or the scrolled tiles.
   public void refresh() {
      // A zero move changes no coordinate here, but it still runs a subclass's moveBy and marks
      // the view dirty.
      this.moveBy(0, 0);
   }

   public void play() {
      this.setVisible(true);
   }

   public void attach() {
      this.markDirty();
   }

   public void activate() {
      this.setVisible(true);
   }

   public void reset() {
      this.setVisible(false);
   }

   // Per-frame tick: follows the camera and any change of position.
   public void update(long elapsed) {
      this.refresh();
   }
}
