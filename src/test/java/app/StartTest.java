/*
 * Starts the game once per test and checks the menu reached at launch and the integer rotation
 * helpers.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.FnvHash;
import app.engine.Scene;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private GameRun run;

    @After
    public void stop() {
        this.run.stop();
    }

    @Test
    public void launchReachesTheMenuWithItsLabels() {
        this.run = new GameRun(false);
        this.run.start();
        assertEquals(2, this.run.screen().currentState);
        assertEquals("New game", this.run.screen().display.labelOf(Scene.groups[26].members[0]).getText(0));
        assertEquals(1, Scene.groups[31].count);
        assertEquals(1, Scene.groups[34].count);
    }

    @Test
    public void rotationUsesTheShippedSineTable() {
        this.run = new GameRun(false);
        this.run.start();
        // A 90 degree turn maps (1000, 0) to (0, 1000). At 45 degrees, (0, 1000) gives x = -707,
        // which is 1000 times sin 45 degrees as an integer. At -30 degrees, y goes below zero.
        assertEquals(0, FnvHash.rotateX(1000, 0, 90));
        assertEquals(1000, FnvHash.rotateY(1000, 0, 90));
        assertEquals(-707, FnvHash.rotateX(0, 1000, 45));
        assertTrue(FnvHash.rotateY(1000, 0, -30) < 0);
    }
}
