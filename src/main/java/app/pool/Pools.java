/*
 * Wraps an androidx SimplePool so that, when it is empty, acquire builds a new object with a
 * Factory, and release runs a Resetter before returning the object. For Poolable objects it sets
 * the release tracker's flag on release and clears it on acquire, so code holding a stale
 * reference can detect misuse.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class Pools {
    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(Object obj) {
        }
    };

    /**
     * max is the SimplePool capacity. The no-op resetter returns objects to the pool unchanged.
     */
    public static ResettingPool create(int max, Factory factory) {
        return new ResettingPool<>(new SimplePool<>(max), factory, NOOP_RESETTER);
    }

    public static final class ResettingPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final Resetter<T> resetter;

        public ResettingPool(SimplePool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * The flag is set and the resetter runs even when the pool is full and drops the object
         * (release returns false). SimplePool throws IllegalStateException if the same instance is
         * released twice while still pooled.
         */
        @Override
        public final boolean release(T obj) {
            if (obj instanceof Poolable) {
                ((Poolable) obj).getStateVerifier().released = true;
            }
            this.resetter.reset(obj);
            return pool.release(obj);
        }

        @Override
        public final T acquire() {
            // When the pool is empty the factory builds a new object, and its class is logged at
            // VERBOSE level when that level is enabled.
            T obj = pool.acquire();
            if (obj == null) {
                obj = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + obj.getClass());
                }
            }
            // Cleared on every acquire, whether the object is reused or new, so ensureNotReleased
            // passes until the next release.
            if (obj instanceof Poolable) {
                ((Poolable) obj).getStateVerifier().released = false;
            }
            return obj;
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolableStateVerifier.ReleaseTracker getStateVerifier();
    }

    public interface Resetter<T> {
        void reset(T obj);
    }
}
