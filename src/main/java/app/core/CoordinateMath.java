/*
 * Converts between fixed point and whole layout pixels using floor division, so negative values
 * round downward consistently.
 */
package app.core;

/** Conversions between fixed point (2880 per layout pixel) and layout pixels. */
public final class CoordinateMath {
   public static final int UNIT = 2880;
   public static int serialCounter = 0;
   // Written first in the "configuration" record; a record with another signature is replaced.
   public static String version = "1.0";

   // Rounds a fixed-point value to whole units, halves up: 1439 gives 0, 1440 gives 1.
   public static int round(long value) {
      // Because of floorDiv, negative halves also round up: -1440 gives 0 and -1441 gives -1.
      return (int)Math.floorDiv(value + UNIT / 2, (long)UNIT);
   }

   // A size (flag true) and a position (flag false) convert alike: whole layout pixels.
   public static int convertX(int value, boolean size) {
      // Example: 5759 gives 1, and -1 gives -1.
      return Math.floorDiv(value, UNIT);
   }

   public static int convertY(int value, boolean size) {
      return Math.floorDiv(value, UNIT);
   }

   public static int unitsX(int pixels) {
      // Example: 3 pixels gives 8640.
      return pixels * UNIT;
   }

   public static int unitsY(int pixels) {
      return pixels * UNIT;
   }
}
