/*
 * Places a marker at the device's last known location on the route map and keeps it as
 * routeMarker, so MyLocationCallback can move it later. The class wraps that extension function as
 * a suspend function of a CoroutineScope so it can be started as a coroutine; the scope argument
 * is ignored.
 */
package app.route.map

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.route.map.RouteMapActivity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope

suspend fun RouteMapActivity.addMyLocationMarker() {
    // Nothing happens when no last location is available; the callback and the marker are then
    // left unchanged.
    locationProvider.getLastLocation()?.let { location ->
        locationCallback = MyLocationCallback(this)
        stopLocationUpdates()
        val latLng = LatLng(location.latitude, location.longitude)
        // If the drawable cannot be loaded, this stays null and the marker keeps the default icon.
        var bitmapDescriptor: BitmapDescriptor? = null
        val vectorDrawableId = R.drawable.ic_my_location
        ContextCompat.getDrawable(this, vectorDrawableId)?.let {
            bitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(it.toBitmap())
        }
        val marker = addMarker(MarkerOptions().apply {
            if (bitmapDescriptor != null) icon(bitmapDescriptor)
            title(getString(R.string.my_location))
            position(latLng)
        })
        marker?.let {
            routeMarker = it
            // Inside this lambda, title resolves to the activity's title, not the marker's.
            it.tag = title
        }
    }
}

/**
 * The coroutine form the direction switch starts (see ClickDispatcher).
 */
class AddMyLocationMarkerCoroutine(private val activity: RouteMapActivity) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(activity: RouteMapActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        activity.addMyLocationMarker()
    }
}
