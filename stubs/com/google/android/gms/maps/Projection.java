/*
 * Stand-in for the map projection of Google Maps (play-services-maps; see GoogleMap): the part of
 * the world the camera shows in the map's view, in the Web Mercator projection (256 dp tiles).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    /** The world's width at zoom 0, in dp. */
    static final double TILE = 256;

    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    public VisibleRegion getVisibleRegion() {
        CameraPosition camera = map.getCameraPosition();
        float density = map.surface.getResources().getDisplayMetrics().density;
        double scale = TILE * Math.pow(2, camera.zoom);
        double halfLng = map.surface.getWidth() / density / 2 * 360 / scale;
        double halfY = map.surface.getHeight() / density / 2 * 2 * Math.PI / scale;
        double y = mercatorY(camera.target.latitude);
        // Bearing and tilt are ignored, unlike the real projection.
        LatLng nearLeft = new LatLng(latitude(y - halfY), camera.target.longitude - halfLng);
        LatLng nearRight = new LatLng(latitude(y - halfY), camera.target.longitude + halfLng);
        LatLng farLeft = new LatLng(latitude(y + halfY), camera.target.longitude - halfLng);
        LatLng farRight = new LatLng(latitude(y + halfY), camera.target.longitude + halfLng);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(mercatorY)) - Math.PI / 2);
    }

    static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
