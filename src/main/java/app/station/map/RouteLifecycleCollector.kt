/*
 * Draws the selected bus route on the map when the view model's progressState flow emits route
 * coordinates, but only while the activity is at least started. RouteDrawer first works out which
 * entries of activity.markers2 match activity.stationName and moves the camera to the match. It
 * then shows the clear button, removes the previous polylines and adds one polyline through all
 * coordinates.
 */
package app.station.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.helpers.BaseMapActivity
import app.station.compat.ParseUtils
import app.station.compat.ResourceCompat
import app.station.compat.ViewUtils
import app.station.compat.data
import app.station.compat.select
import app.ui.clicks.ViewClickListener
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateModel
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult
import com.brinelio.burulas.ui.station.map.StationMapActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.flow.FlowCollector

class RouteLifecycleCollector(
    private val activity: StationMapActivity
) {
    class RouteDrawer(
        private val activity: StationMapActivity
    ) : FlowCollector<List<RouteCoordinateModel>?> {
        override suspend fun emit(value: List<RouteCoordinateModel>?) {
            val routeCoordinates = value
            // A null or empty list leaves the markers, the clear button and the map untouched.
            if (routeCoordinates.isNullOrEmpty()) return

            val markerIterator = activity.markers2.iterator()
            while (markerIterator.hasNext()) {
                val item = markerIterator.next()
                // Markers without SmartStationInfoResult data keep their current selection, and so
                // does every marker while no plate is stored.
                if (item.data is SmartStationInfoResult && activity.stationName != null) {
                    val info = item.data as SmartStationInfoResult
                    if (info.licencePlate.toString() == activity.stationName) {
                        item.select(true)
                        val selectedMarkerPosition = item.getPosition()
                        // If more than one marker matches, the camera ends on the last match in
                        // markers2.
                        activity.moveCameraTo(selectedMarkerPosition, 16.0f)
                    } else {
                        item.select(false)
                    }
                }
            }

            // The route is drawn once, after the markers are marked.
            ViewUtils.show(activity.binding.clearButton)
            activity.binding.clearButton.setOnClickListener(ViewClickListener(25, activity))

            // Removing the old polylines first keeps a single route line on the map when emissions
            // repeat.
            activity.removePolylines()

            val polylinePoints = mutableListOf<LatLng>()
            val latLngBounds = LatLngBounds.Builder()

            for (coordinate in routeCoordinates) {
                val lat = coordinate.latitude
                val lng = coordinate.longitude
                val latLng = LatLng(
                    ParseUtils.parseCoordinate(lat),
                    ParseUtils.parseCoordinate(lng)
                )
                polylinePoints.add(latLng)
                latLngBounds.include(latLng)
            }

            val strokeColor = ResourceCompat.getColor(
                activity.applicationContext, 2131100323
            )

            val polylineOptions = PolylineOptions().apply {
                for (point in polylinePoints) {
                    add(point)
                }
                color(strokeColor)
                // The width is given in screen pixels.
                width(10.0f)
            }

            BaseMapActivity.addRoutePolyline(activity, polylineOptions)

            try {
                latLngBounds.build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun run() {
        // Collection runs while the activity is at least started.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // repeatOnLifecycle cancels this collection when the activity drops below STARTED and
            // starts a new one, with a fresh RouteDrawer, when it is started again. run returns
            // only once the lifecycle is destroyed.
            activity.viewModel.progressState.collect(RouteDrawer(activity))
        }
    }
}
