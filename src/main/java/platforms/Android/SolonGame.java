/*
 * onCreate builds everything in a fixed order. The static instance and value store come first,
 * then levels, settings, services and purchases. Only then is the GameScreen view made, shown,
 * focused and put in state 0. Later, the lifecycle pauses and resumes the screen's loop, and
 * onDestroy saves persistent values and settings before shutting the services down.
 */
package platforms.Android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import app.core.GameStore;
import app.core.Settings;
import app.engine.GameScreen;
import app.engine.ServiceLocator;
import mominis.gameconsole.services.SocialService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The launcher activity: it loads the data, starts the services and shows the game's view. */
public final class SolonGame extends Activity {
   public static SolonGame instance;
   public static SocialService valueStore;
   private GameScreen screen;

   /**
    * Reads a classpath resource whole, 4096 bytes at a time; a missing resource is an IOException,
    * not null.
    */
   public static byte[] loadResource(String path) throws IOException {
      try (InputStream in = SolonGame.class.getResourceAsStream(path)) {
         if (in == null) {
            throw new IOException("no resource " + path);
         }
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         byte[] buffer = new byte[4096];
         for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
         }
         return out.toByteArray();
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Set before any loading call, since RecordStore and Platform reach the activity through
      // this field.
      instance = this;
      valueStore = new SocialService();
      GameStore.loadLevels();
      try {
         // A settings failure is logged and start-up goes on.
         Settings.load();
      } catch (IOException e) {
         Log.w("game", "settings not loaded", e);
      }
      ServiceLocator.init();
      ServiceLocator.attach(valueStore, this.getIntent());
      GameStore.initPurchases();
      this.screen = new GameScreen(this);
      this.setContentView(this.screen);
      // Focus lets the view receive key events.
      this.screen.requestFocus();
      this.screen.changeState(0, false);
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.screen.getLoop().resume();
   }

   @Override
   protected void onPause() {
      // The game loop is paused before the activity itself pauses.
      this.screen.getLoop().pause();
      super.onPause();
   }

   @Override
   protected void onDestroy() {
      GameStore.savePersistent();
      try {
         Settings.save();
      } catch (IOException e) {
         Log.w("game", "settings not saved", e);
      }
      ServiceLocator.destroy();
      super.onDestroy();
   }
}
