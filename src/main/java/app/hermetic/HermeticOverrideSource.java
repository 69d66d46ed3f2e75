/*
 * Supplies values and runs callbacks for several unrelated callers, with the kind field and the
 * payload's runtime type choosing the behaviour. onEvent sends an "_err" event through a
 * measurement frontend. invoke fetches the last known location into a task. get either copies a
 * two-column content query into a map or, on debug-signed builds, parses a text file of overrides.
 * The parsed overrides (or Absent) are cached in the shared static HermeticOverrides.cache under
 * the HermeticOverrides class lock, so every instance sees the same result after the first
 * successful call.
 */
package app.hermetic;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.location.LastLocationRequest;

import app.tasks.RemoteCall;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import completion.TaskSource;

import features.LocationFeatures;

import location.LocationApi;
import location.LocationClient;
import location.LocationService;
import location.TaskResultCallback;

import measurement.ErrorEventListener;
import measurement.MeasurementFrontend;
import measurement.MeasurementService;

import phenotype.Absent;
import phenotype.ContentLoader;
import phenotype.FlagSource;
import phenotype.HermeticOverrides;
import phenotype.Optional;
import phenotype.OverrideMap;
import phenotype.Present;
import phenotype.Supplier;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HermeticOverrideSource implements RemoteCall, Supplier, ErrorEventListener {
    /**
     * Only get() reads this: 2 selects the content-query branch, and any other value selects the
     * overrides-file branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the method called: MeasurementFrontend for onEvent,
     * LastLocationRequest for invoke, ContentLoader for get with kind 2, and Context for get with
     * any other kind.
     */
    public Object payload;

    public HermeticOverrideSource(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public HermeticOverrideSource() {
        this.kind = 0;
        this.payload = new byte[4];
    }

    @Override
    public final void onEvent(String str, Bundle bundle) {
        // Only a null or empty name is accepted; any non-empty name throws instead of logging.
        if (TextUtils.isEmpty(str)) {
            MeasurementFrontend frontend = (MeasurementFrontend) this.payload;
            ((MeasurementService) frontend.service).clock.getClass();
            // The event is stamped with the current wall-clock time and logged under origin "auto"
            // with the given bundle.
            frontend.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public final void invoke(a_2.e_2 client, Object obj) throws RemoteException {
        LastLocationRequest lastLocationRequest = (LastLocationRequest) this.payload;
        LocationClient locationClient = (LocationClient) client;
        TaskSource taskSource = (TaskSource) obj;
        a_2 locationApi = LocationApi.API;
        locationClient.getClass();
        // A client that has the feature gets an asynchronous request, and the service completes
        // the task through the wrapped callback. Otherwise the location is fetched synchronously
        // and set as the task result at once.
        if (locationClient.supportsFeature(LocationFeatures.LAST_LOCATION_REQUEST)) {
            ((LocationService) locationClient.getService()).requestLastLocation(lastLocationRequest, new TaskResultCallback(taskSource));
        } else {
            taskSource.setResult(((LocationService) locationClient.getService()).lastLocation());
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2: {
                ContentLoader loader = (ContentLoader) this.payload;
                // No selection, arguments or sort order are passed, so every row is read, with
                // column 0 as the key and column 1 as the value.
                Cursor cursor = loader.resolver.query(loader.uri, ContentLoader.PROJECTION, null, null, null);
                // A null cursor yields an empty map instead of an exception.
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                Map map;
                try {
                    int count = cursor.getCount();
                    // Returning here still runs the finally block, so the cursor is closed on this
                    // path too.
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Small results use the compact ArrayMap. Larger ones use a HashMap sized to
                    // the row count with load factor 1.0; for example, 300 rows give a 512-slot
                    // table that never rehashes while the 300 entries go in.
                    if (count <= 256) {
                        map = new ArrayMap(count);
                    } else {
                        map = new HashMap(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        // If two rows share a key, the later row overwrites the earlier one.
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                return map;
            }
            default: {
                Context context = (Context) this.payload;
                Object lock = FlagSource.lock;
                Optional result;
                // The first call computes the result, and later calls return the cached value even
                // if the file changes. Absent is cached too, but an exception thrown below leaves
                // the cache null, so the next call tries again.
                synchronized (HermeticOverrides.class) {
                    result = HermeticOverrides.cache;
                    if (result == null) {
                        String buildType = Build.TYPE;
                        String buildTags = Build.TAGS;
                        // Overrides are read only on eng or userdebug builds whose tags include
                        // dev-keys or test-keys; any other build caches Absent.
                        if ((buildType.equals("eng") || buildType.equals("userdebug"))
                                && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"))) {

                            boolean deviceSupportsDirectBootAwareStorage = Build.VERSION.SDK_INT >= 24;
                            // From API 24 the file is looked up in device-protected storage, which
                            // is readable before the user unlocks the device.
                            if (deviceSupportsDirectBootAwareStorage && !context.isDeviceProtectedStorage()) {
                                context = context.createDeviceProtectedStorageContext();
                            }

                            // Disk reads and writes are allowed here because getDir may create the
                            // directory. The policy saved before both relaxations is restored in
                            // the finally block.
                            StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();

                            try {
                                StrictMode.allowThreadDiskWrites();

                                File overridesFile = null;
                                try {
                                    // getDir creates the directory if needed. A RuntimeException
                                    // is logged and leaves the file null, which leads to Absent
                                    // below.
                                    overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                                } catch (RuntimeException e) {
                                    Log.e("HermeticFileOverrides", "no data dir", e);
                                }

                                Optional overridesOptional;
                                if (overridesFile != null && overridesFile.exists()) {
                                    overridesOptional = new Present(overridesFile);
                                } else {
                                    overridesOptional = Absent.INSTANCE;
                                }

                                if (!overridesOptional.isPresent()) {
                                    result = Absent.INSTANCE;
                                } else {
                                    File file = (File) overridesOptional.get();

                                    BufferedReader reader;
                                    OverrideMap overrides;
                                    try {
                                        // The reader decodes with the platform default charset.
                                        reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                                        try {
                                            SimpleArrayMap packageToHermeticSubpackageMap = new SimpleArrayMap();
                                            HashMap hashMap = new HashMap();
                                            while (true) {
                                                String line = reader.readLine();
                                                if (line == null) {
                                                    break;
                                                }
                                                // The line is split into at most three parts, so the
                                                // value keeps any further spaces. For example, "pkg
                                                // a%20b x y" gives section "pkg", key "a b" and
                                                // value "x y". A line with fewer than three parts,
                                                // including an empty line, is logged as invalid and
                                                // skipped.
                                                String[] split = line.split(" ", 3);
                                                if (split.length == 3) {
                                                    String section = new String(split[0]);
                                                    String key = Uri.decode(new String(split[1]));
                                                    // Raw values are memoized, so repeated raw strings
                                                    // reuse one decoded string instead of being decoded
                                                    // again.
                                                    String value = (String) hashMap.get(split[2]);
                                                    if (value == null) {
                                                        String rawValue = new String(split[2]);
                                                        value = Uri.decode(rawValue);
                                                        // Cache short values and values that needed no decoding.
                                                        if (value.length() < 1024 || value == rawValue) {
                                                            hashMap.put(rawValue, value);
                                                        }
                                                    }
                                                    // Each section gets its own inner map the first time
                                                    // it appears. A repeated key within the same section
                                                    // overwrites the earlier value.
                                                    if (!packageToHermeticSubpackageMap.containsKey(section)) {
                                                        SimpleArrayMap arrayMap = new SimpleArrayMap();
                                                        packageToHermeticSubpackageMap.put(section, arrayMap);
                                                    }
                                                    ((SimpleArrayMap) packageToHermeticSubpackageMap.getOrDefault(
                                                            section, null)).put(key, value);
                                                } else {
                                                    Log.e("HermeticFileOverrides", "Invalid: " + line);
                                                }
                                            }
                                            Log.i("HermeticFileOverrides", "Parsed " + file.toString());
                                            // The result maps each section to its own map of key
                                            // to decoded value.
                                            overrides = new OverrideMap(packageToHermeticSubpackageMap);
                                        } catch (Throwable e) {
                                            try {
                                                reader.close();
                                            } catch (Throwable closeError) {
                                                try {
                                                    Throwable.class
                                                            .getDeclaredMethod("addSuppressed", Throwable.class)
                                                            .invoke(e, closeError);
                                                } catch (Exception ignored) {
                                                }
                                            }
                                            throw e;
                                        }
                                        // After a successful parse the reader is closed here. An
                                        // IOException from close is wrapped like any other read
                                        // error.
                                        reader.close();
                                    } catch (IOException e) {
                                        // An IOException from opening, reading or closing the file
                                        // escapes as an unchecked exception, so nothing is cached.
                                        throw new RuntimeException(e);
                                    }

                                    result = new Present(overrides);
                                }
                            } finally {
                                StrictMode.setThreadPolicy(threadPolicy);
                            }
                        } else {
                            result = Absent.INSTANCE;
                        }
                        HermeticOverrides.cache = result;
                    }
                }
                return result;
            }
        }
    }
}
