/*
 * Images are decoded once per kind from /images and cached, while sounds are read from /sounds on
 * every play. Each of the two channels holds one AudioTrack and a volume from 0 to 100. play
 * applies that volume to a new track, and setVolume to the track already playing.
 */
package platforms.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import app.core.GameStore;
import platforms.Android.SolonGame;

import java.util.Hashtable;

/** Tile layers from the data tables, the placeholder images, and sound on two channels. */
public final class Platform {
   private static final int[] volumes = {100, 100};
   private static final AudioTrack[] playing = new AudioTrack[2];
   private static final Hashtable<Integer, Bitmap> images = new Hashtable<Integer, Bitmap>();

   // Every state's map has the same layer: rows, columns, tile width and height, ..., fixed, wrap.
   public static int[] getLayerInfo(int dataSlot) {
      return GameStore.intTable3[18][0];
   }

   public static int[][] getLayerTiles(int dataSlot) {
      return GameStore.intTable3[19];
   }

   public static Bitmap getImage(int kind) {
      Bitmap image = images.get(kind);
      if (image == null) {
         try {
            byte[] data = SolonGame.loadResource("/images/" + kind + ".png");
            image = BitmapFactory.decodeByteArray(data, 0, data.length);
            images.put(kind, image);
         } catch (Exception e) {
            // A failed load is not cached, so the next call tries again.
            return null;
         }
      }
      return image;
   }

   public static void setVolume(int channel, int level) {
      volumes[channel] = level;
      if (playing[channel] != null) {
         playing[channel].setVolume(level / 100f);
      }
   }

   /** Plays the tone file of a sound id, 8-bit mono at 8000 Hz, on a channel; music replaces music. */
   public static void play(int sound, int channel, boolean loop) {
      byte[] wave;
      try {
         wave = SolonGame.loadResource("/sounds/" + sound + ".wav");
      } catch (Exception e) {
         return;
      }
      // Skips the 44-byte header of a canonical WAV file and takes the rest as raw samples.
      int length = wave.length - 44;
      // The static track is sized to the samples; in 8-bit mono a frame is one byte, so byte and
      // frame counts agree.
      AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_8BIT, length, AudioTrack.MODE_STATIC);
      track.write(wave, 44, length);
      if (loop) {
         // A loop count of -1 repeats without end.
         track.setLoopPoints(0, length, -1);
      }
      track.setVolume(volumes[channel] / 100f);
      // The old track on the channel is released before the new one starts, so a channel never
      // plays two at once.
      if (playing[channel] != null) {
         playing[channel].release();
      }
      playing[channel] = track;
      track.play();
   }
}
