/*
 * Plays single levels through GameRun. Each test loads progress saved at a level, enters that
 * level from the menu with startLevel, and taps the board or the result buttons. It then checks
 * board cells, the HUD numbers that hud parses, the static GameStore counters and the saved
 * records. @After stop closes the game between tests.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.core.GameStore;
import app.engine.Scene;
import app.ui.HighscoreScreen;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import platforms.Android.RecordStore;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    private GameRun run;

    /**
     * Every test sets run before anything can fail, because stop uses it without a null check.
     */
    @After
    public void stop() {
        this.run.stop();
    }

    /**
     * Level 1 is entered with object 26 and later levels with 30. Either way the state reached
     * must be level + 2: 3 for level 1, 37 for level 35.
     */
    private void startLevel(int level) {
        this.run = GameRun.savedAt(level);
        if (level == 1) {
            this.run.tapObject(26);
        } else {
            this.run.tapObject(30);
        }
        assertEquals(level + 2, this.run.screen().currentState);
    }

    /**
     * Parses text field number field of the label on group 9's first member as an int, so a text
     * that is not a number throws NumberFormatException.
     */
    private int hud(int field) {
        return Integer.parseInt(this.run.screen().display.labelOf(GameRun.first(9)).getText(field));
    }

    @Test
    public void aTapPlacesTilesOnTheFreeCellsOfItsCrossAndCosts100() {
        this.startLevel(1);
        int col = 5;
        int row = 6;
        // Walks down from row 6 until this cell and its right neighbour are both 0, so the tap is
        // known to land on free cells.
        while (GameRun.cell(col, row) != 0 || GameRun.cell(col + 1, row) != 0) {
            row++;
        }
        int tiles = this.hud(0);
        // For column 5 and row 6 this taps (216, 264).
        this.run.tap(col * 48 - 24, row * 48 - 24);
        assertEquals(5760, GameRun.cell(col, row));
        assertEquals(5760, GameRun.cell(col + 1, row));
        assertTrue(this.hud(0) > tiles);
        assertEquals(1, this.hud(7));
        // Against the 5000 that the next test expects when nothing is placed, this shows that one
        // tap took 100.
        assertEquals(4900, this.hud(4));
        assertEquals(1, this.hud(8));
        this.run.tap(col * 48 - 24, row * 48 - 24);
        assertNotEquals(-1, GameRun.first(23));
    }

    @Test
    public void aTapOnABlockedCellOrOffTheBoardDoesNothing() {
        this.startLevel(1);
        int id = GameRun.first(22);
        Scene scene = this.run.screen().display;
        // Taps 24 past the first group-22 actor's coordinates divided by 2880. Neither this tap
        // nor the one at (240, 700) may change hud(7) or hud(4).
        this.run.tap(app.core.Jitter.actorX(scene, id) / 2880 + 24, app.core.Jitter.actorY(scene, id) / 2880 + 24);
        this.run.tap(240, 700);
        assertEquals(0, this.hud(7));
        assertEquals(5000, this.hud(4));
    }

    @Test
    public void aFullBoardAddsTheScoreAndShowsTheResultWhoseFirstButtonGoesOn() {
        this.startLevel(1);
        this.run.fillBoard();
        // Read right after fillBoard; counters[2] must equal it both before and after the result
        // is left.
        int score = GameStore.counters[1];
        assertNotEquals(-1, GameRun.first(44));
        assertEquals(5, Scene.groups[45].count);
        assertEquals(score, GameStore.counters[2]);
        this.run.tapObject(46);
        assertEquals(4, this.run.screen().currentState);
        // Level 2 is saved as 2 * 2880 once the first result button moves on to state 4.
        assertEquals(2 * 2880, GameStore.persistentValues[0]);
        assertEquals(score, GameStore.counters[2]);
    }

    @Test
    public void rateMarksTheGameRatedAndTheNextLevelOpensTheStorePage() {
        this.startLevel(1);
        this.run.fillBoard();
        this.run.tapObject(47);
        assertEquals(4, this.run.screen().currentState);
        assertEquals(2880, GameStore.persistentValues[2]);
        // Robolectric records the activity started by the rate button, and it must be a VIEW
        // intent.
        Intent page = Shadows.shadowOf(this.run.game.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The restart shows that the value of 2880 was saved and not only held in memory.
        this.run.stop();
        this.run.start();
        assertEquals(2880, GameStore.persistentValues[2]);
    }

    @Test
    public void finishingTheLastLevelShowsTheTotalInTheHighScoresOverTheMenu() {
        this.startLevel(35);
        this.run.fillBoard();
        // Taken before the result is left; this counter divided by 2880 is the number the
        // high-score record must contain.
        int total = GameStore.counters[2] / 2880;
        this.run.tapObject(46);
        assertEquals(2, this.run.screen().currentState);
        assertTrue(this.run.screen().getShown() instanceof HighscoreScreen);
        assertTrue(this.run.screen().needsHelp);
        // (80, 780) closes the table, leaving no screen shown over the menu.
        this.run.tap(80, 780);
        assertEquals(null, this.run.screen().getShown());
        assertTrue(total > 0);
        assertTrue(new String(RecordStore.read("HighscoresRecord")).contains(Integer.toString(total)));
    }
}
