package app.registry;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.load.Key;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public final class Defaults {
    public static final LoadPath<?, ?, ?> DEFAULT_PATH;
    public final androidx.collection.ArrayMap<Key, LoadPath<?, ?, ?>> cache = new androidx.collection.ArrayMap<>();
    public final AtomicReference<Key> pendingKey = new AtomicReference<>();

    static {
        Class cls = Object.class;
        // Built once at class load, with Object for every type parameter and one DecodePath with no
        // entries.
        DEFAULT_PATH = new LoadPath<>(cls, cls, cls, Collections.singletonList(new DecodePath(cls, cls, cls, Collections.emptyList(), new UnitTranscoder(), null)), null);
    }
}
