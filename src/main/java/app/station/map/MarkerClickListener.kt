/*
 * Handles taps on map markers by showing the tapped marker's info window. When the marker carries
 * a SmartStationInfoResult, it also asks the view model to load that station, stores its licence
 * plate in activity.stationName for the collectors that select markers, and collapses the bottom
 * sheet.
 */
package app.station.map

import android.os.RemoteException
import app.station.compat.data
import app.station.compat.marker
import com.google.android.gms.maps.GoogleMap as LocationUpdater
import com.google.android.gms.maps.model.Marker as ListItem
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult
import com.brinelio.burulas.ui.station.map.StationMapActivity
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MarkerClickListener(
    private val activity: StationMapActivity
) : LocationUpdater.OnMarkerClickListener {
    override fun onMarkerClick(item: ListItem): Boolean {
        try {
            item.marker.showInfoWindow()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val data = item.data
        if (data is SmartStationInfoResult) {
            val station: SmartStationInfoResult = data
            activity.viewModel.loadStationInfo(station)
            activity.stationName = station.licencePlate
            activity.bottomSheet.value.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Returning true consumes the click, so the map skips its default camera move and info
        // window handling.
        return true
    }
}
