/*
 * On each location update, passes the new coordinates to the view model's updateRequest and moves
 * the my-location marker there.
 */
package app.station.ui

import com.brinelio.burulas.ui.nearstation.NearStationsActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

internal class FirstLocationCallback(private val activity: NearStationsActivity): LocationCallback() {

    override fun onLocationResult(lr: LocationResult) {
        // With no last location, the marker moves to 0.0, 0.0 while updateRequest receives nulls.
        val latLng = LatLng(lr.lastLocation?.latitude ?: 0.0, lr.lastLocation?.longitude ?: 0.0)
        activity.viewModel.updateRequest(lr.lastLocation?.latitude, lr.lastLocation?.longitude)
        activity.myLocationMarker?.position = latLng
    }
}
