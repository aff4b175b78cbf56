/*
 * Wraps a pooled, scrollable object that pairs an array of sample ids with an optional Sprite
 * renderer, FrameCounter and SpriteView host, each taken from a Registry pool by index. Every
 * factory obtains a pooled instance and gives it a fresh serial, so reused objects can be told
 * apart. createFromSamples sets no renderer, createWithEffects binds a host and places the sprite
 * through it, and createWithLayers places the sprite without a host. update forwards elapsed time
 * to the renderer if there is one, and onRelease drops the references and clears active.
 */
package app.core;

import platforms.Android.SpriteView;
import platforms.common.Poolable;
import platforms.common.Registry;

public final class Sequence implements Scrollable, Poolable {
   /**
    * Taken from the shared CoordinateMath.serialCounter on construction and again on each factory
    * call, so it increases with every assignment.
    */
   public int serial;
   /**
    * Stays -1 unless createWithEffects sets it; only configure reads it, together with tag.
    */
   private int sourceId = -1;
   private int tag = -1;
   private boolean visible;
   public boolean active;
   public short[] samples;
   public Sprite renderer;
   public FrameCounter effects;
   private SpriteView host;

   public Sequence() {
      this.visible = false;
      this.active = false;
      this.assignSerial();
   }

   public static Sequence createFromSamples(short[] samples) {
      Sequence sequence = (Sequence)Registry.obtain(2);
      sequence.assignSerial();
      sequence.host = null;
      sequence.effects = null;
      sequence.samples = samples;
      sequence.renderer = null;
      return sequence;
   }

   public static Sequence createWithEffects(short[] samples, int sourceId, int tag, int width, int height, int x, int y, int layer, int[] frames, boolean visible) {
      Sequence sequence = (Sequence)Registry.obtain(2);
      sequence.assignSerial();
      sequence.samples = samples;
      FrameCounter counter = null;
      // A null frames array leaves effects null, and configure then hands a null counter to
      // placeWithView.
      if (frames != null) {
         counter = (FrameCounter)Registry.obtain(3);
         counter.assign(sequence, frames);
      }

      sequence.renderer = (Sprite)Registry.obtain(0);
      SpriteView host = (SpriteView)Registry.obtain(1);
      sequence.effects = counter;
      sequence.host = host;
      sequence.tag = tag;
      sequence.visible = visible;
      sequence.sourceId = sourceId;
      // Sizes are scaled by 2880 before reaching the renderer, so width = 3 becomes 8640.
      // configure reads tag, sourceId, effects and visible from the sequence, so those fields must
      // be set before this call.
      configure(sequence, x, y, layer, width * CoordinateMath.UNIT, height * CoordinateMath.UNIT);
      return sequence;
   }

   public static Sequence createWithLayers(short[] samples, int width, int height, int x, int y, int layer, int[] frames, boolean visible) {
      Sequence sequence = (Sequence)Registry.obtain(2);
      sequence.assignSerial();
      sequence.samples = samples;
      // Here a counter is obtained and assigned without checking frames, and the sprite is placed
      // without a SpriteView.
      FrameCounter counter = (FrameCounter)Registry.obtain(3);
      counter.assign(sequence, frames);
      sequence.renderer = (Sprite)Registry.obtain(0);
      sequence.renderer.place(width * CoordinateMath.UNIT, height * CoordinateMath.UNIT, counter, visible);
      sequence.host = null;
      sequence.effects = counter;
      sequence.renderer.setPosition(x, y);
      sequence.renderer.setLayer(layer);
      // Position and layer are set before refresh and play, in the same order configure uses.
      sequence.renderer.refresh();
      sequence.renderer.play();
      return sequence;
   }

   private void assignSerial() {
      this.serial = ++CoordinateMath.serialCounter;
   }

   private static void configure(Sequence sequence, int x, int y, int layer, int width, int height) {
      // bind runs before placeWithView because placeWithView is handed the host bound here.
      sequence.host.bind(sequence.sourceId, sequence.tag, sequence);
      sequence.renderer.placeWithView(sequence.host, width, height, sequence.effects, sequence.visible);
      sequence.renderer.setPosition(x, y);
      sequence.renderer.setLayer(layer);
      sequence.renderer.refresh();
      sequence.renderer.play();
   }

   @Override
   public final void update(long elapsed) {
      // Sequences made by createFromSamples have no renderer, so updates do nothing for them.
      if (this.renderer != null) {
         this.renderer.update(elapsed);
      }

   }

   public final boolean containsSample(short sample) {
      // Linear scan; samples must be non-null, which no longer holds after onRelease.
      for(int index = 0; index < this.samples.length; ++index) {
         if (this.samples[index] == sample) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void onRelease() {
      // Clearing these references stops a pooled instance from holding the samples, sprite and
      // host of its previous use; serial is kept until the next factory call reassigns it.
      this.active = false;
      this.samples = null;
      this.host = null;
      this.effects = null;
      this.renderer = null;
   }
}
