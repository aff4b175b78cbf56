/*
 * Displays an array of strings as one wrapped text column, clipped to the area above a bottom
 * strip of contentTop pixels and offset vertically by scrollY. In auto-scroll mode onTick moves
 * the text up at a fixed rate and restarts it from the bottom once it has passed. Otherwise drags
 * and keys move it, and clampScroll keeps it within the content. Every movement goes through
 * clampScroll, which also updates pageIndex; totalHeight is summed once in the constructor and
 * never recomputed.
 */
package app.ui;

import app.core.Button;
import app.core.Controller;
import app.engine.LevelDecoder;

import platforms.Android.GraphicsContext;
import platforms.common.Font;
import platforms.common.Registry;

public final class ScrollMenu extends Screen implements Controller {
   private int offset;
   /**
    * Y of the first item relative to the clip top; negative once the text has moved up.
    */
   private int scrollY;
   /**
    * Thousandths of a pixel of auto-scroll left over from earlier ticks.
    */
   private long subTick;
   private int[] clipRect;
   private int padding;
   private int itemSpacing;
   private int contentTop;
   /**
    * topLimit ends up 0; bottomLimit keeps contentTop, one line plus a quarter line, which is
    * subtracted from the height left for the text.
    */
   private int topLimit;
   private int bottomLimit;
   private Button backButton;
   private int itemWidth;
   private int visibleHeight;
   /**
    * Sum of the wrapped heights of all items at itemWidth.
    */
   private int totalHeight;
   private int pageIndex;
   private final int pageCount;
   private int scrollbarLength;
   private final int margin;
   private boolean dragging;
   private int lastDragY;
   private int textMode;
   private String[] items;
   private boolean autoScroll;

   public ScrollMenu(int width, int height, String[] items, LevelDecoder decoder, Font textFont) {
      super(0, 0, width, height, 7, decoder, textFont);
      this.padding = this.font.getLineHeight() / 4;
      this.itemSpacing = this.font.getLineHeight();
      this.contentTop = this.itemSpacing + this.padding;
      this.topLimit = this.contentTop;
      this.bottomLimit = this.contentTop;
      this.backButton = new Button(Registry.strings[61]);
      this.scrollbarLength = 20;
      this.margin = 4;
      this.dragging = false;
      this.lastDragY = -1;
      this.items = items;
      this.autoScroll = true;
      this.addButton(this.backButton);
      this.itemWidth = this.getWidth();
      // topLimit is reset to 0 after bottomLimit has copied contentTop, so only the bottom strip
      // is taken from visibleHeight.
      this.topLimit = 0;
      // The right margin is kept free for the scrollbar drawn in onPaint.
      this.itemWidth -= this.margin;
      this.visibleHeight = this.getHeight() - (this.topLimit + this.bottomLimit);

      for(int index = 0; index < this.items.length; ++index) {
         this.totalHeight += this.font.getWrappedHeight(this.items[index], this.itemWidth);
      }

      this.reset();
      this.setListener(this);
      this.layoutContent();
      this.layoutButtons();
      this.textMode = 1;
      // Ceiling division: totalHeight 250 over visibleHeight 100 gives 2 pages plus 1 for the
      // remainder, so 3.
      this.pageCount = this.totalHeight / this.visibleHeight + (this.totalHeight % this.visibleHeight != 0 ? 1 : 0);
      this.pageIndex = 1;
      // Bar length is proportional to the visible share but at least two lines: visibleHeight 100
      // and totalHeight 400 give 25, raised to 32 with a 16-pixel line.
      this.scrollbarLength = Math.max(this.font.getLineHeight() * 2, this.visibleHeight * this.visibleHeight / this.totalHeight);
   }

   // In auto-scroll mode the text wraps back to the bottom once it has passed.
   private final void clampScroll(long delta) {
      // A positive delta moves the text up.
      this.scrollY = (int)(this.scrollY - delta);
      if (this.autoScroll) {
         // Example: with totalHeight 300 and topLimit 0, the text restarts once scrollY reaches
         // -300, placed at getHeight() - contentTop.
         if (-this.scrollY + this.topLimit >= this.totalHeight) {
            this.scrollY = this.getHeight() - this.contentTop;
         }
      } else if (this.scrollY > this.topLimit) {
         this.scrollY = this.topLimit;
      } else if (this.totalHeight - -this.scrollY < this.visibleHeight) {
         if (this.totalHeight > this.visibleHeight) {
            this.scrollY = -(this.totalHeight - this.visibleHeight);
         } else {
            this.scrollY = 0;
         }
      }

      // pageIndex counts from 1.
      this.pageIndex = (this.contentTop - this.scrollY) / this.visibleHeight + 1;
   }

   public final void reset() {
      if (this.autoScroll) {
         // Auto-scroll starts with the text a third of the way down the screen; clampScroll(0)
         // then applies the limits without moving it.
         this.scrollY = this.getHeight() / 3;
      } else {
         this.scrollY = this.topLimit;
      }

      this.offset = 0;
      this.subTick = 0L;
      this.clampScroll(0L);
   }

   @Override
   protected final void onDrag(int x, int y, boolean released) {
      if (released) {
         this.dragging = false;
         this.lastDragY = -1;
      } else {
         this.dragging = true;
         // The first move of a drag only records its y, so the text does not jump.
         if (this.lastDragY == -1) {
            this.lastDragY = y;
         } else {
            // Moving the finger up makes this positive and moves the text up with it.
            this.clampScroll(this.lastDragY - y);
            this.lastDragY = y;
         }
      }

   }

   // Scrolls 20 pixels per second, keeping the fractional remainder.
   @Override
   public final void onTick(long delta) {
      if (this.autoScroll) {
         // Delta is capped at 100 ms, so a long stall moves at most 2 pixels; two 30 ms ticks give
         // 600 with no movement, then 1200, which moves one pixel and keeps 200.
         long step = (delta > 100L ? 100L : delta) * 20L + this.subTick;
         this.subTick = step % 1000L;
         this.clampScroll(step / 1000L);
      }

   }

   @Override
   public final void onAction(Button button) {
      if (button == this.backButton) {
         this.getDisplay().goBack();
      }

   }

   @Override
   public final void onPaint(GraphicsContext graphics) {
      if (this.isVisible()) {
         super.onPaint(graphics);
         if (!this.autoScroll) {
            if (this.scrollY < this.topLimit) {
               graphics.setColor(-1);
               graphics.fillTriangle(this.clipRect[0], this.clipRect[1], this.clipRect[2], this.clipRect[3], this.clipRect[4], this.clipRect[5]);
            }

            if (this.dragging && this.totalHeight > this.visibleHeight) {
               graphics.setColor(-1);
               // The bar sits at the top when scrollY is 0 and at visibleHeight - scrollbarLength
               // when fully scrolled.
               int barY = (this.visibleHeight - this.scrollbarLength) * -this.scrollY / (this.totalHeight - this.visibleHeight);
               int barX = LevelDecoder.screenWidth - this.margin;
               int barWidth = this.margin;
               int barHeight = this.scrollbarLength;
               graphics.fillRect(barX, barY, barWidth, barHeight);
            }
         }

         int clipX = graphics.getClipX();
         int clipY = graphics.getClipY();
         int clipWidth = graphics.getClipWidth();
         int clipHeight = graphics.getClipHeight();
         graphics.setClip(this.getLeft(), this.getTop() + this.topLimit, this.itemWidth, this.visibleHeight);
         graphics.setColor(0);
         // The text area is cleared each frame before the text is drawn again at its new offset.
         graphics.fillRect(0, 0, this.itemWidth, this.visibleHeight);
         graphics.setColor(16777215);
         int y = 0;

         for(int index = 0; index < this.items.length; ++index) {
            String item = this.items[index];
            // Each item starts where the wrapped heights of the earlier items end, all shifted by
            // scrollY.
            this.font.drawWrapped(item, 0, this.scrollY + y, this.itemWidth, this.textMode, true);
            y += this.font.getWrappedHeight(item, this.itemWidth);
         }

         graphics.setClip(clipX, clipY, clipWidth, clipHeight);
      }

   }

   @Override
   protected final void onKeyPressed(int keys) {
      if (!this.autoScroll) {
         // Mask 320 moves the text down one visible height toward the start, and mask 2 moves it
         // up one height toward the end; clampScroll keeps both within its limits.
         if ((keys & 320) != 0) {
            this.clampScroll(-this.visibleHeight);
         } else if ((keys & 2) != 0) {
            this.clampScroll(this.visibleHeight);
         }
      }

   }
}
