/*
 * The three shared sizes live in fonts. Each measures with its own Paint and draws through
 * GraphicsContext.current, so it can draw only while a context is current. drawWrapped and
 * getWrappedHeight use the same wrap, so a height reserved before drawing matches the lines drawn.
 */
package platforms.common;

import android.graphics.Paint;
import android.graphics.Typeface;
import platforms.Android.GraphicsContext;

import java.util.Vector;

/**
 * Text in the platform's default typeface at one size, drawn on the current graphics in its
 * colour. Anchors: 1 centred, 8 right, 16 top (the default), 32 bottom.
 */
public final class Font {
   public static final Font[] fonts = {new Font(22), new Font(30), new Font(16)};
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final int size;

   private Font(int size) {
      this.size = size;
      this.paint.setTypeface(Typeface.DEFAULT);
      this.paint.setTextSize(size);
   }

   public int getLineHeight() {
      // Adds a quarter of the size as leading, so size 22 gives 27, 30 gives 37 and 16 gives 20.
      return this.size + this.size / 4;
   }

   public int getStringWidth(String text) {
      return (int)Math.ceil(this.paint.measureText(text));
   }

   private Vector<String> wrap(String text, int width) {
      Vector<String> lines = new Vector<String>();
      // Paragraphs break at newlines and words at single spaces. A word wider than the width gets
      // a line of its own and is never split, and an empty paragraph still counts as a line.
      for (String paragraph : text.split("\n")) {
         String line = "";
         for (String word : paragraph.split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && this.getStringWidth(longer) > width) {
               lines.add(line);
               line = word;
            } else {
               line = longer;
            }
         }
         lines.add(line);
      }
      return lines;
   }

   public int getWrappedHeight(String text, int width) {
      return this.wrap(text, width).size() * this.getLineHeight();
   }

   /** Wraps the text to the width, each line from the left (mode 0) or centred (mode 1). */
   public void drawWrapped(String text, int x, int y, int width, int mode, boolean wrap) {
      Vector<String> lines = wrap ? this.wrap(text, width) : new Vector<String>(java.util.Collections.singletonList(text));
      for (String line : lines) {
         // Centred lines anchor at the middle of the width with 17, which is centre and top.
         this.drawAnchored(line, mode == 1 ? x + width / 2 : x, y, mode == 1 ? 17 : 16);
         y += this.getLineHeight();
      }
   }

   public void drawString(String text, int x, int y) {
      this.drawAnchored(text, x, y, 16);
   }

   public void drawAnchored(String text, int x, int y, int anchor) {
      if ((anchor & 1) != 0) {
         // Centring wins when both 1 and 8 are set.
         x -= this.getStringWidth(text) / 2;
      } else if ((anchor & 8) != 0) {
         x -= this.getStringWidth(text);
      }
      if ((anchor & 32) != 0) {
         y -= this.getLineHeight();
      }
      // Canvas text is drawn at its baseline, so adding the size puts the top of the text near y.
      GraphicsContext.current.drawText(text, x, y + this.size, this.paint);
   }
}
