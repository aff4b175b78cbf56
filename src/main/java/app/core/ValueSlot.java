/*
 * Holds the console service's latest answer and the request number it answers in static fields;
 * request sends a purchase query for an item number.
 */
package app.core;

import app.engine.ServiceLocator;

/** The latest answer of the console service and the request number it answers. */
public final class ValueSlot {
   public static Object value;
   public static int slot;

   // Asks the console service whether item n is bought; the answer arrives through CallbackSetter.
   public static void request(int item) {
      // The query is a two-element array: the word "purchase" and the boxed item number.
      ServiceLocator.request(new Object[]{"purchase", Integer.valueOf(item)}, new CallbackSetter());
   }
}
