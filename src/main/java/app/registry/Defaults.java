package app.registry;

import androidx.lifecycle.i0_2;

import keys.Key;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import decode.LoadPath;
import decode.ResourcePath;

public final class Defaults {
    public static final ResourcePath<?, ?, ?> DEFAULT_PATH;
    public final androidx.collection.ArrayMap<Key, ResourcePath<?, ?, ?>> cache = new androidx.collection.ArrayMap<>();
    public final AtomicReference<Key> pendingKey = new AtomicReference<>();

    static {
        Class cls = Object.class;
        // Built once at class load, with Object for every type parameter and one LoadPath with no
        // entries.
        DEFAULT_PATH = new ResourcePath<>(cls, cls, cls, Collections.singletonList(new LoadPath(cls, cls, cls, Collections.emptyList(), new i0_2(), null)), null);
    }
}
