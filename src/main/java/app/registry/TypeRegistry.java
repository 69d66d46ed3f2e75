/*
 * Sorts decoder entries into named buckets and records bucket names in first-use order. getEntries
 * creates buckets on demand, and findMatching walks them in that order to list the resource
 * classes reachable from a data class. Both methods lock on the registry.
 */
package app.registry;

import imaging.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class TypeRegistry {
    public final HashMap entriesByKey = new HashMap();
    public final ArrayList keys = new ArrayList();

    /**
     * Returns the stored list itself, so entries the caller adds to it are seen by later
     * findMatching calls.
     */
    public final synchronized List<Entry<?, ?>> getEntries(String str) {
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        List list = (List) this.entriesByKey.get(str);
        if (list == null) {
            list = new ArrayList();
            this.entriesByKey.put(str, list);
        }
        return list;
    }

    public final synchronized ArrayList findMatching(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List<Entry<?, ?>> list = (List) this.entriesByKey.get((String) it.next());
            if (list != null) {
                for (Entry<?, ?> entry : list) {
                    // The entry's data class must be cls or a supertype of it, and its resource
                    // class must fit cls2; each result class is kept once, at its first position.
                    if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    public static final class Entry<T, R> {
        public final ResourceDecoder<T, R> encoder;

        public Entry(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> resourceDecoder) {
            this.dataClass = cls;
            this.resourceClass = cls2;
            this.encoder = resourceDecoder;
        }

        public final Class<T> dataClass;
        public final Class<R> resourceClass;
    }
}
