/*
 * Creates the startup Initializer classes named in a Bundle, each after its dependencies, and
 * caches each created result by class so it is built once per instance. discoverInitializers
 * collects the Bundle keys whose value equals the androidx_startup string and calls
 * initializeComponent on each. That method recurses depth-first through dependencies(), and
 * detects cycles with a set of classes under construction that is passed down the recursion.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.R;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet initializing;
    public final HashMap results;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.initializing = new HashSet();
        this.results = new HashMap();
    }

    /**
     * Double-checked locking: the volatile field lets other threads see the finished instance, and
     * the context passed to later calls is ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        Class<?> cls = Class.forName(str);
                        // Keys with the marker value that are not Initializer subclasses are
                        // skipped silently, while names that fail to load end in StartupException.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.initializing.add(cls);
                        }
                    }
                }
                Iterator it = this.initializing.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class cls, HashSet hashSet) {
        Object obj;
        boolean isEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (isEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Reaching a class already in the set means the chain looped, for example A depends on
            // B and B depends on A; this error is thrown outside the wrapping try.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            if (!this.results.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : (List<Class>) dependencies) {
                            if (!this.results.containsKey(cls2)) {
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }
                    obj = initializer.create(this.appContext);
                    // Removed only after create returns, so during recursion the set holds just
                    // the current dependency chain, and siblings that share a dependency are not
                    // flagged.
                    hashSet.remove(cls);
                    this.results.put(cls, obj);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                obj = this.results.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return obj;
    }
}
