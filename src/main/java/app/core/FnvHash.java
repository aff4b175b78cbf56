/*
 * Supplies two unrelated integer helpers: a 32-bit FNV-1a hash of an int, and rotation of a point
 * by whole degrees through a 360-entry sine table taken from GameStore in the static initializer,
 * with cosine read from the same table 90 entries ahead.
 */
package app.core;

public final class FnvHash {
   private static final short[] sineTable;
   private static final int[] indexTable;
   private static final int[] valueTable;

   public static final int hash(int value) {
      // Seeds fnvMix with the standard 32-bit FNV offset basis, written as a signed int.
      return fnvMix(-2128831035, value);
   }

   // FNV-1a over the four bytes of value, lowest byte first.
   public static final int fnvMix(int seed, int value) {
      int first = (seed ^ value & 255) * 16777619;
      int second = (first ^ value >> 8 & 255) * 16777619;
      int third = (second ^ value >> 16 & 255) * 16777619;
      return (third ^ value >> 24 & 255) * 16777619;
   }

   private static long sine(long degrees) {
      // Java's % keeps the sign of the dividend, so -30 stays -30 here and the correction below
      // maps it to entry 330.
      long index = degrees % 360L;
      if (index < 0L) {
         index += 360L;
      }

      return sineTable[(int)index];
   }

   public static long min(long first, long second) {
      return first < second ? first : second;
   }

   // Rotates (x, y) by angle degrees; the table values are scaled by 1000.
   public static final long rotateX(long x, long y, long angle) {
      // Example: if cosine(angle) is 866 and sine(angle) is 500, the point (10, 0) gives scaled =
      // 8660; the remainder 660 is at least 500, so the result rounds up to 9.
      long scaled = cosine(angle) * x - sine(angle) * y;
      return scaled % 1000L >= 500L ? (long)((int)(scaled / 1000L + 1L)) : (long)((int)(scaled / 1000L));
   }

   private static long cosine(long degrees) {
      // Adding 90 before the wrap turns the lookup into cos(d) = sin(d + 90), so no second table
      // is needed.
      long index = (90L + degrees) % 360L;
      if (index < 0L) {
         index += 360L;
      }

      return sineTable[(int)index];
   }

   public static final long rotateY(long x, long y, long angle) {
      long scaled = sine(angle) * x + cosine(angle) * y;
      return scaled % 1000L >= 500L ? (long)((int)(scaled / 1000L + 1L)) : (long)((int)(scaled / 1000L));
   }

   static {
      sineTable = GameStore.dataRows[57];
      indexTable = GameStore.intTable[18];
      valueTable = GameStore.intTable[19];
   }
}
