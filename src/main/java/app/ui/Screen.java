/*
 * A subclass gets a fixed rectangle, a font, a content area, and a bar of buttons two line heights
 * tall along the bottom. Adding a button reruns the bar layout, which writes each button's
 * position and size. touch decides between a button action and a drag, remembering the pressed
 * button between calls. onPaint draws the background and buttons, and subclasses add their content
 * after it; key and tick pass on to onKeyPressed and the listener.
 */
package app.ui;

import app.core.Button;
import app.core.Controller;
import app.engine.GameScreen;
import app.engine.LevelDecoder;
import platforms.Android.GraphicsContext;
import platforms.common.Font;

import java.util.Vector;

/**
 * A panel shown over the game: content above a bar of buttons, the menu button at the bar's
 * right. It reports button presses and ticks to its listener, and drags to onDrag.
 */
public abstract class Screen {
   protected Font font;
   private final int left;
   private final int top;
   private final int width;
   private final int height;
   private final Vector<Button> buttons = new Vector<Button>();
   private Button menuButton;
   private Button pressed;
   private Controller listener;
   private int contentTop;
   private int boundsHeight;

   /**
    * font must be set before layoutContent, which reads the bar height from it.
    */
   public Screen(int x, int y, int width, int height, int type, LevelDecoder decoder, Font font) {
      this.left = x;
      this.top = y;
      this.width = width;
      this.height = height;
      this.font = font;
      this.layoutContent();
   }

   public void addButton(Button button) {
      this.buttons.add(button);
      this.layoutButtons();
   }

   public void addMenuButton(Button button) {
      this.menuButton = button;
      this.layoutButtons();
   }

   public void setListener(Controller listener) {
      this.listener = listener;
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }

   public int getLeft() {
      return this.left;
   }

   public int getTop() {
      return this.top;
   }

   public int getContentTop() {
      return this.contentTop;
   }

   public int getBoundsHeight() {
      return this.boundsHeight;
   }

   /**
    * With a font of size 22 the line height is 27, so the bar is 54 pixels.
    */
   private int barHeight() {
      return this.font.getLineHeight() * 2;
   }

   public boolean isVisible() {
      return GameScreen.instance.getShown() == this;
   }

   // The content fills the screen above the button bar.
   public void layoutContent() {
      this.contentTop = this.top;
      // With height 800 and a 54-pixel bar, the content is 746 high.
      this.boundsHeight = this.height - this.barHeight();
   }

   // Buttons share the left of the bar; the menu button takes its right third.
   public void layoutButtons() {
      int barTop = this.top + this.height - this.barHeight();
      // The left two thirds are split evenly, and max avoids division by zero when there are no
      // buttons. Width 480 with three buttons gives 320 / 3 = 106 each, at offsets 0, 106 and 212.
      // That leaves 2 pixels before the menu button at 320, which is 160 wide.
      int share = this.width * 2 / 3 / Math.max(1, this.buttons.size());
      for (int i = 0; i < this.buttons.size(); i++) {
         this.place(this.buttons.get(i), this.left + i * share, barTop, share);
      }
      if (this.menuButton != null) {
         this.place(this.menuButton, this.left + this.width * 2 / 3, barTop, this.width / 3);
      }
   }

   private void place(Button button, int x, int y, int width) {
      button.x = x;
      button.y = y;
      button.width = width;
      button.height = this.barHeight();
   }

   public GameScreen getDisplay() {
      return GameScreen.instance;
   }

   public void onPaint(GraphicsContext graphics) {
      graphics.setColor(0x101820);
      graphics.fillRect(this.left, this.top, this.width, this.height);
      for (Button button : this.allButtons()) {
         // The pressed button is lit, a kind 8 button is grey and the others are blue; the 2-pixel
         // inset leaves a gap between neighbours.
         graphics.setColor(button == this.pressed ? 0x4C8BF5 : button.kind == 8 ? 0x5E6A7D : 0x2F5DA8);
         graphics.fillRect(button.x + 2, button.y + 2, button.width - 4, button.height - 4);
         graphics.setColor(0xFFFFFF);
         // Anchor 17 is centred and top, and the top is placed so the line sits mid-bar: (54 - 27)
         // / 2 = 13 pixels down.
         this.font.drawAnchored(button.label, button.x + button.width / 2, button.y + (button.height - this.font.getLineHeight()) / 2, 17);
      }
   }

   /**
    * The menu button comes last, so in touch it wins over any button it overlaps.
    */
   private Vector<Button> allButtons() {
      Vector<Button> all = new Vector<Button>(this.buttons);
      if (this.menuButton != null) {
         all.add(this.menuButton);
      }
      return all;
   }

   protected void onDrag(int x, int y, boolean released) {
   }

   protected void onKeyPressed(int keys) {
   }

   /** A touch in layout pixels: a press and release on one button is its action, else a drag. */
   public final void touch(int x, int y, int type) {
      // The last button containing the point is kept.
      Button hit = null;
      for (Button button : this.allButtons()) {
         if (button.contains(x, y)) {
            hit = button;
         }
      }
      // Type 1 (press) on a button arms it. While a button is armed, other types are ignored until
      // type 4 (release), which disarms it and reports the action only if the release lands on the
      // same button. A press elsewhere, or any touch with nothing armed, goes to onDrag, with
      // released true for type 4.
      if (type == 1 && hit != null) {
         this.pressed = hit;
      } else if (this.pressed != null) {
         if (type == 4) {
            Button button = this.pressed;
            this.pressed = null;
            if (button == hit && this.listener != null) {
               this.listener.onAction(button);
            }
         }
      } else {
         this.onDrag(x, y, type == 4);
      }
   }

   public final void key(int keys) {
      this.onKeyPressed(keys);
   }

   /**
    * With no listener the tick is dropped.
    */
   public final void tick(long elapsed) {
      if (this.listener != null) {
         this.listener.onTick(elapsed);
      }
   }
}
