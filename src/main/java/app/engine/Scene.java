/*
 * Registers each live object under an id that is never reused in this scene, even across clear.
 * Each object is mirrored into a reverse map and into one group per sample tag, with labels,
 * timers and tile maps kept alongside. Handlers call remove during the frame. GameScreen.frame
 * then calls releaseRemoved, which undoes the registration and returns the sprite, view, effects
 * and sequence to the Registry pools. Timers run on a scene clock advanced by each frame's elapsed
 * time, and update and paint walk copies so that objects can come and go while they run.
 */
package app.engine;

import app.core.Level;
import app.core.Sequence;
import app.core.Scrollable;
import app.core.Sprite;
import app.core.TileMap;
import platforms.Android.GraphicsContext;
import platforms.common.Registry;

import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Vector;

/**
 * The live objects of the current state by id, their groups, labels, timers and tile maps. Group n
 * holds every object whose samples contain n. A removed object is hidden and disabled at once and
 * released at the end of the frame, so handlers can still read its maps.
 */
public final class Scene {
	public static final int TAGS = 72;
	public static int currentFrame;
	public static int cameraX;
	public static int cameraY;
	public static int offsetX;
	public static int offsetY;
	public static Level[] groups;
	public static int[] groupDepth;
	public static final Vector<Integer> disabled = new Vector<Integer>();
	// Bit 4: the tag has a set-up case in SpriteLoader.setUpSprite.
	public static final int[] flags = new int[TAGS];
	public Vector<Sequence> entries = new Vector<Sequence>();
	public final Vector<TileMap> maps = new Vector<TileMap>();
	public int background = 0xFF000000;
	public int width = 480;
	private final Hashtable<Integer, Sequence> byId = new Hashtable<Integer, Sequence>();
	private final IdentityHashMap<Sequence, Integer> ids = new IdentityHashMap<Sequence, Integer>();
	private final Hashtable<Integer, Label> labels = new Hashtable<Integer, Label>();
	private final Vector<Integer> removed = new Vector<Integer>();
	private final Vector<long[]> timers = new Vector<long[]>();
	private int nextId;
	private long clock;

	static {
		// Gives each tag in this list flag value 4.
		int[] handled = {1, 4, 5, 6, 9, 13, 14, 21, 22, 24, 26, 28, 30, 31, 32, 33, 34, 36, 44, 45, 62};
		for (int tag : handled) {
			flags[tag] |= 4;
		}
		// Groups must exist before the first add, which indexes them by tag.
		clearGroups();
	}

	// The origin of the layout in world units: where new objects start.
	public static int getCameraLeft() {
		return cameraX;
	}

	public static int getCameraTop() {
		return cameraY;
	}

	private static void clearGroups() {
		// Fresh Level objects are made rather than emptied ones, so anything still holding an old
		// Level does not see new members.
		groups = new Level[TAGS];
		groupDepth = new int[TAGS];
		for (int tag = 0; tag < TAGS; tag++) {
			groups[tag] = new Level();
		}
	}

	/** Inserts a sequence, giving it its id, maps and groups, or a tile map (id -1). */
	public int add(Scrollable item) {
		if (item instanceof TileMap) {
			this.maps.add((TileMap) item);
			return -1;
		}
		Sequence sequence = (Sequence) item;
		// nextId is not reset by clear, so ids stay unique across states.
		int id = this.nextId++;
		this.byId.put(id, sequence);
		this.ids.put(sequence, id);
		this.entries.add(sequence);
		for (short tag : sequence.samples) {
			// Each tag gets its per-object slots before the id joins that tag's group.
			SpriteLoader.createSlots(tag, id);
			groups[tag].add(id);
		}
		return id;
	}

	public Sequence find(int id) {
		return this.byId.get(id);
	}

	public int idOf(Sequence sequence) {
		Integer id = this.ids.get(sequence);
		return id == null ? -1 : id;
	}

	/** The label of an object, made on first use. */
	public Label get(int id) {
		Label label = this.labels.get(id);
		if (label == null) {
			label = new Label();
			this.labels.put(id, label);
		}
		return label;
	}

	public Label labelOf(int id) {
		return this.labels.get(id);
	}

	public void remove(int id) {
		Sequence sequence = this.byId.get(id);
		// A second remove of the same object in a frame is ignored.
		if (sequence == null || disabled.contains(id)) {
			return;
		}
		// Marking the sequence active stops it taking touches for the rest of the frame.
		sequence.active = true;
		if (sequence.renderer != null) {
			sequence.renderer.setVisible(false);
		}
		disabled.add(id);
		this.removed.add(id);
	}

	/** Releases what was removed during the frame. */
	public void releaseRemoved() {
		while (!this.removed.isEmpty()) {
			// Taking from the front releases objects in the order they were removed.
			this.release(this.removed.remove(0));
		}
	}

	private void release(int id) {
		Sequence sequence = this.byId.remove(id);
		this.ids.remove(sequence);
		this.entries.remove(sequence);
		this.labels.remove(id);
		// The id is boxed so that Vector.remove(Object) drops the id itself, not the element at
		// that index.
		disabled.remove(Integer.valueOf(id));
		for (short tag : sequence.samples) {
			SpriteLoader.releaseSlots(tag, id);
			groups[tag].remove(id);
		}
		Sprite sprite = sequence.renderer;
		if (sprite != null) {
			sprite.flush();
			if (sprite.view != null) {
				// Pool 1 takes the view, pool 0 the sprite, pool 3 the effects and pool 2 the
				// sequence.
				Registry.release(1, sprite.view);
			}
			Registry.release(0, sprite);
		}
		if (sequence.effects != null) {
			Registry.release(3, sequence.effects);
		}
		Registry.release(2, sequence);
	}

	/** Empties the scene for the next state. */
	public void clear() {
		// Iterates over a copy of the keys because release removes entries from the map.
		for (Integer id : new Vector<Integer>(this.byId.keySet())) {
			this.release(id);
		}
		this.removed.clear();
		for (TileMap map : this.maps) {
			map.releaseView();
		}
		this.maps.clear();
		this.timers.clear();
		this.labels.clear();
		disabled.clear();
		clearGroups();
	}

	public void addTimer(int event, int id, int serial, int ms, boolean repeat) {
		// Timer layout: event, id, serial, interval, repeat flag, then due time on the scene
		// clock. Example: a timer added at clock 1000 with 500 ms is due at 1500.
		this.timers.add(new long[]{event, id, serial, ms, repeat ? 1 : 0, this.clock + ms});
	}

	/** Raises each due timer whose object still holds the serial it was set with. */
	public void runTimers(long elapsed) {
		this.clock += elapsed;
		// Walks a copy because handlers may add or remove timers; the contains check skips a timer
		// that an earlier handler removed in this pass.
		for (long[] timer : new Vector<long[]>(this.timers)) {
			if (timer[5] > this.clock || !this.timers.contains(timer)) {
				continue;
			}
			Sequence sequence = this.find((int) timer[1]);
			// A timer whose object is gone, disabled or holding a new serial is dropped without
			// being raised.
			if (sequence == null || sequence.serial != timer[2] || disabled.contains((int) timer[1])) {
				this.timers.remove(timer);
				continue;
			}
			if (timer[4] == 1) {
				// A repeating timer is rescheduled from now, not from its old due time, and at
				// least 1 ms later, so an interval of 0 fires once per frame.
				timer[5] = this.clock + Math.max(1, timer[3]);
			} else {
				this.timers.remove(timer);
			}
			GameScreen.instance.onTimer((int) timer[0], (int) timer[1]);
		}
	}

	/** Ticks the sequences and the tile maps. */
	public void update(long elapsed) {
		// Walks a copy so that objects added or removed during the ticks do not disturb the loop.
		for (Sequence sequence : new Vector<Sequence>(this.entries)) {
			sequence.update(elapsed);
		}
		for (TileMap map : this.maps) {
			map.update(elapsed);
		}
	}

	/** Paints the background, the tile maps, then the visible sprites by depth. */
	public void paint(GraphicsContext graphics) {
		graphics.setColor(this.background);
		// The background is painted over the whole layout first, so nothing of the previous frame
		// shows through.
		graphics.fillRect(0, 0, this.width, LevelDecoder.screenHeight);
		for (TileMap map : this.maps) {
			map.getView().draw(graphics);
		}
		Vector<Sprite> sprites = new Vector<Sprite>();
		for (Sequence sequence : this.entries) {
			if (sequence.renderer != null && sequence.renderer.isVisible()) {
				sprites.add(sequence.renderer);
			}
		}
		// Stable: at equal depth what was inserted later is drawn over.
		sprites.sort((a, b) -> Integer.compare(a.getLayer(), b.getLayer()));
		for (Sprite sprite : sprites) {
			sprite.draw(graphics);
		}
	}
}
