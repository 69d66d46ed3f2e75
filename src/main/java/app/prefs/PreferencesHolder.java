package app.prefs;

import app.preferences.SecurePreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the single secure preference store passed in at construction; the reference never changes
 * afterwards.
 */
public final class PreferencesHolder {
    public final SecurePreferenceStore preferencesHelper;
    /** The same store under the names some callers read. */
    public final SecurePreferenceStore store;
    public final SecurePreferenceStore storage;

    public PreferencesHolder(SecurePreferenceStore securePreferenceStore) {
        Intrinsics.checkNotNullParameter(securePreferenceStore, "preferencesHelper");
        this.preferencesHelper = securePreferenceStore;
        this.store = securePreferenceStore;
        this.storage = securePreferenceStore;
    }

    /**
     * Remembers that the registration-success screen was shown, so it is shown only once.
     */
    public final void setRegistrationSuccessShow(boolean shown) {
        preferencesHelper.putBoolean("registration_success_show", shown);
    }
}
