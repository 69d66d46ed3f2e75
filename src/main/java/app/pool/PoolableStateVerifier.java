/*
 * Holds a volatile released flag set by the pools, and throws IllegalStateException when a
 * released object is checked.
 */
package app.pool;

public abstract class PoolableStateVerifier {
    public static final class ReleaseTracker extends PoolableStateVerifier {
        public volatile boolean released;

        /**
         * Callers use this to stop a pooled object from being used after it went back to its pool.
         */
        public final void ensureNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
