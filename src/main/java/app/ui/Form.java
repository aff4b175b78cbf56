/*
 * Keeps commands in the order they were added and paints them after the base Screen. They go one
 * after another down the content area, each wrapped to the screen width and centred.
 */
package app.ui;

import app.engine.GameScreen;
import platforms.Android.GraphicsContext;
import platforms.common.Font;

import java.util.Vector;

/** A screen that shows a list of commands above its buttons. */
public final class Form extends Screen {
   private final Vector<Command> commands = new Vector<Command>();

   public Form(int x, int y, int width, int height, int type, int columns, int owner, GameScreen display, Font font) {
      super(x, y, width, height, type, null, font);
   }

   public void add(Command command) {
      this.commands.add(command);
   }

   @Override
   public void onPaint(GraphicsContext graphics) {
      super.onPaint(graphics);
      graphics.setColor(0xFFFFFF);
      // Starts one line of the screen's font below the content top. Each command then moves down
      // by its own wrapped height, so a three-line command takes three line heights of its own
      // font.
      int y = this.getContentTop() + this.font.getLineHeight();
      for (Command command : this.commands) {
         command.font.drawWrapped(command.text, this.getLeft(), y, this.getWidth(), 1, true);
         y += command.font.getWrappedHeight(command.text, this.getWidth());
      }
   }
}
