/*
 * Pool resetter that empties a returned list in place with clear.
 */
package app.pool;

import java.util.List;

public final class ListResetter implements Pools.Resetter {
    @Override
    public final void reset(Object obj) {
        ((List) obj).clear();
    }
}
