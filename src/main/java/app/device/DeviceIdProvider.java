package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's device id: made once and kept in the "shared_uuid" preferences, the same id the
 * virtual-card token requests send.
 */
public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("shared_uuid", Context.MODE_PRIVATE);
        String uuid = preferences.getString("shared_content_uuid", "");
        // A missing or empty id makes a new random UUID and saves it, so every later call returns
        // that same id.
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            // apply() updates the in-memory preferences at once, so a call right after this reads
            // the new id before the disk write ends.
            preferences.edit().putString("shared_content_uuid", uuid).apply();
        }
        return uuid;
    }
}
