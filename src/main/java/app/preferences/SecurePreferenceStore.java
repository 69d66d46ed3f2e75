/*
 * Key-value access over a SharedPreferences that EncryptedPreferencesFactory opens lazily, so the
 * first accessor call pays for creating the key and opening the file. Writes use commit, which
 * runs synchronously and returns whether the write succeeded. Objects are read back from JSON
 * strings with Gson.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SecurePreferenceStore {
    public final Lazy sharedPreferences;

    public SecurePreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this during construction is harmless because the lazy value does not call the
        // factory until getValue.
        this.sharedPreferences = LazyKt.lazy(new EncryptedPreferencesFactory(context, this));
    }

    public final SharedPreferences getSharedPreferences() {
        // Kotlin's default lazy is synchronized, so concurrent first calls run the factory only
        // once and all get the same instance.
        Object value = this.sharedPreferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPreferences>(...)");
        return (SharedPreferences) value;
    }

    public final String getString(String str) {
        // Returns null for a missing key.
        return getSharedPreferences().getString(str, null);
    }

    public final String getStringOrDefault(String str, String str2) {
        return getSharedPreferences().getString(str, str2);
    }

    public final void remove(String str) {
        // The boolean from commit is dropped here and in putBoolean; only putString returns it.
        getSharedPreferences().edit().remove(str).commit();
    }

    public final void putBoolean(String str, boolean z) {
        getSharedPreferences().edit().putBoolean(str, z).commit();
    }

    public final boolean putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "value");
        return getSharedPreferences().edit().putString(str, str2).commit();
    }

    public final Object getObject(Class cls, String str) {
        String string = getString(str);
        // A missing or empty string returns null without calling Gson. Otherwise the JSON is
        // parsed into cls; malformed JSON makes Gson throw.
        if (!(string == null || string.length() == 0)) {
            return new Gson().fromJson(string, cls);
        }
        return null;
    }

    public final SharedPreferences sharedPreferences() {
        return getSharedPreferences();
    }
}
