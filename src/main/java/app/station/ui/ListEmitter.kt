/*
 * Turns each emitted station list into screen state. An empty list shows the error text. A
 * non-empty list is stored and shown.
 */
package app.station.ui

import views.hide
import views.show
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel
import com.brinelio.burulas.ui.nearstation.NearStationsActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ListEmitter(private val activity: NearStationsActivity): FlowCollector<List<NearStationModel>> {

    override suspend fun emit(value: List<NearStationModel>) {
        /**
         * An empty list means the request failed or returned no stations
         */
        if (value.isEmpty()) {
            activity.binding.errorText.show()
            activity.binding.recycler.hide()
        } else {
            activity.binding.errorText.hide()
            activity.binding.recycler.show()
            activity.nearStations = value
            // Filtering waits for the station types. Once they arrive, FilteredListEmitter filters
            // the stored stations.
            if (activity.nearStationTypes.isNotEmpty()) {
                activity.filterStations(value)
            }
        }
        // This runs for empty and non-empty lists alike, so the first emission hides the progress
        // bar that getFirstNearStations showed.
        activity.binding.progressBar.progressBar.hide()
    }

}
