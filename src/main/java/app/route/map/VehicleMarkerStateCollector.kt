/*
 * On each non-empty vehicle list, removes the markers held in routeMarkers and draws one marker
 * per vehicle. Each marker is titled by its plate, uses an icon chosen by route type, and carries
 * its vehicle as tag.
 */
package app.route.map

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.route.vehicle.location.VehicleLocationModel
import com.brinelio.burulas.ui.route.map.RouteMapActivity
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import types.RouteType

internal suspend fun RouteMapActivity.VehicleMarkerStateCollector() {
    viewModel.vehiclesState.collect { models ->
        if (models.isNotEmpty()) {
            for (marker in routeMarkers) {
                marker.remove()
            }

            val iconRes: Bitmap? = when (routeModel.routeTypeModel?.description) {
                RouteType.BUS -> ContextCompat.getDrawable(this, R.drawable.ic_bus)?.toBitmap(120, 120)
                else -> ContextCompat.getDrawable(this, R.drawable.ic_vehicle)?.toBitmap(120, 120)
            }

            // A single options object serves every vehicle: title and position are overwritten on
            // each pass, while the icon set once is shared.
            val markerOptions = MarkerOptions()

            if (iconRes != null) markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconRes))

            for (vehicle: VehicleLocationModel in models) {
                val latLng = LatLng(
                    vehicle.latitude,
                    vehicle.longitude
                )

                markerOptions
                    .title(vehicle.plate)
                    .position(latLng)
                    .zIndex(Float.MAX_VALUE)

                val marker: Marker? = addMarker(markerOptions)

                // A vehicle whose marker comes back null gets no entry in routeMarkers.
                if (marker != null) {
                    routeMarkers.add(marker)
                    marker.tag = vehicle
                }
            }
        }
    }
}
