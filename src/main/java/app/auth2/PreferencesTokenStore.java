/*
 * Keeps the API token in a SecurePreferenceStore under the single key KEY_API_TOKEN; reads return
 * whatever the store holds for that key, and writes reject a null token first.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;
import app.preferences.SecurePreferenceStore;

public final class PreferencesTokenStore implements TokenPreferences {
    public final SecurePreferenceStore prefs;

    public PreferencesTokenStore(SecurePreferenceStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public final String getToken() {
        return prefs.getString("KEY_API_TOKEN");
    }

    @Override
    public final void setToken(String token) {
        Intrinsics.checkNotNull(token, "token");
        prefs.putString("KEY_API_TOKEN", token);
    }
}
