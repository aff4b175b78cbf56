/*
 * Shows a three-row highscore table, stores it as one byte record under "HighscoresRecord", and
 * runs a three-letter name editor. The constructor reads the records and falls back to empty names
 * and "0000" scores when the record is missing or malformed. submitScore inserts a better score at
 * its rank, shifts lower rows down, pads all scores to one width and saves at once with the last
 * used name. The editor is active while selectedRow is not -1: keys change letters and move a
 * cursor, and onTick blinks it; otherwise onTick slowly scrolls the list down and back when three
 * rows do not fit.
 */
package app.ui;

import app.core.Button;
import app.core.Controller;
import app.engine.GameScreen;
import app.engine.LevelDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import platforms.Android.GraphicsContext;
import platforms.Android.RecordStore;
import platforms.common.Font;
import platforms.common.Registry;

public final class HighscoreScreen extends Screen implements Controller {
   private static final String title = Registry.strings[75];
   private String heading;
   /**
    * Character under the cursor while editing; changeLetter steps it and writes it back into the
    * name.
    */
   private char letter;
   /**
    * Milliseconds since the last blink toggle in entry mode.
    */
   private long elapsed;
   /**
    * Pause in milliseconds at each end of the idle scroll.
    */
   private final int stepInterval;
   /**
    * Scroll speed: one pixel of movement per 100 ms of buffered time.
    */
   private final int msPerPixel;
   private final int stateIdle;
   private final int stateRise;
   private final int stateHold;
   private final int stateFall;
   /**
    * Time not yet turned into scroll movement or a phase change; onTick carries leftovers across
    * phases.
    */
   private int tickBuffer;
   /**
    * Y of the first row before scrollPos is subtracted, set by updateScrollTarget.
    */
   private int rowOffset;
   /**
    * Pixels the list must move for its last row to show; stays 0 while all rows fit.
    */
   private int scrollTarget;
   private int scrollPos;
   /**
    * Idle scroll state used by onTick: 0 pauses at the top, 1 scrolls toward scrollTarget, 3
    * pauses at the end, 2 scrolls back to 0.
    */
   private int phase;
   /**
    * Name put into a newly ranked row; loaded from "LastNameRecord", or "AAA" when that record is
    * absent.
    */
   private String lastName;
   private final int rowHeight;
   private final int numberWidth;
   private final int charWidth;
   private final int gap;
   private String[] names;
   private String[] scores;
   private boolean[] highlighted;
   /**
    * Row being edited, or -1 when not editing; isEntering tests only this.
    */
   private int selectedRow;
   private int cursorIndex;
   private boolean blinkOn;
   private Button backButton;
   private Button menuButton;
   private Button clearButton;
   private Button cancelButton;
   private Form menu;
   /**
    * When true, onPaint shows the heading of the last submitted score instead of the title; the
    * back button clears it.
    */
   private boolean nameEntered;

   public HighscoreScreen(int width, int height, LevelDecoder decoder, Font textFont) {
      super(0, 0, width, height, 6, decoder, textFont);
      this.stepInterval = 1500;
      this.msPerPixel = 100;
      this.stateIdle = 0;
      this.stateRise = 1;
      this.stateHold = 2;
      this.stateFall = 3;
      this.tickBuffer = 0;
      this.rowOffset = 0;
      this.scrollTarget = 0;
      this.scrollPos = 0;
      this.phase = 0;
      this.lastName = "AAA";
      this.selectedRow = -1;
      this.cursorIndex = -1;
      this.blinkOn = false;
      this.menu = null;
      this.nameEntered = false;
      // Row layout depends on the font and the screen size, so these are measured once here.
      this.rowHeight = this.font.getLineHeight();
      // Width of a two-digit rank label, used to line names up after the number.
      this.numberWidth = this.font.getStringWidth("99.");
      this.charWidth = this.getWidth() / 10;
      this.gap = this.getHeight() / 30;
      this.names = new String[3];
      this.scores = new String[3];
      this.highlighted = new boolean[3];
      // Records load before lastName and the buttons; updateScrollTarget runs last because it uses
      // rowHeight and gap, which are set above.
      loadRecords(this.names, this.scores, this.highlighted);
      this.lastName = loadLastName();
      this.backButton = new Button(Registry.strings[61], 2);
      this.menuButton = new Button(Registry.strings[63], 8);
      this.clearButton = new Button(Registry.strings[92], 7);
      this.cancelButton = new Button(Registry.strings[93], 2);
      this.addButton(this.backButton);
      this.addMenuButton(this.menuButton);
      this.setListener(this);
      this.updateScrollTarget();
   }

   private static int readFully(InputStream stream, byte[] buffer, int length) throws IOException {
      // Keeps reading until length bytes are in buffer or the stream ends, and returns how many
      // were read, so a result below length means the data ended early.
      int total = 0;

      while(true) {
         int read = stream.read(buffer, total, length - total);
         if (read == -1 || total >= length) {
            return total;
         }

         total += read;
      }
   }

   private static String padLeft(String text, int width) {
      // Example: "42" with width 4 becomes "0042"; text already at or over width is returned
      // unchanged.
      if (text.length() < width) {
         int padding = width - text.length();
         for(int count = 0; count < padding; ++count) {
            text = "0" + text;
         }
      }

      return text;
   }

   private static String withCharAt(String text, int index, char value) {
      // Returns a new string; index must be within the text.
      char[] chars = text.toCharArray();
      chars[index] = value;
      return new String(chars);
   }

   private void buildMenu() {
      // Built only on the first press of the menu button, then kept and shown again on later
      // presses.
      this.menu = new Form(0, 0, LevelDecoder.screenWidth, LevelDecoder.screenHeight, 2, 1, 6, GameScreen.instance, Font.fonts[0]);
      Command command = new Command(Registry.strings[81], Font.fonts[0]);
      this.menu.add(command);
      this.menu.addButton(this.cancelButton);
      this.menu.addMenuButton(this.clearButton);
      this.menu.setListener(this);
   }

   private void drawRow(int row, int y, String score) {
      // Rank label one character width in, name after numberWidth, score anchored at the middle of
      // the screen.
      this.font.drawString(Integer.toString(row + 1) + ".", this.getLeft() + this.charWidth, y);
      this.font.drawString(this.names[row], this.getLeft() + this.charWidth + this.numberWidth, y);
      this.font.drawAnchored(score, this.getWidth() / 2, y, 1);
   }

   // Each row: name length and bytes, score length and bytes, one highlight byte.
   private static void saveRecords(String[] names, String[] scores, boolean[] highlighted) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      for(int row = 0; row < 3; ++row) {
         // Each length goes through write(int), which keeps only its low 8 bits, so one byte holds
         // it.
         byte[] nameBytes = names[row].getBytes();
         stream.write(nameBytes.length);
         stream.write(nameBytes, 0, nameBytes.length);
         byte[] scoreBytes = scores[row].getBytes();
         stream.write(scoreBytes.length);
         stream.write(scoreBytes, 0, scoreBytes.length);
         byte[] flag = new byte[]{(byte)(highlighted[row] ? 1 : 0)};
         stream.write(flag, 0, flag.length);
      }

      byte[] data = stream.toByteArray();

      // A failed write is swallowed, leaving the change only in memory.
      try {
         RecordStore.write("HighscoresRecord", data);
      } catch (Exception ignored) {
      }

   }

   private static void loadRecords(String[] names, String[] scores, boolean[] highlighted) {
      // A missing record yields null and the reset table.
      byte[] data = RecordStore.read("HighscoresRecord");
      if (data != null) {
         ByteArrayInputStream stream = new ByteArrayInputStream(data);
         int row = 0;

         while(row < 3) {
            try {
               int nameLength = stream.read();
               byte[] nameBytes = new byte[nameLength];
               // A missing length byte or a short read throws a RuntimeException, which falls back
               // to the reset table as an IOException does.
               if (readFully(stream, nameBytes, nameLength) != nameLength) {
                  throw new RuntimeException(Registry.strings[124]);
               }

               names[row] = new String(nameBytes);
               int scoreLength = stream.read();
               byte[] scoreBytes = new byte[scoreLength];
               if (readFully(stream, scoreBytes, scoreLength) != scoreLength) {
                  throw new RuntimeException(Registry.strings[124]);
               }

               scores[row] = new String(scoreBytes);
               byte[] flag = new byte[1];
               if (readFully(stream, flag, 1) != 1) {
                  throw new RuntimeException(Registry.strings[124]);
               }

               // Any flag byte other than 1 reads as not highlighted.
               highlighted[row] = flag[0] == 1;
               ++row;
            } catch (IOException | RuntimeException e) {
               // A broken row resets all three rows, so rows read before it are discarded as well.
               resetRecords(names, scores, highlighted);
               return;
            }
         }
      } else {
         resetRecords(names, scores, highlighted);
      }

   }

   private static void resetRecords(String[] names, String[] scores, boolean[] highlighted) {
      names[0] = "";
      names[1] = "";
      names[2] = "";
      // "0000" parses as 0 in submitScore, so any positive score takes a reset row.
      scores[2] = "0000";
      scores[1] = "0000";
      scores[0] = "0000";

      for(int row = 0; row < 3; ++row) {
         highlighted[row] = false;
      }

   }

   private void moveCursor(int delta) {
      // Wraps within the three letter slots: -1 becomes 2 and 3 becomes 0; the name must have at
      // least three characters.
      this.cursorIndex += delta;
      if (this.cursorIndex < 0) {
         this.cursorIndex = 2;
      } else if (this.cursorIndex > 2) {
         this.cursorIndex = 0;
      }

      this.letter = this.names[this.selectedRow].charAt(this.cursorIndex);
   }

   private void beginEntry(int row) {
      this.heading = Registry.strings[76] + " - " + this.scores[row];
      // The new row starts with the last used name, and its first letter becomes the current
      // letter.
      this.names[row] = this.lastName;
      this.selectedRow = row;
      this.cursorIndex = 0;
      this.elapsed = 0L;
      this.blinkOn = false;
      this.letter = this.lastName.charAt(0);
      this.scrollPos = 0;
   }

   // Cycles through 'A'..'Z' and a space.
   private void changeLetter(int delta) {
      int wasSpace;
      // Example: space minus 1 gives 31, which becomes 'Z'; space plus 1 gives 33, which becomes
      // 'A'; 'A' minus 1 gives 64 and 'Z' plus 1 gives 91, and both become a space.
      if (this.letter == 32) {
         wasSpace = 1;
      } else {
         wasSpace = 0;
      }

      this.letter += delta;
      if (wasSpace != 0) {
         if (this.letter < 32) {
            this.letter = 90;
         } else {
            this.letter = 65;
         }
      }

      if (this.letter < 65) {
         this.letter = 32;
      } else if (this.letter > 90) {
         this.letter = 32;
      }

      this.names[this.selectedRow] = withCharAt(this.names[this.selectedRow], this.cursorIndex, this.letter);
   }

   private void updateScrollTarget() {
      // Example: with rowHeight 20 and 50 pixels left, scrollTarget is 10 and rows start at
      // listTop; with 80 left the rows are centred, starting 10 below listTop.
      if (this.remainingHeight() < this.rowHeight * 3) {
         this.scrollTarget = this.rowHeight * 3 - this.remainingHeight();
         this.rowOffset = this.listTop();
      } else {
         this.rowOffset = this.listTop() + (this.remainingHeight() - this.rowHeight * 3) / 2;
      }

   }

   private int listTop() {
      // The list starts one text line plus gap below the content top, leaving room for the title.
      return this.getContentTop() + this.gap + this.font.getLineHeight();
   }

   private int remainingHeight() {
      // Height left for rows below the title line; onPaint also uses it as the height of the clip
      // area.
      return this.getBoundsHeight() - (this.listTop() - this.getContentTop());
   }

   private void nextCharOrSave() {
      // Confirming on the first two slots advances the cursor; on the third it saves and leaves
      // entry mode.
      if (this.cursorIndex < 2) {
         this.moveCursor(1);
      } else {
         this.finishEntry();
      }

   }

   private void finishEntry() {
      // Saving happens before selectedRow is cleared, so the entered name is written.
      saveRecords(this.names, this.scores, this.highlighted);
      this.cursorIndex = -1;
      this.selectedRow = -1;
   }

   private boolean isEntering() {
      return this.selectedRow != -1;
   }

   private static String loadLastName() {
      byte[] data = RecordStore.read("LastNameRecord");
      // A missing record gives the default name; stored bytes are decoded with the platform
      // default charset, as saveRecords encodes them.
      return data == null ? "AAA" : new String(data);
   }

   public final void submitScore(int score) {
      String scoreText = Integer.toString(score);
      int index = 0;

      int rank;
      // Finds the first row whose stored score is strictly lower, so ties do not displace an
      // existing row; scores 0500, 0300, 0100 and a score of 400 give rank 1.
      while(true) {
         if (index >= 3) {
            rank = -1;
            break;
         }

         if (score > Integer.parseInt(this.scores[index])) {
            rank = index;
            break;
         }

         ++index;
      }

      if (rank != -1) {
         this.nameEntered = true;

         // Copies rows downward from the bottom so each row is moved before it is overwritten; the
         // old row 2 is dropped.
         for(int row = 2; row > rank; --row) {
            if (row > 0) {
               this.names[row] = this.names[row - 1];
               this.scores[row] = this.scores[row - 1];
               this.highlighted[row] = this.highlighted[row - 1];
            }
         }

         // Scores keep the width of row 0 or of the new score, whichever is longer, so all rows
         // share one width; with four-digit rows and score 12000, every row becomes five digits.
         int width = Math.max(this.scores[0].length(), scoreText.length());
         this.scores[rank] = padLeft(scoreText, width);
         this.highlighted[rank] = GameScreen.instance.quitting;

         for(int row = 0; row < 3; ++row) {
            this.scores[row] = padLeft(this.scores[row], width);
         }

         // beginEntry sets the heading and puts lastName in the new row, and finishEntry saves
         // straight away, so the table is stored with that name and entry mode ends at once.
         this.beginEntry(rank);
         this.finishEntry();
      }

      // Runs whether or not a rank was found, recomputing scrollTarget and rowOffset.
      this.updateScrollTarget();
   }

   @Override
   protected final void onDrag(int x, int y, boolean released) {
      if (!this.isEntering()) {
      }
   }

   @Override
   public final void onTick(long delta) {
      if (this.isEntering()) {
         this.elapsed += delta;
         // The blink stays off for just over 1000 ms and on for just over 200 ms.
         if (!this.blinkOn && this.elapsed > 1000L || this.blinkOn && this.elapsed > 200L) {
            this.blinkOn = !this.blinkOn;
            this.elapsed = 0L;
         }
      } else {
         this.tickBuffer = (int)(this.tickBuffer + delta);
         switch(this.phase) {
         case 0:
            // The recursive onTick(0) calls let time left after a phase change drive the next
            // phase in the same tick.
            if (this.tickBuffer >= this.stepInterval) {
               this.phase = 1;
               this.tickBuffer -= this.stepInterval;
               this.onTick(0L);
            }
            break;
         case 1:
            // Example: 250 ms buffered moves 2 pixels and keeps 50 ms.
            this.scrollPos += this.tickBuffer / this.msPerPixel;
            this.tickBuffer %= this.msPerPixel;
            if (this.scrollPos >= this.scrollTarget) {
               this.phase = 3;
               // Pixels past the target are turned back into milliseconds, so the overshoot time
               // counts toward the pause that follows.
               this.tickBuffer += (this.scrollPos - this.scrollTarget) * this.msPerPixel;
               this.scrollPos = this.scrollTarget;
               this.onTick(0L);
            }
            break;
         case 2:
            this.scrollPos -= this.tickBuffer / this.msPerPixel;
            this.tickBuffer %= this.msPerPixel;
            // Movement past 0 is returned to the buffer the same way before the pause at the top.
            if (this.scrollPos <= 0) {
               this.phase = 0;
               this.tickBuffer += -this.scrollPos * this.msPerPixel;
               this.scrollPos = 0;
               this.onTick(0L);
            }
            break;
         case 3:
            if (this.tickBuffer >= this.stepInterval) {
               this.phase = 2;
               this.tickBuffer -= this.stepInterval;
               this.onTick(0L);
            }
         }
      }

   }

   @Override
   public final void onAction(Button button) {
      // Buttons do nothing while a name is being entered.
      if (!this.isEntering()) {
         if (button == this.backButton) {
            this.getDisplay().goBack();
            this.nameEntered = false;
         } else if (button == this.menuButton) {
            if (this.menu == null) {
               this.buildMenu();
            }

            this.getDisplay().show(this.menu);
         } else if (button == this.clearButton) {
            // Clearing writes the empty table at once, then returns from the menu.
            resetRecords(this.names, this.scores, this.highlighted);
            saveRecords(this.names, this.scores, this.highlighted);
            this.getDisplay().goBack();
         } else if (button == this.cancelButton) {
            this.getDisplay().goBack();
         }
      }

   }

   @Override
   public final void onPaint(GraphicsContext graphics) {
      if (this.isVisible()) {
         if (!this.isEntering()) {
            super.onPaint(graphics);
            this.font.drawAnchored(this.nameEntered ? this.heading : title, this.getLeft() + this.getWidth() / 2, this.getContentTop() + this.gap, 17);
            // The current clip is saved and restored around the list, so rows cannot draw over the
            // title or the buttons.
            int clipX = graphics.getClipX();
            int clipY = graphics.getClipY();
            int clipWidth = graphics.getClipWidth();
            int clipHeight = graphics.getClipHeight();
            graphics.clipRect(this.getLeft(), this.listTop(), this.getWidth(), this.remainingHeight());
            // scrollPos shifts every row up together; drawing stops once a row would start past
            // the clip bottom.
            int y = this.rowOffset - this.scrollPos;

            for(int row = 0; row < 3; ++row) {
               this.drawRow(row, y, this.scores[row]);
               y += this.rowHeight;
               if (y > this.listTop() + this.remainingHeight()) {
                  break;
               }
            }

            graphics.setClip(clipX, clipY, clipWidth, clipHeight);
         } else {
            String name = this.names[this.selectedRow];
            // Centres a block made of two heading lines, the gap and the name.
            int y = this.getTop() + (this.getHeight() - (this.font.getLineHeight() * 2 + this.gap)) / 2;
            this.font.drawWrapped(this.heading, this.getLeft(), y, this.getWidth(), 1, true);
            // The prefix has the same characters as the name up to the cursor, so drawing it at
            // the name's x puts the underscore under the current letter; the name is then drawn
            // over it.
            String cursorText = this.cursorIndex > 0 ? name.substring(0, this.cursorIndex) + "_" : "_";
            y += this.font.getLineHeight() * 2 + this.gap;
            int x = this.getLeft() + (this.getWidth() - this.font.getStringWidth(name)) / 2;
            this.font.drawString(cursorText, x, y);
            this.font.drawString(name, x, y);
         }
      }

   }

   @Override
   protected final void onKeyPressed(int keys) {
      if (this.isEntering()) {
         // At most one of the letter or cursor masks acts per call, checked in this order; mask
         // 256 is tested on its own and can act together with them.
         if ((keys & 2) != 0) {
            this.changeLetter(-1);
         } else if ((keys & 64) != 0) {
            this.changeLetter(1);
         } else if ((keys & 4) != 0) {
            this.moveCursor(-1);
         } else if ((keys & 32) != 0) {
            this.moveCursor(1);
         }

         if ((keys & 256) != 0) {
            this.nextCharOrSave();
         }
      }

   }
}
