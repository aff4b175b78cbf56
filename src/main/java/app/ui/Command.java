/*
 * An immutable text and the font that Form wraps and draws it with.
 */
package app.ui;

import platforms.common.Font;

/** A line of text in a Form. */
public final class Command {
   final String text;
   final Font font;

   public Command(String text, Font font) {
      this.text = text;
      this.font = font;
   }
}
