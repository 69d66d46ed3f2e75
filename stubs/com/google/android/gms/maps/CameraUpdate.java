/*
 * Stand-in for a camera move of Google Maps (play-services-maps; see CameraUpdateFactory): a
 * target and zoom, or bounds to fit into the map's view less a padding (in pixels).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final float MAX_ZOOM = 21f;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this move on the map; fitting bounds needs the map laid out, as on a device. */
    CameraPosition apply(GoogleMap map) {
        if (bounds == null) {
            return CameraPosition.fromLatLngZoom(target, zoom);
        }
        if (map.surface.getWidth() == 0 || map.surface.getHeight() == 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0.");
        }
        float density = map.surface.getResources().getDisplayMetrics().density;
        double width = (map.surface.getWidth() - 2.0 * padding) / density;
        double height = (map.surface.getHeight() - 2.0 * padding) / density;
        double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude + 360) % 360;
        double ySpan = Projection.mercatorY(bounds.northeast.latitude) - Projection.mercatorY(bounds.southwest.latitude);
        double fitX = lngSpan == 0 ? MAX_ZOOM : Projection.log2(width * 360 / (Projection.TILE * lngSpan));
        double fitY = ySpan == 0 ? MAX_ZOOM : Projection.log2(height * 2 * Math.PI / (Projection.TILE * ySpan));
        return CameraPosition.fromLatLngZoom(bounds.getCenter(), (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(fitX, fitY))));
    }
}
