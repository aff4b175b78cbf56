/*
 * Checks the menu entries through GameRun: new game with and without saved progress, continue, the
 * help panel and the more dialog. Each test looks at which object groups appear or vanish and
 * which state is reached.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.core.GameStore;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private GameRun run;

    @After
    public void stop() {
        this.run.stop();
    }

    @Test
    public void newGameWithoutProgressStartsLevelOne() {
        this.run = new GameRun(false);
        this.run.start();
        // Deleting the record and restarting brings the menu up with no saved progress, so group
        // 30 must be absent.
        GameStore.deleteRecord();
        this.run.stop();
        this.run.start();
        assertEquals(-1, GameRun.first(30));
        this.run.tapObject(26);
        assertEquals(3, this.run.screen().currentState);
    }

    @Test
    public void newGameWithProgressAsksFirst() {
        this.run = GameRun.savedAt(3);
        this.run.tapObject(26);
        // With progress saved, new game stays in menu state 2 and brings up group 29 instead of
        // starting a level.
        assertEquals(2, this.run.screen().currentState);
        assertNotEquals(-1, GameRun.first(29));
        // The right end of No, clear of the More entry that comes back under it.
        this.run.tapObject(33, 0.95f, 0.5f);
        assertEquals(-1, GameRun.first(29));
        assertNotEquals(-1, GameRun.first(26));
        this.run.tapObject(26);
        // Choosing 32 starts at state 3 and resets saved progress to 2880, the value level 1 is
        // saved as.
        this.run.tapObject(32);
        assertEquals(3, this.run.screen().currentState);
        assertEquals(2880, GameStore.persistentValues[0]);
    }

    @Test
    public void continueStartsTheSavedLevel() {
        this.run = GameRun.savedAt(4);
        this.run.tapObject(30);
        assertEquals(6, this.run.screen().currentState);
    }

    @Test
    public void helpPanelOpensAndATapClosesIt() {
        this.run = new GameRun(false);
        this.run.start();
        this.run.tapObject(31);
        assertNotEquals(-1, GameRun.first(28));
        assertEquals(-1, GameRun.first(26));
        // Taps near the top of the panel, at 5% of its height.
        this.run.tapObject(28, 0.5f, 0.05f);
        assertEquals(-1, GameRun.first(28));
        assertNotEquals(-1, GameRun.first(26));
    }

    @Test
    public void moreDialogOpensOnReleaseAndItsCloseButtonReturns() {
        this.run = new GameRun(false);
        this.run.start();
        this.run.tapObject(34);
        assertNotEquals(-1, GameRun.first(36));
        // Group 35 must also be gone, so nothing the dialog opened stays behind.
        this.run.tapObject(37);
        assertEquals(-1, GameRun.first(36));
        assertEquals(-1, GameRun.first(35));
        assertNotEquals(-1, GameRun.first(34));
    }
}
