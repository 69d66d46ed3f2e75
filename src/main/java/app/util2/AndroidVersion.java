/*
 * Reports whether the device runs API level 26 (Oreo) or newer.
 */
package app.util2;

import android.os.Build;

public final class AndroidVersion {
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
