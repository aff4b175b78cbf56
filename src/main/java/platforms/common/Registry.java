/*
 * obtain and release keep a free list per kind. release clears the object and pushes it, and
 * obtain pops the most recent one or builds a new one. All pools sit behind one shared lock.
 * strings is a fixed table read by index, and slots not set here are null.
 */
package platforms.common;

import app.core.FrameCounter;
import app.core.Sequence;
import app.core.Sprite;
import platforms.Android.SpriteView;

import java.util.Vector;

/** Pools of the runtime's objects by kind (0 Sprite, 1 SpriteView, 2 Sequence, 3 FrameCounter), and the text table. */
public final class Registry {
   public static final String[] strings = new String[155];
   private static final Vector<Object>[] pools = new Vector[]{new Vector<Object>(), new Vector<Object>(), new Vector<Object>(), new Vector<Object>()};

   static {
      strings[22] = "New game";
      strings[25] = "Tap a cell to place tiles on it and on the free cells beside it. Fill the whole board with as few taps as you can: every tap costs 100 points.";
      strings[29] = "\u203a";
      strings[34] = "Yes";
      strings[36] = "No";
      strings[61] = "Back";
      strings[63] = "Menu";
      strings[75] = "High scores";
      strings[76] = "New high score";
      strings[81] = "Clear the high scores?";
      strings[92] = "Clear";
      strings[93] = "Cancel";
      strings[124] = "High scores record is cut short";
      strings[154] = "market://details?id=app.puzzle";
   }

   public static Object obtain(int kind) {
      // Only pool access is locked; a new object is built outside the lock.
      synchronized (pools) {
         if (!pools[kind].isEmpty()) {
            return pools[kind].remove(pools[kind].size() - 1);
         }
      }
      switch (kind) {
         case 0:
            return new Sprite();
         case 1:
            return new SpriteView();
         case 2:
            return new Sequence();
         default:
            // Kind 3 falls to the default.
            return new FrameCounter();
      }
   }

   /**
    * Nothing checks for an item already pooled, so each object must be released once, under the
    * kind it was obtained as.
    */
   public static void release(int kind, Object item) {
      if (item instanceof Poolable) {
         ((Poolable)item).onRelease();
      }
      if (item instanceof Renderable) {
         ((Renderable)item).reset();
      }
      synchronized (pools) {
         pools[kind].add(item);
      }
   }
}
