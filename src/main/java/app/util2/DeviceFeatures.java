/*
 * Combines cached package-manager feature checks with the API level. The result is true when the
 * watch feature is present and the API level is below N; otherwise it is true only when the
 * "cn.google" feature is present and the API level is below O or at least R. Each feature is
 * queried once per process and cached in a static Boolean, where null means not yet queried.
 */
package app.util2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {
    public static Boolean watchFeatureCache;
    public static Boolean cnGoogleFeatureCache;
    public static Boolean otherFeatureCache;
    public static Boolean anotherFeatureCache;

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isWearOs(Context context) {
        PackageManager pm = context.getPackageManager();
        if (watchFeatureCache == null) {
            watchFeatureCache = pm.hasSystemFeature(PackageManager.FEATURE_WATCH);
        }
        if (!watchFeatureCache || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (cnGoogleFeatureCache == null) {
                cnGoogleFeatureCache = context.getPackageManager().hasSystemFeature("cn.google");
            }
            if (!cnGoogleFeatureCache
                    || AndroidVersion.isOreoOrLater() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false;
            }
        }
        return true;
    }
}
