/*
 * Holds one group's ids in an append-only array that doubles when full. count never shrinks, so
 * code walking the group must skip -1 entries, as GameScreen.firstOf does.
 */
package app.core;

/** One group of object ids; removed members leave -1 holes so that a running walk keeps its place. */
public final class Level {
   public int count;
   public int[] members = new int[8];

   public void add(int id) {
      if (this.count == this.members.length) {
         // Example: the ninth add grows the array from 8 to 16.
         int[] grown = new int[this.count * 2];
         System.arraycopy(this.members, 0, grown, 0, this.count);
         this.members = grown;
      }
      this.members[this.count++] = id;
   }

   public void remove(int id) {
      // Every occurrence of the id is blanked, not just the first.
      for (int i = 0; i < this.count; i++) {
         if (this.members[i] == id) {
            this.members[i] = -1;
         }
      }
   }
}
