/*
 * Puts a marker on the activity's map at the device's last known location. addMyLocationMarker
 * asks the provider for that location and returns without a marker when there is none. Otherwise
 * it sets the activity's location callback, stops location updates, and builds marker options with
 * the coordinates, a title from resources and, when the drawable converts, a custom icon.
 * MyLocationMarkerCoroutine wraps this call as a suspend block that takes a scope, so it can be
 * launched as a coroutine.
 */
package app.belvetec

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.melveria.MelveRiaActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.station.compat.ViewUtils
import app.station.compat.orZero
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

private class MyLocationCallback(private val activity: MelveRiaActivity) : LocationCallback() {
    override fun onLocationResult(lr: LocationResult) {
        // orZero turns a missing latitude or longitude into zero.
        LatLng(lr.lastLocation?.latitude.orZero(), lr.lastLocation?.longitude.orZero())
    }
}

suspend fun MelveRiaActivity.addMyLocationMarker(){
        val location =
            locationProvider.lastLocation() ?: return
        // The callback is assigned before stopLocationUpdates is called.
        locationCallback = MyLocationCallback(this)
        stopLocationUpdates()
        val coordinate = LatLng(location.latitude, location.longitude)
        val vectorToBitmap = ContextCompat.getDrawable(this, R.drawable.empty_vector)?.toBitmap()
        val iconBitmap =
            vectorToBitmap?.let { ViewUtils.toBitmapDescriptor(it) }
        val markerOptions = MarkerOptions()
        // If the drawable is missing or does not convert, no icon is set and the map's default
        // marker is shown.
        iconBitmap?.let {
            markerOptions.icon(it)
        }
        markerOptions.title(getString(R.string.my_location))
        markerOptions.position(coordinate)
        // addMarker may return null, and then no tag is set.
        val marker = addMarker(markerOptions)
        // The tag is the activity's own title.
        marker?.tag = title
}

/**
 * The job form of [addMyLocationMarker] that the dealer marker job launches; Java passes a trailing
 * continuation (null), which is not used.
 */
class MyLocationMarkerCoroutine(private val activity: MelveRiaActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: MelveRiaActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope is ignored; the marker is added in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.addMyLocationMarker()
}
