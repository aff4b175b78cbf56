/*
 * Ticked by the frame loop with the elapsed milliseconds.
 */
package app.core;

/** Something that the frame loop ticks with the milliseconds since the last frame. */
public interface Scrollable {
   void update(long elapsed);
}
