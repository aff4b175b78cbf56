/*
 * Each name maps to a file named name.rec in the activity's files directory, so SolonGame.instance
 * must be set before any call. write replaces the whole file and lets IOException through, and
 * delete ignores whether it worked.
 */
package platforms.Android;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Named records, each kept as a file in the app's private storage. */
public final class RecordStore {
   private static File file(String name) {
      return new File(SolonGame.instance.getFilesDir(), name + ".rec");
   }

   // A missing or unreadable record reads as null.
   public static byte[] read(String name) {
      try {
         return exists(name) ? Files.readAllBytes(file(name).toPath()) : null;
      } catch (IOException e) {
         return null;
      }
   }

   public static void write(String name, byte[] data) throws IOException {
      try (FileOutputStream out = new FileOutputStream(file(name))) {
         out.write(data);
      }
   }

   public static boolean exists(String name) {
      return file(name).isFile();
   }

   public static void delete(String name) {
      file(name).delete();
   }
}
