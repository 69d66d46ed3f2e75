/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry
 * does not serve and which needs Google's servers. Only the members the app calls. It holds the
 * values in memory: a fetch finds no server values, so a key reads its default ("" unless
 * setDefaultsAsync gave one), as the real client does with an empty template.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private boolean activated;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Drops the activated values (the defaults stay, as in the real client). */
    public synchronized Task<Void> reset() {
        activated = false;
        return Tasks.forResult(null);
    }

    /** Fetches (nothing to fetch here) and activates; true when this call activated the config. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !activated;
        activated = true;
        return Tasks.forResult(changed);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }
}
