/*
 * Keeps the station map's bus list and vehicle markers in step with the view model's timeState
 * flow. run collects that flow with a BusListUpdater. Each emitted list of SmartStationInfoResult
 * replaces the RecyclerView adapter and redraws one map marker per entry. Each marker icon is
 * built by filling a binding with an arrival text and the route code, then rendering that view
 * into a bitmap. New markers are stored in activity.markers2, which RouteLifecycleCollector also
 * reads, and a marker is drawn as selected when its licence plate equals activity.stationName.
 */
package app.station.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.station.compat.MapValues as CoroutineBuilders
import app.station.compat.TextUtils as StringUtils
import app.station.compat.ViewUtils
import app.station.compat.bind
import app.station.compat.bindingLazy as lazy
import app.station.compat.marker
import app.station.compat.select
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult
import com.brinelio.burulas.ui.station.map.BusArrivalAdapter
import com.brinelio.burulas.ui.station.map.StationMapActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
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
        /**
         * Runs once per emission, in this order: show the list and hide the empty layout and
         * progress bar, remove the markers held in markers2, then add new ones. It touches views,
         * so it has to run on the main thread.
         */
        override suspend fun emit(value: List<SmartStationInfoResult>) {
            val list = value
            activity.binding.noDataLayout.setVisibility(View.INVISIBLE)
            activity.binding.nearTransportTitle.setVisibility(View.VISIBLE)
            ViewUtils.show(activity.binding.busListRecycler)
            // A new layout manager and adapter are set on every emission, so the list shows only
            // the latest value.
            activity.binding.busListRecycler.setLayoutManager(LinearLayoutManager(activity.getApplicationContext()))
            val icon = androidx.biometric.k(8, activity)
            val adapter = BusArrivalAdapter(list, icon)
            activity.binding.busListRecycler.setAdapter(adapter)
            ViewUtils.hide(activity.binding.progressBar)
            if (activity.markers2.isNotEmpty()) {
                val markers = activity.markers2.iterator()
                while (markers.hasNext()) {
                    val item = markers.next()
                    try {
                        // The RemoteException is rethrown unchecked, so it leaves emit and ends
                        // the collection started in run.
                        item.marker.remove()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
            }
            val routes = list.iterator()
            while (routes.hasNext()) {
                val route = routes.next()
                val lat = CoroutineBuilders.parseCoordinate(route.vehicleLat)
                val lng = CoroutineBuilders.parseCoordinate(route.vehicleLng)
                val latLng = LatLng(lat, lng)
                val routeCode = route.routeCode.toString()
                val realTime = route.realTime.toString()
                // realTime is read as HH:mm:ss and only its minute field is kept. For example,
                // "00:07:30" gives "07" and then "7", while "00:00:45" gives "00", then "0", which
                // is shown as "0-1". The hour is dropped, so "01:05:00" also gives "5".
                val outputFormat = SimpleDateFormat("HH:mm:ss", Locale("tr"))
                val outputFormat2 = SimpleDateFormat("mm", Locale("tr"))
                // If realTime does not parse, finalDate stays at the current time, so the minutes
                // of the device clock are shown instead.
                val date = Date()
                var finalDate = date
                try {
                    val parsedDate = outputFormat.parse(realTime)
                    if (parsedDate != null) {
                        finalDate = parsedDate
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                val min = outputFormat2.format(finalDate)
                val plate = if (min[0] == '0') {
                    min.substring(1)
                } else min
                val minutes = if (plate == "0") "0-1" else plate
                val sonuc = StringUtils.toStringBuilder(minutes).append(activity.getString(2131951963)).toString()

                val markerBinding by lazy(StationMapBindingProvider(activity))
                markerBinding.title.setText(sonuc)
                markerBinding.subtitle.setText(routeCode)

                // Render the marker layout into a bitmap
                val markerView = markerBinding.root
                // Measuring with UNSPECIFIED gives the view its natural size, and layout has to
                // follow before draw. A zero measured width or height would make
                // Bitmap.createBitmap throw.
                markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
                val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(bitmap)
                markerView.draw(canvas)

                // Add marker to map
                val markerOptions = MarkerOptions().apply {
                    if (bitmap != null) {
                        icon(CoroutineBuilders.toBitmapDescriptor(bitmap))
                    }
                    title(routeCode)
                    position(latLng)
                }
                val marker = activity.addMarker(markerOptions)
                if (marker != null) {
                    marker.bind(route)
                    activity.markers2.add(marker)
                    val stationName = activity.stationName
                    if (stationName != null) {
                        // activity.stationName holds the licence plate that MarkerClickListener
                        // stores on a tap, so only that bus is drawn as selected.
                        marker.select(stationName == route.licencePlate.toString())
                    }
                }
            }
        }
    }

    suspend fun run() {
        // Suspends for as long as timeState keeps emitting, and each value is handled fully before
        // the next.
        activity.viewModel.timeState.collect(BusListUpdater(activity))
    }
}
