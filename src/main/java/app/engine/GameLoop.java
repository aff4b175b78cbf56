/*
 * Drives the game by reposting itself on the main looper's handler every 33 ms and passing
 * GameScreen.frame the real milliseconds since the previous frame. It starts paused, and resume
 * and pause switch it on and off. Because frames run on the main thread, they never overlap touch
 * or draw callbacks.
 */
package app.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Runs one frame of the game about every 33 ms on the main looper while it is not paused. */
public final class GameLoop implements Runnable {
	public static final int FRAME_MS = 33;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final GameScreen screen;
	private boolean paused = true;
	private long last;

	GameLoop(GameScreen screen) {
		this.screen = screen;
	}

	public boolean isPaused() {
		return this.paused;
	}

	public void resume() {
		// The guard matters: a second resume would post a second callback chain and double the
		// frame rate.
		if (this.paused) {
			this.paused = false;
			// The clock restarts here, so the first frame after a pause gets about 33 ms instead
			// of the whole paused time.
			this.last = SystemClock.uptimeMillis();
			this.handler.postDelayed(this, FRAME_MS);
		}
	}

	public void pause() {
		this.paused = true;
		// Drops a frame that is already posted, so none runs after pausing.
		this.handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		this.screen.frame(now - this.last);
		this.last = now;
		// Checked after the frame, so a frame that pauses the loop ends the chain.
		if (!this.paused) {
			this.handler.postDelayed(this, FRAME_MS);
		}
	}
}
