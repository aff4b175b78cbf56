/*
 * Converts between fixed point, whole units and view or layout pixels. Scaling uses the live view
 * size, or the layout size when there is no view.
 */
package app.core;

import app.engine.GameScreen;
import app.engine.LevelDecoder;

/** Conversions between view pixels, layout pixels and fixed point. */
public final class ColorUtil {
   public static int toPixels(long value) {
      // Java division truncates toward zero, so -1 gives 0 here, while CoordinateMath.convertX
      // floors it to -1.
      return (int)(value / CoordinateMath.UNIT);
   }

   public static int toInt(long value) {
      return (int)(value / CoordinateMath.UNIT);
   }

   // A delay in milliseconds from a fixed-point offset: ten milliseconds a unit.
   public static int toMillis(long value) {
      // Example: 5 × 2880 gives 5, which becomes 50 milliseconds.
      return toInt(value) * 10;
   }

   // A distance in view pixels, in layout pixels.
   public static int scaleDistance(int distance) {
      // Integer math drops the fraction: distance 31 on a 960-pixel view with a 480 layout gives
      // 15.
      return distance * LevelDecoder.screenWidth / viewWidth();
   }

   public static int toWorldX(int x) {
      // The long cast keeps the product from overflowing. Example: x 100 on a 960-wide view gives
      // 100 × 480 × 2880 / 960 = 144000, which is 50 layout pixels.
      return (int)((long)x * LevelDecoder.screenWidth * CoordinateMath.UNIT / viewWidth());
   }

   public static int toWorldY(int y) {
      return (int)((long)y * LevelDecoder.screenHeight * CoordinateMath.UNIT / viewHeight());
   }

   private static int viewWidth() {
      int width = GameScreen.instance == null ? 0 : GameScreen.instance.getWidth();
      // Width 0 means the view is absent or not laid out yet; falling back to the layout width
      // makes the ratio 1 and avoids a division by zero.
      return width > 0 ? width : LevelDecoder.screenWidth;
   }

   private static int viewHeight() {
      int height = GameScreen.instance == null ? 0 : GameScreen.instance.getHeight();
      return height > 0 ? height : LevelDecoder.screenHeight;
   }
}
