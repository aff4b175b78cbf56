package app.engine;

import app.core.ColorUtil;
import app.core.GameStore;
import app.core.Scrollable;
import app.core.Sequence;
import app.core.Sprite;
import platforms.Android.SpriteView;
import platforms.common.Registry;

/**
 * Multi-touch input: hands each pointer's events to its TouchTracker.
 */
public final class TouchDispatcher implements Scrollable {
	private static TouchDispatcher instance;
	/**
	 * Rows are read as: [1] and [2] are passed to SpriteView.bind, [3] is the width and [4] is the
	 * height of the touch layer.
	 */
	private static final int[][] layoutTable = GameStore.intTable3[17];
	GameScreen engine;
	Scene map;
	private final int maxPointers = 2;
	int centerX;
	int centerY;
	/**
	 * One tracker per pointer id. dispatchTouch ignores ids of 8 or more.
	 */
	TouchTracker[] trackers = new TouchTracker[8];
	Sprite layer;
	static int[] eventMasks = GameStore.intTable[21];
	private final int maxSlots = 4;

	/**
	 * Creates one tracker per pointer and registers this instance.
	 * 
	 * @param engine The game screen that runs the loop.
	 * @param map    The scene.
	 */
	public TouchDispatcher(GameScreen engine, Scene map) {
		this.map = map;
		this.engine = engine;
		// The latest constructed dispatcher replaces the previous one as the singleton.
		instance = this;
		for (int i = 0; i < trackers.length; i++) {
			trackers[i] = new TouchTracker(this, i);
		}
	}

	/**
	 * @return The last constructed dispatcher.
	 */
	public static TouchDispatcher getInstance() {
		return instance;
	}

	/**
	 * Tells whether some tracker already holds the sector of this sequence.
	 * 
	 * @param data The sequence.
	 * @return true if the sector is taken.
	 */
	private boolean hasSector(Sequence data) {
		for (int i = 0; i < trackers.length; i++) {
			if (trackers[i].sectorId == data.serial) {
				return true;
			}
		}
		return false;
	}

	/**
	 * hasSector for a given dispatcher.
	 * 
	 * @param dispatcher The dispatcher to ask.
	 * @param data       The sequence.
	 * @return true if the sector is taken.
	 */
	static boolean hasSectorOf(TouchDispatcher dispatcher, Sequence data) {
		return dispatcher.hasSector(data);
	}

	/**
	 * Picks the layout table row whose scaled size comes closest to 690 and builds the touch
	 * layer from it.
	 */
	private void layoutPlatform() {
		int[] entry = layoutTable[0];
		int minDist = Integer.MAX_VALUE;
		for (int i = 0; i < layoutTable.length; i++) {
			int sx = ColorUtil.toPixels(layoutTable[i][3]) * LevelDecoder.screenWidth / ScreenConfig.scale;
			int sy = ColorUtil.toPixels(layoutTable[i][4]) * LevelDecoder.screenHeight / ScreenConfig.scale;
			int dist = Math.min(Math.abs(690 - sx), Math.abs(690 - sy));
			// Strict comparison, so the first row wins a tie. A scaled size of 700 gives a
			// distance of 10.
			if (dist < minDist) {
				entry = layoutTable[i];
				minDist = dist;
			}
		}
		SpriteView img = (SpriteView) Registry.obtain(1);
		img.bind(entry[1], entry[2], null);
		layer = (Sprite) Registry.obtain(0);
		layer.placeWithView(img, entry[3], entry[4], null, false);
		// Half sizes, used to center the layer on the touch point.
		centerX = entry[3] / 2;
		centerY = entry[4] / 2;
	}

	/**
	 * Hands a press, drag or release to the pointer's tracker.
	 * 
	 * @param x    X on the screen.
	 * @param y    Y on the screen.
	 * @param type Event type (1 press, 2 drag, 4 release).
	 * @param id   The pointer id.
	 */
	public final synchronized void dispatchTouch(int x, int y, int type, int id) {
		// Synchronized together with update(), so a tracker never receives input while it is being
		// updated.
		if (id < trackers.length) {
			trackers[id].onTouch(x, y, type);
		}
	}

	/**
	 * Updates every tracker.
	 * 
	 * @param delta Time since the last update.
	 */
	@Override
	public final synchronized void update(long delta) {
		for (int i = 0; i < trackers.length; i++) {
			trackers[i].update(delta);
		}
	}

	/**
	 * Resets every tracker and lays out the touch layer again.
	 */
	public final synchronized void reset() {
		// Creates the layer that hitTest moves, so this has to run before any touch reaches
		// hitTest.
		layoutPlatform();
		for (int i = 0; i < trackers.length; i++) {
			trackers[i].reset();
		}
	}
}
