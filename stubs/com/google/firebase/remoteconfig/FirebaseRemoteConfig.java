/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry
 * does not serve and which needs Google's servers. Only the members the app calls. A fetch reads
 * the server's values from server_values.properties beside this class (the project's template:
 * contract and KVKK addresses, the customer-service number, the API public key) and activates
 * them; with no active network it fails with FirebaseRemoteConfigClientException, as the real
 * client does. A key reads its activated value, else "" (the app sets no defaults).
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> activated = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Drops the activated values. */
    public synchronized Task<Void> reset() {
        activated.clear();
        return Tasks.forResult(null);
    }

    /** Fetches the server's values and activates them; true when this call changed the active config. */
    public synchronized Task<Boolean> fetchAndActivate() {
        NetworkInfo network = application().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("The client is offline."));
        }
        // Read anew on every call, with no minimum fetch interval, unlike the real client, which
        // serves its cached fetch until that interval passes.
        Properties server = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("server_values.properties")) {
            server.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("The fetch failed: " + e));
        }
        Map<String, String> fetched = new HashMap<>();
        for (String key : server.stringPropertyNames()) {
            fetched.put(key, server.getProperty(key));
        }
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }

    /** The running application, whose network the fetch needs (the real client has it from FirebaseApp). */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
