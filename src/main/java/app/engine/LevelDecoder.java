/*
 * Reads length-prefixed short and int arrays, grids and lists of grids from a DataInputStream,
 * each level built on the one below it. It also keeps the layout size that the rest of the engine
 * scales to. Values are big-endian, as DataInputStream defines, and a truncated stream ends in an
 * EOFException that reaches the caller.
 */
package app.engine;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Readers of the data files and the layout size. An array is a short length and its elements; a
 * grid is a short row count and its rows; grids are a short count and the grids. The table being
 * filled is handed in but not needed.
 */
public final class LevelDecoder {
	/**
	 * Layout width and height in pixels; ColorUtil and GameScreen compare the view size against
	 * these.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;

	public static short[] readShortArray(DataInputStream in, short[][] table) throws IOException {
		// The length is a signed short, so an array holds at most 32767 elements.
		short[] row = new short[in.readShort()];
		for (int i = 0; i < row.length; i++) {
			row[i] = in.readShort();
		}
		return row;
	}

	public static int[] readIntArray(DataInputStream in, int[][] table) throws IOException {
		// Only the length is a short; each element is a four-byte int, so a length of 2 consumes 2
		// + 8 bytes.
		int[] row = new int[in.readShort()];
		for (int i = 0; i < row.length; i++) {
			row[i] = in.readInt();
		}
		return row;
	}

	public static int[][] readIntGrid(DataInputStream in, int[][][] table) throws IOException {
		int[][] grid = new int[in.readShort()][];
		for (int i = 0; i < grid.length; i++) {
			// Each row carries its own length, so rows may differ in size.
			grid[i] = readIntArray(in, grid);
		}
		return grid;
	}

	public static int[][][] readIntGrids(DataInputStream in, int[][][][] table) throws IOException {
		int[][][] grids = new int[in.readShort()][][];
		for (int i = 0; i < grids.length; i++) {
			// The same scheme one level up: a count, then each grid with its own row count.
			grids[i] = readIntGrid(in, grids);
		}
		return grids;
	}

	public static short[][] readShortGrid(DataInputStream in, short[][][] table) throws IOException {
		short[][] grid = new short[in.readShort()][];
		for (int i = 0; i < grid.length; i++) {
			grid[i] = readShortArray(in, grid);
		}
		return grid;
	}

	public static short[][][] readShortGrids(DataInputStream in, short[][][][] table) throws IOException {
		short[][][] grids = new short[in.readShort()][][];
		for (int i = 0; i < grids.length; i++) {
			grids[i] = readShortGrid(in, grids);
		}
		return grids;
	}
}
