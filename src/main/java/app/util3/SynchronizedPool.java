/*
 * Runs the array pool's release and acquire while holding a private lock, so concurrent callers
 * cannot interleave their updates to the slots and size.
 */
package app.util3;

public final class SynchronizedPool<T> extends SimplePool {
    public final Object lock;

    public SynchronizedPool(int i) {
        super(i);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object instance) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(instance);
        }
        return release;
    }

    @Override
    public final T acquire() {
        T t;
        synchronized (this.lock) {
            t = (T) super.acquire();
        }
        return t;
    }
}
