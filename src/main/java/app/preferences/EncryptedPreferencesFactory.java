package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import common.ForgotPasswordState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import security.EncryptedPreferences;
import security.EncryptionKey;

/**
 * Supplies the lazily created SharedPreferences for a SecurePreferenceStore. It runs once, when
 * the store is first read.
 */
public final class EncryptedPreferencesFactory extends Lambda implements Function0 {
    public final Context context;
    public final SecurePreferenceStore secureStore;

    public EncryptedPreferencesFactory(Context context, SecurePreferenceStore securePreferenceStore) {
        super(0);
        this.context = context;
        this.secureStore = securePreferenceStore;
    }

    @Override
    public final Object invoke() {
        try {
            EncryptionKey.Builder builder = new EncryptionKey.Builder(this.context);
            int sdkInt = Build.VERSION.SDK_INT;
            // On API 23 and above, a scheme may not be set after a KeyGenParamSpec. Setting the
            // scheme here would contradict a spec that is already present.
            if (sdkInt >= 23 && builder.spec != null) {
                throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
            }
            builder.scheme = 1;
            // Below API 23 the key is built from the alias only, with no scheme or spec.
            EncryptionKey key = sdkInt >= 23
                    ? EncryptionKey.Builder.Api23Builder.build(builder)
                    : new EncryptionKey(null, builder.alias);
            SharedPreferences preferences;
            try {
                preferences = EncryptedPreferences.create(this.context, key);
            } catch (Exception e) {
                // Fall back to plain preferences when the encrypted store can't be opened
                Log.d("PreferencesHelper", ForgotPasswordState.newBuilder("Error: ").append(e.getMessage()).toString());
                // The fallback file "application_preferences" is opened in mode 0, which is
                // MODE_PRIVATE. Any exception from the encrypted store lands here, so callers
                // always get a usable store.
                this.secureStore.getClass();
                preferences = this.context.getSharedPreferences("application_preferences", 0);
            }
            return preferences;
        } catch (Throwable throwable) {
            // Failures outside the fallback, such as in key building, reach the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
