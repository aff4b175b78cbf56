/*
 * Checks the screens shown over the menu: the high-score table with its clearing form, and the
 * help text. Both are opened through group 34 and then 38 or 39. Results are read from the shown
 * screen, the raw high-score record and the texts that one frame draws.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import app.ui.Form;
import app.ui.HighscoreScreen;
import app.ui.ScrollMenu;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platforms.Android.RecordStore;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    private GameRun run;

    @After
    public void stop() {
        this.run.stop();
    }

    private String table() {
        return new String(RecordStore.read("HighscoresRecord"));
    }

    // The texts that one frame of the game's view draws.
    private List<String> drawnTexts() {
        List<String> texts = new ArrayList<String>();
        // Only the drawText(String, float, float, Paint) overload is caught, so text drawn through
        // other overloads is not listed.
        this.run.screen().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void aSubmittedScoreStaysAfterARestartAndTheMenuFormClearsIt() throws Exception {
        this.run = new GameRun(false);
        this.run.start();
        // This record is in place before submitScore. After the restart, both 1234 in the record
        // and AAA among the drawn texts must show.
        RecordStore.write("HighscoresRecord", new byte[]{3, 'A'});
        this.run.screen().newHighscoreScreen().submitScore(1234);
        this.run.stop();
        this.run.start();
        this.run.tapObject(34);
        this.run.tapObject(38);
        assertTrue(this.run.screen().getShown() instanceof HighscoreScreen);
        assertTrue(this.table().contains("1234"));
        assertTrue(this.drawnTexts().contains("AAA"));
        // (400, 780) opens the clearing form, and the same spot on the form confirms it, which
        // removes 1234 from the table.
        this.run.tap(400, 780);
        assertTrue(this.run.screen().getShown() instanceof Form);
        this.run.tap(400, 780);
        assertTrue(this.run.screen().getShown() instanceof HighscoreScreen);
        assertFalse(this.table().contains("1234"));
        this.run.key(KeyEvent.KEYCODE_BACK);
        assertNull(this.run.screen().getShown());
    }

    @Test
    public void theFormsCancelAndTheTablesBackButtonReturn() {
        this.run = new GameRun(false);
        this.run.start();
        this.run.screen().newHighscoreScreen().submitScore(99);
        this.run.tapObject(34);
        this.run.tapObject(38);
        this.run.tap(400, 780);
        // On the form, (80, 780) cancels and keeps 99. On the table, the same spot closes it.
        this.run.tap(80, 780);
        assertTrue(this.run.screen().getShown() instanceof HighscoreScreen);
        assertTrue(this.table().contains("99"));
        this.run.tap(80, 780);
        assertNull(this.run.screen().getShown());
    }

    @Test
    public void helpTextScreenRunsAndItsBackButtonReturns() {
        this.run = new GameRun(false);
        this.run.start();
        this.run.tapObject(34);
        this.run.tapObject(39);
        assertTrue(this.run.screen().getShown() instanceof ScrollMenu);
        // The help text runs for 2000 ms and then gets a key press, which must not close it.
        this.run.run(2000);
        this.run.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(this.run.screen().getShown() instanceof ScrollMenu);
        this.run.tap(80, 780);
        assertNull(this.run.screen().getShown());
        // Closing returns to menu state 2.
        assertEquals(2, this.run.screen().currentState);
    }
}
