/*
 * Runs the game as a scripted session rather than as a check. GameRun(true) is launched, given
 * 1500 ms to reach the splash and 2500 ms more to reach the menu. Each step from the steps
 * property is then parsed and applied by step, and snap draws the root view to a PNG after each
 * one.
 */
package play;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import app.GameRun;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: starts the game under Robolectric and plays the steps of -Dsteps,
 * separated by spaces: tap:X,Y and drag:X1,Y1,X2,Y2 in layout pixels,
 * key:back|up|down|left|right|fire, wait:MS, restart. It prints each state reached and writes
 * target/play/splash.png during the splash, step-00.png at the menu and step-NN.png after each step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
    private GameRun run;

    @Test
    public void play() throws Exception {
        // Sends Android log output to standard output, next to the lines that snap prints.
        ShadowLog.stream = System.out;
        new File("target/play").mkdirs();
        this.run = new GameRun(true);
        this.run.launch();
        this.run.run(1500);
        this.snap("splash", "the splash");
        this.run.run(2500);
        this.snap("step-00", "start");
        // An empty or missing property splits to a single empty string, which the isEmpty check
        // skips. Image numbers follow each step's position, starting at 01.
        String[] steps = System.getProperty("steps", "").trim().split("\\s+");
        for (int i = 0; i < steps.length; i++) {
            if (!steps[i].isEmpty()) {
                this.step(steps[i]);
                this.snap(String.format("step-%02d", i + 1), steps[i]);
            }
        }
        this.run.stop();
    }

    private void step(String step) {
        String[] parts = step.split(":");
        // A step without a colon gets no arguments, and one with too few arguments then fails with
        // ArrayIndexOutOfBoundsException.
        String[] args = parts.length > 1 ? parts[1].split(",") : new String[0];
        switch (parts[0]) {
            case "tap":
                this.run.tap(Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                break;
            case "drag":
                // Down at the start point, then move and up at the end point, with runs of 100,
                // 100 and 500 ms between them, so the game sees one single move.
                this.run.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                this.run.run(100);
                this.run.touch(MotionEvent.ACTION_MOVE, Float.parseFloat(args[2]), Float.parseFloat(args[3]));
                this.run.run(100);
                this.run.touch(MotionEvent.ACTION_UP, Float.parseFloat(args[2]), Float.parseFloat(args[3]));
                this.run.run(500);
                break;
            case "key":
                this.run.key(keyCode(args[0]));
                break;
            case "wait":
                this.run.run(Integer.parseInt(args[0]));
                break;
            case "restart":
                this.run.stop();
                this.run.start();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * Any other name, fire included, gives DPAD_CENTER.
     */
    private static int keyCode(String name) {
        switch (name) {
            case "back": return KeyEvent.KEYCODE_BACK;
            case "up": return KeyEvent.KEYCODE_DPAD_UP;
            case "down": return KeyEvent.KEYCODE_DPAD_DOWN;
            case "left": return KeyEvent.KEYCODE_DPAD_LEFT;
            case "right": return KeyEvent.KEYCODE_DPAD_RIGHT;
            default: return KeyEvent.KEYCODE_DPAD_CENTER;
        }
    }

    private void snap(String name, String step) throws Exception {
        View view = this.run.screen().getRootView();
        // Sized from the view itself, so the image matches whatever size the view was laid out at.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/play/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("after " + step + ": " + file);
    }
}
