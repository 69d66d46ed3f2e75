/*
 * Keeps a list of transcoder entries, each tied to a source and a target class, and answers which
 * target classes a resource class can be turned into for a requested class.
 */
package app.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {
    /**
     * A raw list of Entry objects; findTranscodeClasses casts it to ArrayList<Entry>, so any other
     * element type fails there.
     */
    public final ArrayList entries;

    public TranscoderRegistry() {
        this.entries = new ArrayList();
    }

    public static final class Entry<Z, R> {
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<R> targetClass;
        public final Class<Z> sourceClass;

        public Entry(Class<Z> sourceClass, Class<R> targetClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }
    }

    // Collects the registered target classes reachable from resourceClass that satisfy requestedClass.
    public final synchronized ArrayList findTranscodeClasses(Class resourceClass, Class requestedClass) {
        ArrayList classes;
        classes = new ArrayList();

        // If the resource already fits the requested class, only requestedClass is returned and no
        // entries are searched; e.g. a Bitmap resource requested as Object yields [Object].
        if (requestedClass.isAssignableFrom(resourceClass)) {
            classes.add(requestedClass);

            return classes;
        }

        for (Entry entry : (ArrayList<Entry>) this.entries) {
            if (entry.sourceClass.isAssignableFrom(resourceClass) && requestedClass.isAssignableFrom(entry.targetClass) && !classes.contains(entry.targetClass)) {
                classes.add(entry.targetClass);
            }
        }

        return classes;
    }
}
