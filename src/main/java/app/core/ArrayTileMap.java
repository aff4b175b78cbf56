/*
 * Supplies TileMap with tile indices from an int grid that the platform loads for a data slot,
 * indexed [column][row]. tileAt wraps coordinates so the map repeats in both directions.
 */
package app.core;

import platforms.common.Platform;

public final class ArrayTileMap extends TileMap {
   private int[][] tiles;

   private ArrayTileMap(int dataSlot) {
      super(dataSlot);
      this.tiles = Platform.getLayerTiles(dataSlot);
      // This runs only after tiles is set, because centerOn fills the view through tileAt.
      this.centerOn(this.getX(), this.getY());
   }

   public static ArrayTileMap create(int dataSlot) {
      return new ArrayTileMap(dataSlot);
   }

   // Wraps both coordinates into the tile array, also for negative values.
   @Override
   public final int tileAt(int col, int row) {
      int totalCols = this.tiles.length;
      int totalRows = this.tiles[0].length;
      // For example, with 10 columns, col -1 gives (10-1)%10=9 and col -10 gives (10-0)%10=0.
      int actualCol = col >= 0 ? col % totalCols : (totalCols - -col % totalCols) % totalCols;
      int actualRow = row >= 0 ? row % totalRows : (totalRows - -row % totalRows) % totalRows;
      return this.tiles[actualCol][actualRow];
   }
}
