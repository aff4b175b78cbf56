/*
 * Wraps a Robolectric activity controller. start launches SolonGame and runs it to the menu, run
 * advances the main looper in 33 ms steps, and touch, tap and key feed input to the GameScreen
 * view. Coordinates use a 480 by 800 layout scaled to the view, and game values use 2880 units per
 * pixel. Scene and GameStore statics are read directly to find objects and board cells.
 */
package app;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import app.core.GameStore;
import app.core.Jitter;
import app.engine.GameScreen;
import app.engine.ScheduleManager;
import app.engine.Scene;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import platforms.Android.SolonGame;

/** Runs SolonGame under Robolectric: frames, taps at layout pixels, keys, restarts. */
public final class GameRun {
    public ActivityController<SolonGame> game;
    /**
     * -1 matches no state, so the first run records whatever state the game is in.
     */
    private int state = -1;
    private final boolean print;

    public GameRun(boolean print) {
        this.print = print;
    }

    /** Starts the game with the given level saved, as a player who reached it before. */
    public static GameRun savedAt(int level) {
        GameRun run = new GameRun(false);
        run.start();
        // The value is written in 2880 units and saved, and then the activity is restarted so the
        // new launch finds it on disk.
        GameStore.persistentValues[0] = level * 2880;
        GameStore.savePersistent();
        run.stop();
        run.start();
        return run;
    }

    public void launch() {
        // setup takes the activity through create, start and resume.
        this.game = Robolectric.buildActivity(SolonGame.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    // Launches and runs through the splash to the menu.
    public void start() {
        this.launch();
        this.run(4000);
    }

    public void stop() {
        this.game.pause().stop().destroy();
    }

    public GameScreen screen() {
        return GameScreen.instance;
    }

    // Runs the game's loop for ms milliseconds, printing each state it enters.
    public void run(int ms) {
        // Time advances in whole 33 ms steps, so run(100) advances 132 ms.
        for (int t = 0; t < ms; t += 33) {
            ShadowLooper.idleMainLooper(33, TimeUnit.MILLISECONDS);
            if (GameScreen.instance.currentState != this.state) {
                this.state = GameScreen.instance.currentState;
                if (this.print) {
                    System.out.println("state " + this.state);
                }
            }
        }
    }

    public void touch(int action, float x, float y) {
        View view = this.screen();
        long now = SystemClock.uptimeMillis();
        // Layout x 240 on a 1080-pixel-wide view becomes 540.
        MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(float x, float y) {
        this.touch(MotionEvent.ACTION_DOWN, x, y);
        // The hold between down and up lasts at least 100 ms, and then the game gets 500 ms to
        // react.
        this.run(100);
        this.touch(MotionEvent.ACTION_UP, x, y);
        this.run(500);
    }

    /** The first live member of a group, or -1. */
    public static int first(int group) {
        for (int i = 0; i < Scene.groups[group].count; i++) {
            int id = Scene.groups[group].members[i];
            // Slots of -1 and disabled ids are skipped.
            if (id != -1 && !Scene.disabled.contains(id)) {
                return id;
            }
        }
        return -1;
    }

    /** Taps the centre of the first object of a group, as a player taps what is shown. */
    public void tapObject(int group) {
        this.tapObject(group, 0.5f, 0.5f);
    }

    /** Taps an object at fractions of its width and height. */
    public void tapObject(int group, float fx, float fy) {
        Scene scene = this.screen().display;
        int id = first(group);
        // Actor positions and sizes are in 2880 units, so dividing gives the layout pixels tap
        // expects.
        this.tap((Jitter.actorX(scene, id) + fx * Jitter.actorWidth(scene, id)) / 2880f,
                (Jitter.actorY(scene, id) + fy * Jitter.actorHeight(scene, id)) / 2880f);
    }

    /** The board cell value at column and row 1-based: 0 free, 5760 filled, 2880 blocked. */
    public static int cell(int col, int row) {
        // readCell leaves its answer in counters[4] rather than returning it.
        ScheduleManager.readCell(first(8), col * 2880L, row * 2880L);
        return GameStore.counters[4];
    }

    /** Taps crosses that tile the board, then each cell still free, then lets the level end. */
    public void fillBoard() {
        for (int pass = 0; pass < 2; pass++) {
            for (int row = 1; row <= 12; row++) {
                for (int col = 1; col <= 10; col++) {
                    // Pass 0 taps free cells where col + 2 row is a multiple of 5. The four
                    // neighbours of such a cell differ by 1 or 2 mod 5, so each cell is a centre
                    // or next to exactly one and the crosses do not overlap. Pass 1 taps what is
                    // left, such as edge cells whose centre falls off the board.
                    if (cell(col, row) == 0 && (pass == 1 || (col + 2 * row) % 5 == 0)) {
                        // Cells are 48 pixels, so column 3, row 1 is tapped at 120, 24.
                        this.tap(col * 48 - 24, row * 48 - 24);
                    }
                }
            }
        }
        // Gives the level time to end.
        this.run(1200);
    }

    public void key(int code) {
        this.screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        this.screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        this.run(100);
    }
}
