/*
 * Stand-in for Google Play services' fused location provider (play-services-location), which
 * needs Google Play services. It hands out a client over the platform LocationManager: the
 * device's own location providers stand in for the fused one.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {
    /** Marker of the location API (the app only reads it). */
    public static final Object API = new Object();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
