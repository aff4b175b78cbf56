/*
 * Keeps four settings in static fields: saved level, sound-effect volume, music volume and maximum
 * lives. They are persisted in the "configuration" record behind a version string. load restores
 * them, and it falls back to defaults and rewrites the record whenever the record is absent,
 * carries another version or cannot be read.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import platforms.Android.RecordStore;
import platforms.common.Platform;

public final class Settings {
   public static void load() throws IOException {
      // The defaults are also saved, so the record exists afterwards unless the write fails.
      if (!hasSavedSettings()) {
         resetDefaults();
      } else {
         byte[] data = RecordStore.read("configuration");
         ByteArrayInputStream bais = new ByteArrayInputStream(data);
         DataInputStream dis = new DataInputStream(bais);

         try {
            String signature = dis.readUTF();
            // A record written under a different CoordinateMath.version is discarded and replaced
            // with defaults.
            if (!signature.equals(CoordinateMath.version)) {
               resetDefaults();
            } else {
               // Values are read in the order save writes them, so changing one order without the
               // other assigns values to the wrong fields.
               setSavedLevel(dis.readInt());
               setSfxLevel(dis.readInt());
               setMusicLevel(dis.readInt());
               setMaxLives(dis.readInt());
            }
         } catch (Exception ex) {
            // A short or corrupt record lands here, and resetDefaults overwrites any fields that
            // were already applied.
            resetDefaults();
         }
      }
   }

   public static void setSavedLevel(int value) {
      savedLevel = value;
   }

   public static void save() throws IOException {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(baos);
      dos.writeUTF(CoordinateMath.version);
      dos.writeInt(savedLevel);
      dos.writeInt(sfxLevel);
      dos.writeInt(musicLevel);
      dos.writeInt(maxLives);
      dos.flush();

      try {
         // A failed write is ignored, so the settings then live only in memory.
         RecordStore.write("configuration", baos.toByteArray());
      } catch (Exception ex) {
      }

      baos.close();
   }

   public static void setSfxLevel(int value) {
      // The value is clamped to 0..100 before it reaches volume channel 0; for example, 150
      // becomes 100 and -5 becomes 0.
      if (value > 100) {
         value = 100;
      }

      if (value < 0) {
         value = 0;
      }

      sfxLevel = value;
      Platform.setVolume(0, value);
   }

   public static int getSavedLevel() {
      return savedLevel;
   }

   public static void setMusicLevel(int value) {
      if (value > 100) {
         value = 100;
      }

      if (value < 0) {
         value = 0;
      }

      musicLevel = value;
      // Music uses volume channel 1, with the same clamping as the sound-effect setter.
      Platform.setVolume(1, value);
   }

   public static int getSfxLevel() {
      return sfxLevel;
   }

   private static void setMaxLives(int value) {
      maxLives = value;
   }

   public static int getMusicLevel() {
      return musicLevel;
   }

   public static int getMaxLives() {
      return maxLives;
   }

   private static boolean hasSavedSettings() {
      return RecordStore.exists("configuration");
   }

   private static void resetDefaults() throws IOException {
      savedLevel = 0;
      // The volume fields are assigned directly, so Platform.setVolume is not called on this path.
      musicLevel = 100;
      sfxLevel = 100;
      maxLives = 5;
      save();
   }

   private static int savedLevel = 0;
   private static int sfxLevel = 100;
   private static int musicLevel = 100;
   private static int maxLives = 5;
}
