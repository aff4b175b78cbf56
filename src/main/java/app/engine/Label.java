/*
 * Draws an object's text fields from a style grid, storing each field's current text apart from
 * the grid so that texts can change while the layout stays fixed. attach(style) must run first;
 * until then there are no fields and draw does nothing.
 */
package app.engine;

import platforms.Android.GraphicsContext;
import platforms.common.Font;

/**
 * The text fields drawn on an object. A style is a grid with one row a field: x and y from the
 * object's top left in layout pixels, ARGB colour, font number, alignment (0 left, 1 centred),
 * then the field's own text as character codes, which attach(field, text) replaces.
 */
public final class Label {
	private int[][] style = new int[0][];
	private String[] texts = new String[0];

	public void attach(int[][] style) {
		this.style = style;
		this.texts = new String[style.length];
		for (int field = 0; field < style.length; field++) {
			int[] row = style[field];
			StringBuilder text = new StringBuilder();
			// Characters start at index 5, after the five layout values.
			for (int i = 5; i < row.length; i++) {
				text.append((char) row[i]);
			}
			this.texts[field] = text.toString();
		}
	}

	public void attach(int[] first, int[] second) {
		// A shorthand for a two-field style.
		this.attach(new int[][]{first, second});
	}

	public void attach(int field, String text) {
		// A field past the style's rows is ignored instead of throwing.
		if (field < this.texts.length) {
			this.texts[field] = text;
		}
	}

	public String getText(int field) {
		return this.texts[field];
	}

	public void draw(GraphicsContext graphics, int x, int y, int width) {
		for (int field = 0; field < this.style.length; field++) {
			int[] row = this.style[field];
			graphics.setColor(row[2]);
			// The wrap width keeps the same margin on both sides: width 200 with x 10 wraps at
			// 180.
			Font.fonts[row[3]].drawWrapped(this.texts[field], x + row[0], y + row[1], width - 2 * row[0], row[4], true);
		}
	}
}
