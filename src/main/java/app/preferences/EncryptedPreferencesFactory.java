/*
 * Zero-argument function that opens the app's SharedPreferences. It builds an AES256-GCM master
 * key and tries to open the encrypted file "secure_preferences". If opening that file fails, it
 * logs the error and returns the plain "application_preferences" file instead. Errors while
 * building the key are not covered by that fallback and propagate out unchanged.
 * SecurePreferenceStore wraps this in a lazy value, so it runs on first access.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class EncryptedPreferencesFactory extends Lambda implements Function0 {
    public final Context context;
    public final SecurePreferenceStore secureStore;

    public EncryptedPreferencesFactory(Context context, SecurePreferenceStore securePreferenceStore) {
        // Arity 0 matches Function0.
        super(0);
        this.context = context;
        this.secureStore = securePreferenceStore;
    }

    @Override
    public final Object invoke() {
        try {
            MasterKey.Builder builder = new MasterKey.Builder(this.context);
            // Setting the scheme after a KeyGenParamSpec throws IllegalArgumentException.
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            MasterKey key = builder.build();
            SharedPreferences preferences;
            try {
                preferences = EncryptedSharedPreferences.create(this.context, "secure_preferences", key,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (Exception e) {
                // Fall back to plain preferences when the encrypted store can't be opened
                Log.d("PreferencesHelper", new StringBuilder("Error: ").append(e.getMessage()).toString());
                this.secureStore.getClass();
                // Mode 0 is MODE_PRIVATE. This is a different file from the encrypted one, so
                // values written under the fallback are stored unencrypted and are not visible
                // once the encrypted store opens.
                preferences = this.context.getSharedPreferences("application_preferences", 0);
            }
            return preferences;
        } catch (Throwable throwable) {
            // Catches failures from building the master key and rethrows them unwrapped, because
            // invoke cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
