/*
 * Steps through one ARGB colour per frame for a sequence. When the sprite has no view of its own,
 * it paints the sprite as a filled rectangle, then draws the object's label on top. assign must
 * run before advance or draw, and advance needs a non-empty frame array, since the modulo would
 * otherwise divide by zero.
 */
package app.core;

import app.engine.GameScreen;
import app.engine.Label;
import app.engine.Scene;
import platforms.Android.GraphicsContext;

/**
 * The frames of a sequence: a row of ARGB colours, one a frame. A sprite without a view is
 * painted in its frame's colour; then the label attached to the object is drawn on it.
 */
public final class FrameCounter {
   private Sequence sequence;
   private int[] frames;
   private int frame;

   public void assign(Sequence sequence, int[] frames) {
      this.sequence = sequence;
      this.frames = frames;
      this.frame = 0;
   }

   public void advance() {
      // Wraps to 0 after the last frame: with 3 frames, frame 2 advances to 0.
      this.frame = (this.frame + 1) % this.frames.length;
   }

   // States share the frame table, so a state's frame is the state itself.
   public static int frameOf(int state) {
      return state;
   }

   public void draw(GraphicsContext graphics) {
      Sprite sprite = this.sequence.renderer;
      int x = sprite.getScreenX();
      int y = sprite.getScreenY();
      // The sprite's fixed-point size is turned into whole layout pixels to match the screen
      // position used by the graphics context.
      int width = CoordinateMath.convertX(sprite.getWidth(), true);
      int height = CoordinateMath.convertY(sprite.getHeight(), true);
      // The top byte is alpha, so a fully transparent colour such as 0x00FF0000 paints nothing. A
      // sprite that has a view is left to that view.
      if (sprite.view == null && this.frames.length > 0 && this.frames[this.frame] >>> 24 != 0) {
         graphics.setColor(this.frames[this.frame]);
         graphics.fillRect(x, y, width, height);
      }

      Scene scene = GameScreen.instance.display;
      // The label is looked up through the sequence's id in the current scene; a sequence without
      // a label is drawn without text.
      Label label = scene.labelOf(scene.idOf(this.sequence));
      if (label != null) {
         label.draw(graphics, x, y, width);
      }
   }
}
