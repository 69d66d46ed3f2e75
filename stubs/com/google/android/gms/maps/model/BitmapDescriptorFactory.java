/*
 * Stand-in for the icon factory of Google Maps (play-services-maps), which needs the map
 * renderer of Google Play services: an icon is the library's own BitmapDescriptor holding the
 * bitmap.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
}
