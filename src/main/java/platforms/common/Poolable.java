/*
 * Registry.release calls onRelease before the object joins its pool.
 */
package platforms.common;

/** A pooled object that clears itself when it goes back to the pool. */
public interface Poolable {
   void onRelease();
}
