/*
 * A no-argument Kotlin function that, each time it is invoked, asks LocationServices for the fused
 * location provider client of the helper's activity. The activity is read at call time, not when
 * the function is created.
 */
package app.support;

import android.app.Activity;

public final class ActivityServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LocationHelper host;

    public ActivityServiceProvider(LocationHelper locationHelper) {
        super(0);
        this.host = locationHelper;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.host.activity;
        Object availabilityMarker = com.google.android.gms.location.LocationServices.API;
        return com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(activity);
    }
}
