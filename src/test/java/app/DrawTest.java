/*
 * Starts the game under Robolectric with native graphics, so bitmaps have real pixels. It checks
 * pixel-precise collision of sprites and the wrapping of a scrolled tile map. Positions are given
 * in units of 2880 per layout pixel. Each test builds its own GameRun, and the @After method stops
 * it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.ArrayTileMap;
import app.core.GameStore;
import app.core.Sprite;
import app.engine.Scene;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import platforms.Android.SpriteView;
import platforms.common.Registry;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {
    private GameRun run;

    @After
    public void stop() {
        this.run.stop();
    }

    // A sprite showing the 40 x 40 round placeholder of the touch area, its top left at x, y px.
    private static Sprite disc(int x, int y) {
        SpriteView view = (SpriteView) Registry.obtain(1);
        view.bind(0, 0, null);
        Sprite sprite = (Sprite) Registry.obtain(0);
        sprite.placeWithView(view, 40 * 2880, 40 * 2880, null, true);
        sprite.moveTo(x * 2880, y * 2880);
        return sprite;
    }

    @Test
    public void preciseCollisionFollowsTheOpaquePixels() {
        this.run = new GameRun(false);
        this.run.start();
        // Discs centred at 120,120 and 140,130 are about 22 pixels apart, under the 40 of two
        // radii, so they overlap.
        assertTrue(disc(100, 100).collides(disc(120, 110), true));
        // Centres 36 pixels apart on each axis are about 51 apart, so only the 4 x 4 corners of
        // the boxes meet: precise says no, while box says yes.
        assertFalse(disc(100, 100).collides(disc(136, 136), true));
        assertTrue(disc(100, 100).collides(disc(136, 136), false));
        assertFalse(disc(100, 100).collides(disc(200, 100), true));
    }

    @Test
    public void theTileMapWrapsWhenScrolledPastItsEdge() {
        this.run = new GameRun(false);
        this.run.start();
        ArrayTileMap map = ArrayTileMap.create(3);
        int[][] tiles = GameStore.intTable3[19];
        // The unscrolled view starts at table cell 3, 3.
        assertEquals(tiles[3][3], map.getView().getTile(0, 0));
        // Moves the camera five 48-pixel tiles right and two up; it is reset after the update so
        // later code sees zero.
        Scene.cameraX = 5 * 48 * 2880;
        Scene.cameraY = -2 * 48 * 2880;
        map.update(33);
        Scene.cameraX = 0;
        Scene.cameraY = 0;
        for (int col = 0; col < 11; col++) {
            for (int row = 0; row < 18; row++) {
                // Column 3 + 5 + col equals col mod 4, and row 3 - 2 + row equals row - 3 mod 4.
                // The double mod keeps the row index non-negative when row is below 3.
                assertEquals(tiles[(4 + col) % 4][((row - 3) % 4 + 4) % 4], map.getView().getTile(col, row));
            }
        }
        Scene.cameraX = 16 * 48 * 2880;
        Scene.cameraY = 16 * 48 * 2880;
        map.update(33);
        Scene.cameraX = 0;
        Scene.cameraY = 0;
        for (int col = 0; col < 11; col++) {
            for (int row = 0; row < 18; row++) {
                // Sixteen more tiles on each axis give 3 + 16 = 19, which equals 15 mod 4.
                assertEquals(tiles[(15 + col) % 4][(15 + row) % 4], map.getView().getTile(col, row));
            }
        }
    }
}
