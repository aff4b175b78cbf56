/*
 * The grid size and tile size are read once from Platform.getLayerInfo. Callers then fill tiles
 * with setTile and move the layer with setOffset. draw paints every cell as a solid colour chosen
 * by its tile number.
 */
package platforms.Android;

import platforms.common.Platform;

/** The visible grid of a tile map: tile numbers by column and row, drawn at a pixel offset. */
public final class TileLayer {
   private static final int[] COLOURS = {0xFFECEFF4, 0xFFE5E9F0, 0xFFD8DEE9, 0xFFF5F5F5};
   private final int[][] tiles;
   private final int tileWidth;
   private final int tileHeight;
   private int offsetX;
   private int offsetY;

   public TileLayer(int dataSlot) {
      int[] info = Platform.getLayerInfo(dataSlot);
      // info[1] is the column count and info[0] the row count, because tiles is indexed by column
      // first.
      this.tiles = new int[info[1]][info[0]];
      this.tileWidth = info[2];
      this.tileHeight = info[3];
   }

   public void setTile(int col, int row, int tile) {
      this.tiles[col][row] = tile;
   }

   public int getTile(int col, int row) {
      return this.tiles[col][row];
   }

   public void setOffset(int x, int y) {
      this.offsetX = x;
      this.offsetY = y;
   }

   /**
    * Zeroes every tile but keeps the grid size.
    */
   public void release() {
      for (int[] column : this.tiles) {
         java.util.Arrays.fill(column, 0);
      }
   }

   public void draw(GraphicsContext graphics) {
      for (int col = 0; col < this.tiles.length; col++) {
         for (int row = 0; row < this.tiles[col].length; row++) {
            // Tile numbers cycle through the four colours, so tile 5 uses the second.
            graphics.setColor(COLOURS[this.tiles[col][row] % COLOURS.length]);
            graphics.fillRect(this.offsetX + col * this.tileWidth, this.offsetY + row * this.tileHeight, this.tileWidth, this.tileHeight);
         }
      }
   }
}
