/*
 * Gives handlers one entry point to the scene, the shown sprites, sound, timers, links and the
 * high-score table. The layout width and background colour are held in static fields and reach the
 * scene only when beginFrame and endFrame copy them, so setWidth or setColor has no visible effect
 * until then.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import app.engine.GameScreen;
import app.engine.Scene;
import app.ui.HighscoreScreen;
import platforms.Android.SolonGame;
import platforms.common.Platform;

/** The runtime services that the handlers call. */
public final class Util {
   private static int width = 480;
   private static int color = 0xFFFFFFFF;

   public static void setWidth(int value) {
      width = value;
   }

   public static void setColor(int argb) {
      color = argb;
   }

   // The scene takes the background colour and the layout width set before it.
   public static void beginFrame(Scene scene) {
      scene.background = color;
   }

   public static void endFrame(Scene scene) {
      // GameScreen.onDraw scales the layout by this width.
      scene.width = width;
   }

   // Plays sound id on a channel (0 effects, 1 music) at that channel's volume.
   public static void playSound(int sound, int priority, int channel, boolean loop) {
      Platform.play(sound, channel, loop);
   }

   public static void place(Sequence sequence, int x, int y) {
      sequence.renderer.moveTo(x, y);
   }

   public static void draw(Scene scene, Sequence sequence) {
      // Nothing is drawn here; the next onDraw paints the sprite.
      sequence.renderer.markDirty();
   }

   public static void draw(Scene scene, int id) {
      // The id is looked up in the same scene that is passed on.
      draw(scene, scene.find(id));
   }

   // An active sequence takes no touches.
   public static void apply(Sequence sequence, boolean active) {
      sequence.active = active;
   }

   public static void detach(Sequence sequence) {
      // Detaching sets the sequence active, so it stops taking touches.
      apply(sequence, true);
   }

   public static void setVisible(Sequence sequence, boolean visible) {
      sequence.renderer.setVisible(visible);
   }

   public static void drawState(Scene scene, Sequence sequence, int state) {
      // A sequence without a view has no states to show, so the call does nothing.
      if (sequence.renderer.view != null) {
         sequence.renderer.view.setState(state);
      }
   }

   // After ms milliseconds, event is raised on object id if it still holds that serial.
   public static void dispatch(int event, int id, int serial, int ms, boolean repeat) {
      // Scene.runTimers compares the serial when the timer is due and raises the event through
      // GameScreen.onTimer.
      GameScreen.instance.display.addTimer(event, id, serial, ms, repeat);
   }

   public static void remove(Scene scene, int id) {
      scene.remove(id);
   }

   // Opens an address.
   public static void openAddress(String address) {
      SolonGame.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
   }

   // The total goes to the high-score table, which is shown.
   public static void completeGame() {
      HighscoreScreen table = GameScreen.instance.newHighscoreScreen();
      // The total in counter 2 is fixed point, so 5 × 2880 submits 5.
      table.submitScore(ColorUtil.toInt(GameStore.counters[2]));
      // The table is pushed over the scene and receives touches and keys until it is popped.
      GameScreen.instance.show(table);
   }
}
