/*
 * Checks what survives a restart: the level reached, the progress record and the configuration
 * record. Damaged progress or configuration records must be refused, and sound levels must be
 * clamped. Values are set or records written, the game is stopped and started through restart or
 * restartWith, and GameStore and Settings are read again after loading.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import app.core.CoordinateMath;
import app.core.GameStore;
import app.core.Settings;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platforms.Android.RecordStore;
import platforms.Android.SolonGame;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    private GameRun run;

    @After
    public void stop() {
        this.run.stop();
    }

    private void restart() {
        this.run.stop();
        this.run.start();
    }

    // Closes the app, puts a record in place as if left from before, and starts it again.
    private void restartWith(String name, byte[] data) throws Exception {
        this.run.stop();
        RecordStore.write(name, data);
        this.run.start();
    }

    @Test
    public void aLevelReachedIsOfferedByContinueAfterARestart() {
        this.run = new GameRun(false);
        this.run.start();
        this.run.tapObject(26);
        // Jumps straight to state 4, the state of level 2, without playing level 1. The game then
        // runs 100 ms before the published value is checked.
        this.run.screen().changeState(4, false);
        this.run.run(100);
        assertEquals(2 * 2880, SolonGame.valueStore.getPublished().get("_LEVEL@1"));
        this.restart();
        this.run.tapObject(30);
        assertEquals(4, this.run.screen().currentState);
    }

    @Test
    public void theProgressRecordIsMaskedAndReadBack() throws Exception {
        this.run = new GameRun(false);
        this.run.start();
        GameStore.persistentValues[0] = 7 * 2880;
        GameStore.persistentValues[2] = 2880;
        GameStore.savePersistent();
        byte[] record = RecordStore.read("PersistentVariablesRecord");
        // ISO-8859-1 maps every byte to one character, so this check sees the raw bytes and would
        // find the key if it were stored as plain text.
        assertFalse(new String(record, "ISO-8859-1").contains("_LEVEL"));
        this.restart();
        assertEquals(7 * 2880, GameStore.persistentValues[0]);
        assertEquals(2880, GameStore.persistentValues[2]);
    }

    @Test
    public void aProgressRecordOfAnotherVersionOrCutShortLeavesTheDefaults() throws Exception {
        this.run = new GameRun(false);
        this.run.start();
        GameStore.persistentValues[0] = 9 * 2880;
        GameStore.savePersistent();
        byte[] record = RecordStore.read("PersistentVariablesRecord");
        // Cut two bytes short, the record is not loaded, and level 1's value of 2880 remains.
        this.restartWith("PersistentVariablesRecord", Arrays.copyOf(record, record.length - 2));
        assertEquals(2880, GameStore.persistentValues[0]);
        // A whole record with byte 3 changed is refused in the same way.
        record[3] = 2;
        this.restartWith("PersistentVariablesRecord", record);
        assertEquals(2880, GameStore.persistentValues[0]);
        GameStore.deleteRecord();
        assertEquals(null, RecordStore.read("PersistentVariablesRecord"));
    }

    @Test
    public void aBadOrOldConfigurationIsReplacedByTheDefaults() throws Exception {
        this.run = new GameRun(false);
        this.run.start();
        Settings.setSfxLevel(30);
        // Setting 30 first means a later 100 can only come from the defaults. This record declares
        // a 3-byte UTF string but holds one byte, so readUTF cannot read it.
        this.restartWith("configuration", new byte[]{0, 3, 'x'});
        assertEquals(100, Settings.getSfxLevel());
        assertEquals(5, Settings.getMaxLives());
        ByteArrayOutputStream old = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(old);
        // A well-formed record whose version string differs from CoordinateMath.version must still
        // be replaced.
        out.writeUTF("0.9");
        out.writeInt(0);
        out.writeInt(10);
        out.writeInt(10);
        out.writeInt(1);
        Settings.setMusicLevel(40);
        this.restartWith("configuration", old.toByteArray());
        assertEquals(100, Settings.getMusicLevel());
        // After loading, the stored configuration starts with the current version, so the defaults
        // were written back.
        assertEquals(CoordinateMath.version, new java.io.DataInputStream(new java.io.ByteArrayInputStream(RecordStore.read("configuration"))).readUTF());
    }

    @Test
    public void theSoundItemSwitchesSoundOffClampedAndSaved() {
        this.run = new GameRun(false);
        this.run.start();
        // 150 is clamped to 100, and a music level of -5 is clamped to 0 further down.
        Settings.setSfxLevel(150);
        assertEquals(100, Settings.getSfxLevel());
        this.run.tapObject(34);
        this.run.tapObject(40);
        assertEquals(0, Settings.getSfxLevel());
        assertEquals(0, Settings.getMusicLevel());
        Settings.setMusicLevel(-5);
        assertEquals(0, Settings.getMusicLevel());
        // Sfx is still 0 after the restart, so switching sound off was saved.
        this.restart();
        assertEquals(0, Settings.getSfxLevel());
        assertNotEquals(null, RecordStore.read("configuration"));
    }
}
