/*
 * Holds one touch's view position and type, overwritten in place by set.
 */
package app.engine;

/** One raw touch: view position and type (1 press, 2 drag, 4 release). */
final class Actor {
	int x;
	int y;
	int state;

	void set(int x, int y, int state) {
		this.x = x;
		this.y = y;
		this.state = state;
	}
}
