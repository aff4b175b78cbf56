/*
 * Receives a shown screen's button presses and its frame ticks.
 */
package app.core;

/** What a screen reports to: its button presses and the frame ticks while it is shown. */
public interface Controller {
   void onAction(Button button);

   void onTick(long elapsed);
}
