/*
 * Keeps one random offset in delays[0] and forwards actor and camera geometry queries to Scene.
 * setJitter must run before currentOffset reads a drawn value. The actor accessors read the
 * renderer of whatever scene.find returns for the index.
 */
package app.core;

import app.engine.Scene;
import java.util.Random;

public final class Jitter {
   private static Random random = null;
   private static long[] delays = new long[10];

   public static int currentOffset() {
      return CoordinateMath.round(delays[0]) * 2880;
   }

   public static int setJitter(long range) {
      // With range 0 the bound is 1440, so the stored value lies in [-1440, 1439]; the call always
      // returns 0.
      delays[0] = jitter(1440L + range);
      return 0;
   }

   public static int actorX(Scene scene, int index) {
      return scene.find(index).renderer.getX();
   }

   public static int cameraLeft() {
      return Scene.getCameraLeft();
   }

   public static int actorY(Scene scene, int index) {
      return scene.find(index).renderer.getY();
   }

   // Returns a random value in [-1440, bound).
   private static long jitter(long bound) {
      long value;
      // An empty range returns the lower limit instead of taking a remainder by zero.
      if (-1440L == bound) {
         value = -1440L;
      } else {
         // The generator is created on first use and then shared by all later calls.
         if (random == null) {
            random = new Random();
         }

         long sample = Math.abs(random.nextInt());
         value = sample % (bound - -1440L) + -1440L;
      }

      return value;
   }

   public static int cameraTop() {
      return Scene.getCameraTop();
   }

   public static int actorWidth(Scene scene, int index) {
      return scene.find(index).renderer.getWidth();
   }

   public static int actorHeight(Scene scene, int index) {
      return scene.find(index).renderer.getHeight();
   }
}
