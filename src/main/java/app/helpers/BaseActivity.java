package app.helpers;

import app.preferences.PreferenceStoreProvider;

/**
 * The base of the app's screens: the activity component sets its preferences when the screen is
 * injected.
 */
public abstract class BaseActivity extends InjectableActivity {
    public PreferenceStoreProvider preferences;

    public final PreferenceStoreProvider getPreferences() {
        return preferences;
    }
}
