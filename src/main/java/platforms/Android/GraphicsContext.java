/*
 * Wraps one Canvas and one fill Paint. The constructor records the canvas save count and makes the
 * new context current, and Font and SpriteView draw on that current context. The clip is kept in
 * fields as well as on the canvas so callers can read it back: setClip replaces it, and clipRect
 * narrows it.
 */
package platforms.Android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/** Drawing on an Android Canvas with a current colour and clip; the one being painted is current. */
public final class GraphicsContext {
   public static GraphicsContext current;
   private final Canvas canvas;
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final int base;
   private int clipX;
   private int clipY;
   private int clipWidth;
   private int clipHeight;

   public GraphicsContext(Canvas canvas, int width, int height) {
      this.canvas = canvas;
      this.base = canvas.save();
      this.clipWidth = width;
      this.clipHeight = height;
      current = this;
   }

   public int getClipX() {
      return this.clipX;
   }

   public int getClipY() {
      return this.clipY;
   }

   public int getClipWidth() {
      return this.clipWidth;
   }

   public int getClipHeight() {
      return this.clipHeight;
   }

   // An RGB colour is opaque; a colour with an alpha keeps it.
   public void setColor(int color) {
      // Zero alpha is read as plain RGB, so 0x101820 paints as 0xFF101820 and a fully transparent
      // colour cannot be set.
      this.paint.setColor(color >>> 24 == 0 ? 0xFF000000 | color : color);
   }

   public void fillRect(int x, int y, int width, int height) {
      this.canvas.drawRect(x, y, x + width, y + height, this.paint);
   }

   public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
      Path path = new Path();
      path.moveTo(x1, y1);
      path.lineTo(x2, y2);
      path.lineTo(x3, y3);
      path.close();
      this.canvas.drawPath(path, this.paint);
   }

   public void setClip(int x, int y, int width, int height) {
      // Restoring to the base drops earlier clips, since a canvas clip can only shrink. The fresh
      // save lets the next setClip undo this one.
      this.canvas.restoreToCount(this.base);
      this.canvas.save();
      this.canvas.clipRect(x, y, x + width, y + height);
      this.clipX = x;
      this.clipY = y;
      this.clipWidth = width;
      this.clipHeight = height;
   }

   public void clipRect(int x, int y, int width, int height) {
      // Intersects with the tracked clip. Clip 0, 0, 480, 800 and rect 400, 700, 200, 200 give
      // 400, 700, 80, 100, while disjoint rects give zero width or height.
      int right = Math.min(this.clipX + this.clipWidth, x + width);
      int bottom = Math.min(this.clipY + this.clipHeight, y + height);
      this.clipX = Math.max(this.clipX, x);
      this.clipY = Math.max(this.clipY, y);
      this.clipWidth = Math.max(0, right - this.clipX);
      this.clipHeight = Math.max(0, bottom - this.clipY);
      this.canvas.clipRect(x, y, x + width, y + height);
   }

   public void drawBitmap(Bitmap bitmap, int x, int y, int width, int height, Paint paint) {
      // A null source rect scales the whole bitmap into the destination.
      this.canvas.drawBitmap(bitmap, null, new Rect(x, y, x + width, y + height), paint);
   }

   public void drawText(String text, int x, int y, Paint textPaint) {
      // Text takes the current fill colour, so setColor must come before drawing text.
      textPaint.setColor(this.paint.getColor());
      this.canvas.drawText(text, x, y, textPaint);
   }
}
