/*
 * Draws a styled path on the activity's Google map each time the view model's selectedStation flow
 * emits a list of coordinate points. run collects that flow with a PolylineDrawer, whose emit
 * parses each point into a LatLng. It then builds PolylineOptions in which every point also adds a
 * coloured span stamped with a small bitmap texture. The result is added through
 * activity.googleMap, and round joints and round caps are then set on the new line.
 */
package app.station.map

import android.graphics.Bitmap
import android.os.RemoteException
import androidx.core.graphics.drawable.toBitmap
import app.station.compat.ParseUtils
import app.station.compat.ResourceCompat
import app.station.compat.MapValues as CoroutineBuilders
import com.brinelio.burulas.data.network.model.coordinate.CoordinatePoint
import com.brinelio.burulas.ui.station.map.StationMapActivity
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.StrokeStyle
import com.google.android.gms.maps.model.StyleSpan
import com.google.android.gms.maps.model.TextureStyle
import kotlinx.coroutines.flow.FlowCollector

class PolylineCollector(
    private val activity: StationMapActivity
) {
    class PolylineDrawer(
        private val activity: StationMapActivity
    ) : FlowCollector<List<CoordinatePoint>?> {
        override suspend fun emit(value: List<CoordinatePoint>?) {
            val polylineData = value
            // Null or empty emissions draw nothing and leave the map as it is.
            if (!polylineData.isNullOrEmpty()) {
                val coordinates = mutableListOf<LatLng>()
                var minLat = Double.POSITIVE_INFINITY
                var maxLat = Double.NEGATIVE_INFINITY
                var maxLng = Double.NaN
                var minLng = Double.NaN

                for (point in polylineData) {
                    val lat = point.latitude
                    val lng = point.longitude
                    // Latitude and longitude go through ParseUtils.parseCoordinate before they
                    // become a LatLng.
                    val latLng = LatLng(
                        ParseUtils.parseCoordinate(lat),
                        ParseUtils.parseCoordinate(lng)
                    )
                    coordinates.add(latLng)
                    minLat = Math.min(minLat, latLng.latitude)
                    maxLat = Math.max(maxLat, latLng.latitude)
                    val currentLng = latLng.longitude
                    if (minLng.isNaN()) {
                        maxLng = currentLng
                        minLng = maxLng
                    } else if (minLng <= maxLng) {
                        if (currentLng < minLng || currentLng > maxLng) {
                            if ((minLng - currentLng + 360.0) % 360.0 < (currentLng - maxLng + 360.0) % 360.0) {
                                minLng = currentLng
                            } else {
                                maxLng = currentLng
                            }
                        }
                    } else if (maxLng < currentLng && currentLng < minLng) {
                        if ((minLng - currentLng + 360.0) % 360.0 < (currentLng - maxLng + 360.0) % 360.0) {
                            minLng = currentLng
                        } else {
                            maxLng = currentLng
                        }
                    }
                }

                val polylineOptions = PolylineOptions().apply {
                    // The double bang throws a NullPointerException if the drawable cannot be
                    // loaded. The texture is built once per emission and shared by every span.
                    val arrowDrawable = ResourceCompat.Loader.getDrawable(activity, 2131231107)!!
                    // The drawable is scaled to a 22 by 22 pixel ARGB_8888 bitmap before it
                    // becomes a map icon descriptor.
                    val bitmapDescriptor = CoroutineBuilders.toBitmapDescriptor(
                        arrowDrawable.toBitmap(22, 22, Bitmap.Config.ARGB_8888)
                    )
                    val textureStyle = TextureStyle.newBuilder(bitmapDescriptor).build()

                    for (coord in coordinates) {
                        val latLng = LatLng(coord.latitude, coord.longitude)
                        add(latLng)
                        val strokeColor = ResourceCompat.getColor(activity, 2131100377)
                        val innerStrokeStyle = StrokeStyle.colorBuilder(strokeColor).stamp(textureStyle).build()
                        // Each StyleSpan covers one segment, and one span is added per point, so
                        // the spans follow the points in order.
                        addSpan(StyleSpan(innerStrokeStyle, 1.0))
                    }
                }

                // googleMap must already be set, or this throws. The styles below are applied only
                // after the line is on the map.
                val polyline = activity.googleMap!!.addPolyline(polylineOptions)
                try {
                    // Each setter is wrapped on its own, so a RemoteException from any of them is
                    // rethrown unchecked and ends the collection.
                    polyline.jointType = JointType.ROUND
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

                val startCap = RoundCap()
                try {
                    polyline.startCap = startCap
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

                val endCap = RoundCap()
                try {
                    polyline.endCap = endCap
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }
    }

    suspend fun run() {
        // Suspends for as long as selectedStation keeps emitting.
        activity.viewModel.selectedStation.collect(PolylineDrawer(activity))
    }
}
