/*
 * Moves the stored route marker to each newly reported location. A null lastLocation falls back to
 * 0.0, 0.0, and nothing moves while routeMarker is null.
 */
package app.route.map

import com.brinelio.burulas.ui.route.map.RouteMapActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

class MyLocationCallback(private val activity: RouteMapActivity) : LocationCallback() {
    override fun onLocationResult(lr: LocationResult) {
        val latLng = LatLng(
            lr.lastLocation?.latitude ?: 0.0, lr.lastLocation?.longitude ?: 0.0
        )
        activity.routeMarker?.position = latLng
    }
}
