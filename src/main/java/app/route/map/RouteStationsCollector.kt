/*
 * Draws a route's stations on the map each time a non-empty station list is emitted. For each
 * station it records the position, widens a bounds box and marks it as start (order 0), middle (1)
 * or end (2). It then picks an icon by route type and that order and adds a marker tagged with the
 * station model. Afterwards it writes the route header from the first and last station names and
 * fits the camera to all stations. An empty list changes nothing.
 */
package app.route.map

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel
import com.brinelio.burulas.ui.route.map.RouteMapActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import types.RouteType
import kotlinx.coroutines.flow.FlowCollector

class RouteStationsCollector(private val activity: RouteMapActivity) :
    FlowCollector<List<RouteStationModel>> {

    override suspend fun emit(list: List<RouteStationModel>) {
        if (list.isNotEmpty()) {
            val latLngList = arrayListOf<LatLng>()
            val bounds = LatLngBounds.Builder()
            var startStation: String? = ""
            var endStation: String? = ""
            list.forEachIndexed { position, it ->
                val latLng = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                latLngList.add(latLng)
                bounds.include(latLng)
                // Position decides the order. With 3 stations, indexes 0, 1, 2 get orders 0, 1, 2.
                // A single station matches only the first branch, so it is the start and
                // endStation stays "".
                when (position) {
                    0 -> {
                        it.order = 0
                        startStation = it.stationName
                    }
                    list.size - 1 -> {
                        it.order = 2
                        endStation = it.stationName
                    }
                    else -> {
                        it.order = 1
                    }
                }
                val index = it.order ?: -1
                val drawableId =
                    when (activity.routeModel.routeTypeModel?.description) {
                        RouteType.SUBWAY -> when (index) {
                            0 -> R.drawable.start_station_a
                            2 -> R.drawable.end_station_a
                            else -> R.drawable.route_station_a
                        }
                        RouteType.TRAM -> when (index) {
                            0 -> R.drawable.start_station_b
                            2 -> R.drawable.end_station_b
                            else -> R.drawable.route_station_b
                        }
                        else -> when (index) {
                            0 -> R.drawable.start_station_o
                            2 -> R.drawable.end_station_o
                            else -> R.drawable.route_station_o
                        }
                    }
                var bitmapDescriptor: BitmapDescriptor? = null
                ContextCompat.getDrawable(activity, drawableId)?.let { drawable ->
                    bitmapDescriptor =
                        BitmapDescriptorFactory.fromBitmap(drawable.toBitmap(width = 80, height = 80))
                }
                val marker = activity.addMarker(MarkerOptions().apply {
                    if (bitmapDescriptor != null) icon(bitmapDescriptor)
                    title(it.stationName)
                    position(latLng)
                })
                // The station model, with the order set above, is kept as the marker's tag.
                marker?.tag = it
            }
            activity.binding.routeInfo.routeTitle.text =
                StringBuilder().append(activity.routeModel.routeCode).append(" - ")
                    .append(startStation).append(" - ").append(endStation).toString()
            // googleMap!! throws if the map is null, and moveCamera with newLatLngBounds throws if
            // the map has not been laid out yet. Both are caught and only printed, so the markers
            // and the title remain.
            try {
                activity.googleMap!!.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds.build(), 80)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
