/*
 * Shows a scrolling window onto a tile map. A fixed grid of visible cells lives in a platform
 * TileLayer, and subclasses supply the tile for any map cell through tileAt. centerOn jumps the
 * window to a position and refills every cell. moveBy follows the camera, sets the sub-tile pixel
 * offset and, when a cell boundary is crossed, shifts the existing cells with shiftMap and refills
 * only the exposed edges. tileOffsetX/Y and lastScrollX/Y carry the window position between calls;
 * with the fixed-scroll flag the camera is ignored.
 */
package app.core;

import app.engine.Scene;
import platforms.Android.TileLayer;
import platforms.common.Platform;

public abstract class TileMap extends Actor implements Scrollable {
   /**
    * The layer description from the platform: index 0 is rows, 1 is columns, 2 and 3 are tile
    * width and height in pixels, 8 is the fixed-scroll flag and 9 is the vertical-wrap flag.
    */
   private int[] dims;
   private TileLayer grid;
   private int pixelWidth;
   private int pixelHeight;
   private boolean fixedScroll;
   private boolean wrapY;
   /**
    * tileWidth and tileHeight are in CoordinateMath units, unlike getTileWidth and getTileHeight,
    * which return pixels.
    */
   private int tileWidth;
   private int tileHeight;
   /**
    * The pixel scroll origin sits one tile up and left, so sub-tile offsets scroll within a
    * one-tile margin.
    */
   private int startX;
   private int startY;
   /**
    * The map cell shown in view cell (0,0); it stays -1 until centerOn sets it.
    */
   private int tileOffsetX = -1;
   private int tileOffsetY = -1;
   /**
    * The camera position seen at the last moveBy or centerOn, used to find the previous cell.
    */
   private int lastScrollX = 0;
   private int lastScrollY = 0;
   private int scrollX = 0;
   private int scrollY = 0;

   protected TileMap(int dataSlot) {
      this.dims = Platform.getLayerInfo(dataSlot);
      this.grid = new TileLayer(dataSlot);
      this.pixelWidth = this.getColumnCount() * this.getTileWidth();
      this.pixelHeight = this.getRowCount() * this.getTileHeight();
      this.fixedScroll = this.dims[8] != 0;
      this.wrapY = this.dims[9] != 0;
      // The actor size is the whole grid converted from pixels to units.
      this.setSize(CoordinateMath.unitsX(this.pixelWidth), CoordinateMath.unitsY(this.pixelHeight));
      this.attach();
      this.activate();
      this.tileWidth = CoordinateMath.unitsX(this.getTileWidth());
      this.tileHeight = CoordinateMath.unitsY(this.getTileHeight());
      // The map starts one tile up and left of the origin, matching startX and startY.
      this.setX(-this.tileWidth);
      this.setY(-this.tileHeight);
      this.markDirty();
      this.startX = -this.getTileWidth();
      this.startY = -this.getTileHeight();
   }

   private void setViewTile(int col, int row, int tileIndex) {
      this.grid.setTile(col, row, tileIndex);
   }

   private void scrollToOffset(int xOffset, int yOffset) {
      // For example, startX -16 and an offset converting to 4 pixels give a scroll of -20.
      this.setScroll(this.startX - CoordinateMath.convertX(xOffset, false), this.startY - CoordinateMath.convertY(yOffset, false));
   }

   // Moves the visible tiles by the given cell delta, then refills the uncovered edges.
   private void shiftMap(int deltaCol, int deltaRow) {
      // The offsets change first so that fillEdges reads the map at the new position.
      this.tileOffsetX += deltaCol;
      this.tileOffsetY += deltaRow;
      // The copy direction is chosen per axis so each source cell is read before it is
      // overwritten: positive deltas walk up from 0 and negative deltas walk down from the far
      // edge. For example, deltaCol 2 on 10 columns copies cells 2..9 into 0..7, and fillEdges
      // then refills 8 and 9. When a delta is at least the grid size, the copy loops do not run.
      if (deltaCol >= 0 && deltaRow >= 0) {
         for (int row = 0; row < this.getRowCount() - deltaRow; row++) {
            for (int col = 0; col < this.getColumnCount() - deltaCol; col++) {
               this.setViewTile(col, row, this.getViewTile(col + deltaCol, row + deltaRow));
            }
         }
      } else if (deltaCol >= 0 && deltaRow < 0) {
         for (int row = this.getRowCount() - 1; row >= -deltaRow; row--) {
            for (int col = 0; col < this.getColumnCount() - deltaCol; col++) {
               this.setViewTile(col, row, this.getViewTile(col + deltaCol, row + deltaRow));
            }
         }
      } else if (deltaCol < 0 && deltaRow >= 0) {
         for (int row = 0; row < this.getRowCount() - deltaRow; row++) {
            for (int col = this.getColumnCount() - 1; col >= -deltaCol; col--) {
               this.setViewTile(col, row, this.getViewTile(col + deltaCol, row + deltaRow));
            }
         }
      } else {
         for (int row = this.getRowCount() - 1; row >= -deltaRow; row--) {
            for (int col = this.getColumnCount() - 1; col >= -deltaCol; col--) {
               this.setViewTile(col, row, this.getViewTile(col + deltaCol, row + deltaRow));
            }
         }
      }

      this.fillEdges(deltaCol, deltaRow);
   }

   private void fillEdges(int deltaCol, int deltaRow) {
      // A negative delta refills the leading edge and a positive one the trailing edge; a delta of
      // the whole grid or more refills every cell.
      int normDeltaCol = Math.max(-this.getColumnCount(), Math.min(deltaCol, this.getColumnCount()));
      // For example, with 10 columns, deltaCol 3 refills columns 9, 8 and 7, while deltaCol -15
      // clamps to -10 and refills columns 0 to 9.
      int normDeltaRow = Math.max(-this.getRowCount(), Math.min(deltaRow, this.getRowCount()));
      if (normDeltaCol > 0) {
         for (int row = 0; row < this.getRowCount(); row++) {
            for (int col = this.getColumnCount() - 1; col > this.getColumnCount() - 1 - normDeltaCol; col--) {
               int tileIndex = this.tileAt(this.tileOffsetX + col, this.tileOffsetY + row);
               this.setViewTile(col, row, tileIndex);
            }
         }
      } else if (normDeltaCol < 0) {
         for (int row = 0; row < this.getRowCount(); row++) {
            for (int col = 0; col < -normDeltaCol; col++) {
               int tileIndex = this.tileAt(this.tileOffsetX + col, this.tileOffsetY + row);
               this.setViewTile(col, row, tileIndex);
            }
         }
      }

      // Rows are filled in a separate pass, so for a diagonal move the corner cells are written
      // twice with the same tile.
      if (normDeltaRow > 0) {
         for (int col = 0; col < this.getColumnCount(); col++) {
            for (int row = this.getRowCount() - 1; row > this.getRowCount() - 1 - normDeltaRow; row--) {
               int tileIndex = this.tileAt(this.tileOffsetX + col, this.tileOffsetY + row);
               this.setViewTile(col, row, tileIndex);
            }
         }
      } else if (normDeltaRow < 0) {
         for (int col = 0; col < this.getColumnCount(); col++) {
            for (int row = 0; row < -normDeltaRow; row++) {
               int tileIndex = this.tileAt(this.tileOffsetX + col, this.tileOffsetY + row);
               this.setViewTile(col, row, tileIndex);
            }
         }
      }
   }

   private int getViewTile(int col, int row) {
      return this.grid.getTile(col, row);
   }

   private void setScroll(int x, int y) {
      this.scrollX = x;
      this.scrollY = y;
      // Pushes the pixel offset to the platform layer.
      this.grid.setOffset(x, y);
   }

   private void redrawAll() {
      for (int row = 0; row < this.getRowCount(); row++) {
         for (int col = 0; col < this.getColumnCount(); col++) {
            int tileIndex = this.tileAt(this.tileOffsetX + col, this.tileOffsetY + row);
            this.setViewTile(col, row, tileIndex);
         }
      }
   }

   private int getTileHeight() {
      return this.dims[3];
   }

   private int getTileWidth() {
      return this.dims[2];
   }

   private int getRowCount() {
      return this.dims[0];
   }

   private int getColumnCount() {
      return this.dims[1];
   }

   @Override
   public final void moveBy(int scrollDx, int scrollDy) {
      // The previous cell uses the camera from the last call, stored before it is overwritten
      // below.
      int oldCol = (this.getX() + this.lastScrollX) / this.tileWidth;
      int oldRow = (this.getY() + this.lastScrollY) / this.tileHeight;
      int newPixelX;
      int newPixelY;
      // A fixed map ignores the camera and leaves lastScrollX and lastScrollY unchanged.
      if (this.fixedScroll) {
         newPixelX = this.getX();
         newPixelY = this.getY();
      } else {
         this.lastScrollX = Scene.cameraX;
         this.lastScrollY = Scene.cameraY;
         newPixelX = this.getX() + Scene.cameraX;
         newPixelY = this.getY() + Scene.cameraY;
      }

      // Integer division and % truncate toward zero, so for negative positions the cell rounds
      // toward zero and the offset is negative; for example, -1 with tile width 16 gives cell 0
      // and offset -1.
      int newCol = newPixelX / this.tileWidth;
      int newRow = newPixelY / this.tileHeight;
      int deltaCol = newCol - oldCol;
      int deltaRow = newRow - oldRow;
      int xOffset = newPixelX % this.tileWidth;
      int yOffset = newPixelY % this.tileHeight;
      // For example, with tile width 16, getX -16 and the camera moving from 0 to 40: the old cell
      // is -1, the new position 24 gives cell 1, so the delta is 2 and the offset is 8.
      this.scrollToOffset(xOffset, yOffset);
      // Cells move only when a cell boundary is crossed; within one cell, only the offset changes.
      if (deltaCol != 0 || deltaRow != 0) {
         this.shiftMap(deltaCol, deltaRow);
      }
   }

   public final void centerOn(int x, int y) {
      int cameraX = x;
      int cameraY = y;
      // Also records the camera, so the next moveBy measures from this position.
      if (!this.fixedScroll) {
         cameraX = Scene.cameraX + x;
         cameraY = Scene.cameraY + y;
         this.lastScrollX = Scene.cameraX;
         this.lastScrollY = Scene.cameraY;
      }

      this.tileOffsetX = cameraX / this.tileWidth;
      this.tileOffsetY = cameraY / this.tileHeight;
      int xOffset = cameraX % this.tileWidth;
      int yOffset = cameraY % this.tileHeight;
      this.scrollToOffset(xOffset, yOffset);
      // Refills every visible cell, since after a jump no existing cell can be reused.
      this.redrawAll();
   }

   /**
    * Called with any integer cell, including negative values and values beyond the map, so
    * implementations must accept them. A subclass constructor that calls centerOn must have its
    * data ready first.
    */
   public abstract int tileAt(int col, int row);

   public final boolean isWrapY() {
      return this.wrapY;
   }

   public final TileLayer getView() {
      return this.grid;
   }

   public final void releaseView() {
      this.grid.release();
   }
}
