/*
 * Creates a single SecurePreferenceStore from the Application and hands it out wrapped. Each
 * accessor builds a new PreferencesHolder or AuthRepository around that same store, so the
 * wrappers differ in identity but share one set of preferences. getSettings, settings, getHolder
 * and localStorage all delegate to createPrimaryStore; getSession and session delegate to
 * createSecondaryStore.
 */
package app.preferences;

import android.app.Application;

import app.auth.AuthRepository;
import app.prefs.PreferencesHolder;

public final class PreferenceStoreProvider {

    public final SecurePreferenceStore preferenceStore;

    public PreferenceStoreProvider(Application application) {
        // Built once per provider; its preferences are not opened until the first read or write.
        this.preferenceStore = new SecurePreferenceStore(application);
    }

    public final PreferencesHolder createPrimaryStore() {
        // Returns a fresh wrapper on every call, so two calls never return the same instance.
        return new PreferencesHolder(preferenceStore);
    }

    public final AuthRepository createSecondaryStore() {
        return new AuthRepository(preferenceStore);
    }

    /** The screens ask for the two stores under these names as well. */
    public final AuthRepository getSession() {
        return createSecondaryStore();
    }

    public final AuthRepository session() {
        return createSecondaryStore();
    }

    public final PreferencesHolder getSettings() {
        return createPrimaryStore();
    }

    public final PreferencesHolder settings() {
        return createPrimaryStore();
    }

    /** Another name callers use for createPrimaryStore (the settings store). */
    public final PreferencesHolder getHolder() {
        return createPrimaryStore();
    }

    public final PreferencesHolder localStorage() {
        return createPrimaryStore();
    }
}
