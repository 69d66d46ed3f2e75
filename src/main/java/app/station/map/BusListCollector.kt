package app.station.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.TwoTextBinding
import views.hide
import views.show
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult
import com.brinelio.burulas.ui.station.map.BusArrivalAdapter
import com.brinelio.burulas.ui.station.map.StationMapActivity
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class BusListCollector(
    private val activity: StationMapActivity
) {
    class BusListUpdater(
        private val activity: StationMapActivity
    ) : FlowCollector<List<SmartStationInfoResult>> {
        override suspend fun emit(value: List<SmartStationInfoResult>) {
            val list = value
            activity.binding.noDataLayout.setVisibility(View.INVISIBLE)
            activity.binding.nearTransportTitle.setVisibility(View.VISIBLE)
            activity.binding.busListRecycler.show()
            activity.binding.busListRecycler.setLayoutManager(LinearLayoutManager(activity.getApplicationContext()))
            val icon = androidx.biometric.k(8, activity)
            val adapter = BusArrivalAdapter(list, icon)
            activity.binding.busListRecycler.setAdapter(adapter)
            activity.binding.progressBar.hide()
            // Markers from the previous emission are removed from the map, but they are not
            // removed from markers2, so the list keeps growing with each update.
            if (activity.markers2.isNotEmpty()) {
                val markers = activity.markers2.iterator()
                while (markers.hasNext()) {
                    val item = markers.next()
                    item.remove()
                }
            }
            val routes = list.iterator()
            while (routes.hasNext()) {
                val route = routes.next()
                val lat = route.vehicleLat ?: 0.0
                val lng = route.vehicleLng ?: 0.0
                val latLng = LatLng(lat, lng)
                val routeCode = route.routeCode.toString()
                val realTime = route.realTime.toString()
                // The arrival time is read as HH:mm:ss, and only its minutes field is shown, for
                // example "14:07:30" becomes "07".
                val outputFormat = SimpleDateFormat("HH:mm:ss", Locale("tr"))
                val outputFormat2 = SimpleDateFormat("mm", Locale("tr"))
                val date = Date()
                var finalDate = date
                // If realTime cannot be parsed, finalDate stays as the current time, so the label
                // shows the current clock minute instead of an arrival time.
                try {
                    val parsedDate = outputFormat.parse(realTime)
                    if (parsedDate != null) {
                        finalDate = parsedDate
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val min = outputFormat2.format(finalDate)
                // The leading zero is dropped, so "07" becomes "7" and "00" becomes "0".
                val plate = if (min[0] == '0') {
                    min.substring(1)
                } else min
                // A minute value of zero is shown as the range "0-1".
                val minutes = if (plate == "0") "0-1" else plate
                val sonuc = StringBuilder(minutes).append(activity.getString(2131951963)).toString()

                val markerBinding = StationMapBindingProvider(activity).invoke() as TwoTextBinding
                markerBinding.title.setText(sonuc)
                markerBinding.subtitle.setText(routeCode)

                // Render the marker layout into a bitmap
                val markerView = markerBinding.root
                // The view is never attached to a window, so it has to be measured and laid out by
                // hand before it is drawn; otherwise its size is zero and the bitmap cannot be
                // created.
                markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
                val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(bitmap)
                markerView.draw(canvas)

                // Add marker to map
                val markerOptions = MarkerOptions().apply {
                    if (bitmap != null) {
                        icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    }
                    title(routeCode)
                    position(latLng)
                }
                val marker = activity.addMarker(markerOptions)
                if (marker != null) {
                    // Binding the route lets tap handling read this marker's
                    // SmartStationInfoResult later.
                    marker.tag = route
                    activity.markers2.add(marker)
                    val stationName = activity.stationName
                    if (stationName != null) {
                        // The marker whose licence plate matches the remembered station name is
                        // drawn as selected, and the rest are deselected.
                        if (stationName == route.licencePlate.toString()) marker.showInfoWindow() else marker.hideInfoWindow()
                    }
                }
            }
        }
    }

    suspend fun run() {
        activity.viewModel.timeState.collect(BusListUpdater(activity))
    }
}
