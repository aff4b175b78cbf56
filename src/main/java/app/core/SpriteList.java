/*
 * Keeps object ids in a growable array and checks with the scene whether each id still refers to a
 * live, enabled object. Entries are never removed, so callers walk by index and ask isUsed before
 * using an id.
 */
package app.core;

import app.engine.Scene;

/**
 * A list of object ids; ids whose object has left the scene are not used.
 */
public final class SpriteList implements Cloneable {
   private final Scene scene;
   private int[] ids = new int[4];
   public int size;

   public SpriteList(Scene scene) {
      this.scene = scene;
   }

   public int size() {
      return this.size;
   }

   public void add(int id) {
      if (this.size == this.ids.length) {
         // Capacity doubles: the fifth add grows the array from 4 to 8.
         int[] grown = new int[this.size * 2];
         System.arraycopy(this.ids, 0, grown, 0, this.size);
         this.ids = grown;
      }
      this.ids[this.size++] = id;
   }

   public int get(int index) {
      // There is no check against size or the scene here; call isUsed first.
      return this.ids[index];
   }

   public boolean isUsed(int index) {
      // Returns false for an index past size, for an id the scene no longer knows, and for an id
      // removed this frame and therefore disabled.
      return index < this.size && this.scene.find(this.ids[index]) != null && !Scene.disabled.contains(this.ids[index]);
   }

   // A removal is carried out at the end of the frame, so the list never changes under a walk
   // and the bracket has nothing to hold.
   public void lock() {
   }

   public void unlock() {
   }

   @Override
   public SpriteList clone() {
      SpriteList copy = new SpriteList(this.scene);
      // The copy gets its own id array, so adds to one list do not show in the other, while both
      // still read the same scene.
      copy.ids = this.ids.clone();
      copy.size = this.size;
      return copy;
   }
}
