/*
 * One public mutable static, so a change made anywhere is seen by every reader at once.
 */
package app.engine;

/** The layout width that sizes in layout pixels are scaled against. */
public final class ScreenConfig {
	public static int scale = 480;
}
