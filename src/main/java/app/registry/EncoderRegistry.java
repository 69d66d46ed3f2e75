/*
 * Keeps class-to-ResourceEncoder entries in insertion order and looks up an encoder by class.
 */
package app.registry;

import imaging.ResourceEncoder;

import java.util.ArrayList;
import java.util.Iterator;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    /**
     * Returns the first entry whose type equals cls or is a supertype of it, so earlier entries
     * win when types overlap; returns null when none match or the list is empty.
     */
    public final synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> cls) {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            if (entry.type.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public static final class Entry<T> {
        public final ResourceEncoder<T> encoder;
        public final Class<T> type;

        public Entry(Class<T> cls, ResourceEncoder<T> resourceEncoder) {
            this.type = cls;
            this.encoder = resourceEncoder;
        }
    }
}
