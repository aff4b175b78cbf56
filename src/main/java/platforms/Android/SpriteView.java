/*
 * bind attaches a kind's cached image and an optional Sequence. setPosition and the state then
 * decide where and how draw paints it on the current GraphicsContext. Size comes from the
 * sequence's renderer, converted by CoordinateMath, or else from the image itself. collidesWith
 * tests pixels inside the overlap of two views, mapping each screen pixel back into each image.
 */
package platforms.Android;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import app.core.CoordinateMath;
import app.core.Sequence;
import platforms.common.Platform;

/**
 * The picture of a sprite: its kind's placeholder image, drawn at the sprite's screen position
 * and size, tinted by its state.
 */
public class SpriteView {
   public int kind;
   private int state;
   private Bitmap image;
   private Sequence sequence;
   private int x;
   private int y;

   // The scene draws by depth and order of insertion, so the layer is not kept.
   public void bind(int kind, int layer, Sequence sequence) {
      this.kind = kind;
      this.sequence = sequence;
      this.state = 0;
      // This is null when the kind has no image, and draw then paints nothing.
      this.image = Platform.getImage(kind);
   }

   public void setPosition(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public void setState(int state) {
      this.state = state;
   }

   // The frame or state shown.
   public void update(int state) {
      this.setState(state);
   }

   private int width() {
      return this.sequence == null || this.sequence.renderer == null ? this.image.getWidth() : CoordinateMath.convertX(this.sequence.renderer.getWidth(), true);
   }

   private int height() {
      return this.sequence == null || this.sequence.renderer == null ? this.image.getHeight() : CoordinateMath.convertY(this.sequence.renderer.getHeight(), true);
   }

   public void draw() {
      if (this.image == null) {
         return;
      }
      Paint paint = null;
      if (this.state != 0) {
         paint = new Paint();
         // A non-zero state picks a hue of state times 67 degrees mod 360 (state 6 gives 42) at
         // alpha 0xA0. SRC_ATOP tints only the pixels the image already covers.
         int tint = Color.HSVToColor(0xA0, new float[]{this.state * 67 % 360, 0.8f, 0.9f});
         paint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP));
      }
      GraphicsContext.current.drawBitmap(this.image, this.x, this.y, this.width(), this.height(), paint);
   }

   /** True where an opaque pixel of this view lies on an opaque pixel of the other. */
   public boolean collidesWith(SpriteView other) {
      // An empty overlap leaves the loops unrun, giving false; the work grows with the overlap
      // area.
      int left = Math.max(this.x, other.x);
      int top = Math.max(this.y, other.y);
      int right = Math.min(this.x + this.width(), other.x + other.width());
      int bottom = Math.min(this.y + this.height(), other.y + other.height());
      for (int py = top; py < bottom; py++) {
         for (int px = left; px < right; px++) {
            if (this.opaqueAt(px, py) && other.opaqueAt(px, py)) {
               return true;
            }
         }
      }
      return false;
   }

   private boolean opaqueAt(int px, int py) {
      // Scales the screen offset to the image: for a 40-pixel view of an 80-pixel image, screen
      // offset 1 reads image column 2.
      int ix = (px - this.x) * this.image.getWidth() / this.width();
      int iy = (py - this.y) * this.image.getHeight() / this.height();
      return Color.alpha(this.image.getPixel(ix, iy)) != 0;
   }

   /**
    * state is kept here, and bind resets it.
    */
   public void release() {
      this.image = null;
      this.sequence = null;
   }
}
