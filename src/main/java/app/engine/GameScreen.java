/*
 * Owns the single game view: the scene, the stack of screens shown over it and the order of work
 * in a frame. It also passes timer events and button changes to the handlers. Each frame runs
 * timers, object ticks, touch handling, the top screen's tick and the splash progress, then
 * releases removed objects, and only after that switches state. A handler can therefore ask for a
 * new state mid-frame without the scene being cleared under it. Touches and keys go to the top
 * screen when one is shown, otherwise to the scene's touch dispatcher.
 */
package app.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import app.core.GameStore;
import app.core.Sequence;
import app.core.Settings;
import app.core.Util;
import app.ui.HighscoreScreen;
import app.ui.Screen;
import app.ui.ScrollMenu;
import platforms.Android.GraphicsContext;
import platforms.common.Font;
import platforms.common.Registry;

import java.io.IOException;
import java.util.Vector;

/**
 * The game's view: it holds the scene, runs the frames, paints, and routes touches and keys to
 * the scene or to the screen shown over it.
 */
public final class GameScreen extends View {
	public static GameScreen instance;
	private static ScheduleManager schedule;
	public final Scene display = new Scene();
	public int currentState = -1;
	public boolean needsHelp;
	public boolean quitting;
	private final GameLoop loop = new GameLoop(this);
	private final TouchDispatcher touch;
	private final Vector<Screen> screens = new Vector<Screen>();
	private int nextState = -1;
	private boolean keepScreens;
	private int progress;
	private int lastTouch;

	public GameScreen(Context context) {
		super(context);
		// Other classes reach the view, the scene and repainting through this static field; the
		// most recently created view takes it over.
		instance = this;
		// The handlers are static, and only one ScheduleManager may ever be made.
		if (schedule == null) {
			schedule = new ScheduleManager(this, this.display);
		}
		new SpriteLoader(this, this.display);
		this.touch = new TouchDispatcher(this, this.display);
		this.touch.reset();
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
	}

	public GameLoop getLoop() {
		return this.loop;
	}

	/** The state changes at the end of the frame, after the touch that asked for it is handled. */
	public void changeState(int state, boolean keepScreens) {
		this.nextState = state;
		this.keepScreens = keepScreens;
	}

	private void enterState(int state) {
		// The scene is emptied before anything of the new state is loaded; screens survive only
		// when keepScreens was asked for.
		this.display.clear();
		if (!this.keepScreens) {
			this.screens.clear();
		}
		this.currentState = state;
		this.progress = 0;
		if (state >= 3) {
			// From state 3 on, the state number minus 2 is saved as a fixed-point value: state 3
			// stores 2880, which is one unit.
			GameStore.persistentValues[0] = (state - 2) * 2880;
			GameStore.savePersistent();
		}
		Log.i("game", "state " + state);
		try {
			// Loads the state by calling SpriteLoader's static loadGroupN method by name, so state
			// 5 calls loadGroup5; a missing method is rethrown as an unchecked exception.
			SpriteLoader.class.getMethod("loadGroup" + state).invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void refresh() {
		this.invalidate();
	}

	/** One frame: timers, ticks, touches, the shown screen, the splash progress, the state change. */
	void frame(long elapsed) {
		// The frame number is used to measure how long ago the last touch came, as onTimer does.
		Scene.currentFrame++;
		this.display.runTimers(elapsed);
		this.display.update(elapsed);
		this.touch.update(elapsed);
		if (!this.screens.isEmpty()) {
			this.screens.lastElement().tick(elapsed);
		}
		// In state 0, the first object of group 1 gets one more progress step per frame, in fixed
		// point, up to 100. The splash reaches 100 × 2880 after 100 frames, about 3.3 s.
		if (this.currentState == 0 && this.progress < 100 && Scene.groups[1].count > 0) {
			this.progress++;
			ScheduleManager.advanceProgress(Scene.groups[1].members[0], this.progress * 2880L);
		}
		// Removed objects are released after every handler of the frame has run and before any
		// state change.
		this.display.releaseRemoved();
		if (this.nextState >= 0) {
			int state = this.nextState;
			this.nextState = -1;
			this.enterState(state);
		}
		// The view is repainted every frame, whether or not anything changed.
		this.invalidate();
	}

	/** A timer of Util.dispatch is due on object id. */
	void onTimer(int event, int id) {
		switch (event) {
			case 0:
				ScheduleManager.refreshHud(id);
				break;
			case 1:
				// Not while a touch is handled (one queued event a frame, five at most), so that the
				// release of the last tap is not taken by the result.
				if (firstOf(44) == -1 && Scene.currentFrame - this.lastTouch > 5 && this.boardFull()) {
					// Counter 1 is added to counter 2 only once, because the group-44 object
					// created next stops the test from passing again.
					GameStore.counters[2] += GameStore.counters[1];
					SpriteLoader.setUpSprite(SpriteLoader.createSprite(44, Scene.getCameraLeft(), Scene.getCameraTop(), Integer.MAX_VALUE, false, 23, true));
				}
				break;
			case 2:
				Util.drawState(this.display, this.display.find(id), 1);
				break;
			case 3:
				ScheduleManager.removeTile(id);
				break;
		}
	}

	/**
	 * Returns the first live id of a group, skipping the -1 holes left by removal, or -1 if there
	 * is none.
	 */
	private static int firstOf(int group) {
		for (int i = 0; i < Scene.groups[group].count; i++) {
			if (Scene.groups[group].members[i] != -1) {
				return Scene.groups[group].members[i];
			}
		}
		return -1;
	}

	// No cell of the board is free.
	private boolean boardFull() {
		int board = firstOf(8);
		// readCell reports its result through counter 4, so that counter's value is saved here and
		// restored afterwards.
		int read = GameStore.counters[4];
		boolean full = board != -1;
		// Walks columns 1 to 10 and rows 1 to 12 in fixed point and stops at the first cell that
		// reads 0. With no board object, the board counts as not full.
		for (int col = 1; col <= 10 && full; col++) {
			for (int row = 1; row <= 12 && full; row++) {
				ScheduleManager.readCell(board, col * 2880L, row * 2880L);
				full = GameStore.counters[4] != 0;
			}
		}
		GameStore.counters[4] = read;
		return full;
	}

	/**
	 * A button's state changed: 2 and 4 report press and hover, shown by its shade; 1 and 3 report
	 * a tap, which acts by the kind of the button.
	 */
	public void notifyChange(int change, int id) {
		Sequence button = this.display.find(id);
		if (change == 2 || change == 4) {
			// When slot cq holds 2880 (one unit) the button shows state 1; any other value shows
			// state 0.
			Util.drawState(this.display, button, (Integer) GameStore.slotCq.get(id) == 2880 ? 1 : 0);
			return;
		}
		// A button without a view matches no kind and does nothing.
		switch (button.renderer.view == null ? -1 : button.renderer.view.kind) {
			case 37:
				ScheduleManager.closeMore(firstOf(36));
				break;
			case 38:
				this.show(this.newHighscoreScreen());
				break;
			case 39:
				this.show(new ScrollMenu(LevelDecoder.screenWidth, LevelDecoder.screenHeight, new String[]{Registry.strings[25]}, null, Font.fonts[0]));
				break;
			case 40:
				// Toggles both volumes together, keyed on the effects level: a level above 0 mutes
				// both, and 0 sets both to 100.
				int level = Settings.getSfxLevel() > 0 ? 0 : 100;
				Settings.setSfxLevel(level);
				Settings.setMusicLevel(level);
				try {
					Settings.save();
				} catch (IOException e) {
					// A failed save is only logged; the new levels still apply for this run.
					Log.w("game", "settings not saved", e);
				}
				break;
			case 46:
				ScheduleManager.finishRound(firstOf(44));
				break;
			case 47:
				ScheduleManager.rateGame(firstOf(44));
				break;
		}
	}

	public HighscoreScreen newHighscoreScreen() {
		return new HighscoreScreen(LevelDecoder.screenWidth, LevelDecoder.screenHeight, null, Font.fonts[0]);
	}

	public void show(Screen screen) {
		// Screens stack up; the last one shown gets the paint, ticks, touches and keys.
		this.screens.add(screen);
	}

	public void goBack() {
		if (!this.screens.isEmpty()) {
			this.screens.remove(this.screens.size() - 1);
		}
	}

	public Screen getShown() {
		return this.screens.isEmpty() ? null : this.screens.lastElement();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		// Scales the layout to the view: a 960 × 1600 view with a 480 × 800 layout draws at scale
		// 2.
		canvas.scale(this.getWidth() / (float) this.display.width, this.getHeight() / (float) LevelDecoder.screenHeight);
		GraphicsContext graphics = new GraphicsContext(canvas, this.display.width, LevelDecoder.screenHeight);
		this.display.paint(graphics);
		if (!this.screens.isEmpty()) {
			// The shown screen is clipped to the layout area.
			graphics.setClip(0, 0, this.display.width, LevelDecoder.screenHeight);
			this.screens.lastElement().onPaint(graphics);
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// Android actions map to engine types: 1 press, 2 drag, 4 release. A cancel counts as a
		// release, so a press is never left open.
		int type = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? 1
				: action == MotionEvent.ACTION_MOVE ? 2
				: action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL ? 4 : 0;
		if (type == 0) {
			// Unmapped actions, such as hover, are not consumed.
			return false;
		}
		this.lastTouch = Scene.currentFrame;
		for (int i = 0; i < event.getPointerCount(); i++) {
			// A move reports every pointer; a press or release reports only the pointer it
			// concerns.
			if (type != 2 && i != event.getActionIndex()) {
				continue;
			}
			int x = (int) event.getX(i);
			int y = (int) event.getY(i);
			if (!this.screens.isEmpty()) {
				// Screens get layout coordinates: on a 960-wide view, x 500 becomes 250. The
				// scene's dispatcher instead gets view pixels and the pointer id.
				this.screens.lastElement().touch(x * LevelDecoder.screenWidth / this.getWidth(), y * LevelDecoder.screenHeight / this.getHeight(), type);
			} else {
				this.touch.dispatchTouch(x, y, type, event.getPointerId(i));
			}
		}
		// Consuming the press keeps Android sending the rest of the gesture to this view.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (this.screens.isEmpty()) {
			// With no screen shown, keys get the default handling.
			return super.onKeyDown(keyCode, event);
		}
		int bits = keyCode == KeyEvent.KEYCODE_DPAD_UP ? 2
				: keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? 64
				: keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? 4
				: keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 32
				: keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER ? 256 : 0;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back pops the top screen.
			this.goBack();
		} else if (bits != 0) {
			this.screens.lastElement().key(bits);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}
