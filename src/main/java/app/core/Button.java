/*
 * A screen button with a fixed label and kind, and a mutable hit rectangle in the screen's
 * coordinates.
 */
package app.core;

/** A labelled button of a screen; kind 8 is a screen's menu button. */
public final class Button {
   public final String label;
   public final int kind;
   public int x;
   public int y;
   public int width;
   public int height;

   /**
    * A button created without a kind gets kind 2.
    */
   public Button(String label) {
      this(label, 2);
   }

   public Button(String label, int kind) {
      this.label = label;
      this.kind = kind;
   }

   public boolean contains(int px, int py) {
      // The test is half-open: x 10 with width 20 covers 10 to 29, and a zero-size button contains
      // no point.
      return px >= this.x && px < this.x + this.width && py >= this.y && py < this.y + this.height;
   }
}
