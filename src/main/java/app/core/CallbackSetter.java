/*
 * Copies each delivered value and slot number into ValueSlot's shared static fields.
 */
package app.core;

import app.engine.ValueSink;

final class CallbackSetter implements ValueSink {
   @Override
   public final void store(Object data, int slot) {
      ValueSlot.value = data;
      ValueSlot.slot = slot;
   }
}
