/*
 * Keeps one variable's value per object id in a Hashtable. get returns null for an id that was
 * never set, and put rejects a null value with a NullPointerException.
 */
package app.core;

import java.util.Hashtable;

/** A map from object id to that object's value of one variable. */
public final class SpriteStore {
   private final Hashtable<Integer, Object> values = new Hashtable<Integer, Object>();

   public Object get(int id) {
      return this.values.get(id);
   }

   public void put(int id, Object value) {
      this.values.put(id, value);
   }

   public void remove(int id) {
      this.values.remove(id);
   }
}
