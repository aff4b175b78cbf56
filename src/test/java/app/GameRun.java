package app;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import app.engine.GameScreen;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import platforms.Android.SolonGame;

/** Runs SolonGame under Robolectric: frames, taps at layout pixels, keys, restarts. */
public final class GameRun {
    public ActivityController<SolonGame> game;
    private int state = -1;
    private final boolean print;

    public GameRun(boolean print) {
        this.print = print;
        this.start();
    }

    public void start() {
        this.game = Robolectric.buildActivity(SolonGame.class).setup();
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
        MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(float x, float y) {
        this.touch(MotionEvent.ACTION_DOWN, x, y);
        this.run(100);
        this.touch(MotionEvent.ACTION_UP, x, y);
        this.run(500);
    }

    public void key(int code) {
        this.screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        this.screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        this.run(100);
    }
}
