/*
 * Registry.release calls reset after onRelease and before pooling.
 */
package platforms.common;

/** A pooled drawable that returns to its first state when it goes back to the pool. */
public interface Renderable {
   void reset();
}
