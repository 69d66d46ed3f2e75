package app.station.map

import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult
import com.brinelio.burulas.ui.station.map.StationMapActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Handles marker taps on the station map by showing the tapped marker's info window and, for
 * station data, loading that station's info.
 */
class MarkerClickListener(
    private val activity: StationMapActivity
) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(item: Marker): Boolean {
        item.showInfoWindow()
        val data = item.tag
        if (data is SmartStationInfoResult) {
            val station: SmartStationInfoResult = data
            activity.viewModel.loadStationInfo(station)
            activity.stationName = station.licencePlate
            activity.bottomSheet.value.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Returning true reports the tap as handled for every marker, including ones whose data is
        // not a SmartStationInfoResult.
        return true
    }
}
