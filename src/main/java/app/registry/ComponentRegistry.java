/*
 * Holds a raw list of entries, each pairing a class with a FileEncoder for that class; nothing
 * here reads the list.
 */
package app.registry;

import imaging.FileEncoder;

import java.util.ArrayList;

public final class ComponentRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final FileEncoder<T> encoder;
        public final Class<T> type;

        public Entry(Class<T> cls, FileEncoder<T> fileEncoder) {
            this.type = cls;
            this.encoder = fileEncoder;
        }
    }
}
