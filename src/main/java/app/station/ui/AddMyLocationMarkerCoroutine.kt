/*
 * Places a marker at the device's last known location on the near-stations map, with the
 * my-location drawable as its icon. Nothing is added when there is no last location. The new
 * marker is kept in myLocationMarker so that FirstLocationCallback can move it later.
 */
package app.station.ui

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.nearstation.NearStationsActivity
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

internal suspend fun NearStationsActivity.addMyLocationMarker() {
    val loc = this@addMyLocationMarker.locationHelper.getLastLocation()
    loc?.let { location ->
        val latLng = LatLng(location.latitude, location.longitude)
        val vectorDrawable =  ContextCompat.getDrawable(this, com.brinelio.burulas.R.drawable.ic_my_location)
        // If the drawable is missing, icon() is skipped and the marker keeps the default icon.
        val bitmapDescriptor =  vectorDrawable?.toBitmap()

        val markerOptions = MarkerOptions().apply {
            bitmapDescriptor?.let { bitmap ->
                icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            }
            title(getString(R.string.location))
            position(latLng)
        }
        addMarker(markerOptions)?.let { marker ->
            myLocationMarker = marker
            // Here title is the activity's title, because marker is a lambda parameter and not a
            // receiver.
            marker.tag = title
        }
    }
}
