package app.station.ui

import com.brinelio.burulas.data.network.model.station.type.StationTypeModel
import com.brinelio.burulas.ui.nearstation.NearStationsActivity
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredListEmitter(private val activity: NearStationsActivity): FlowCollector<List<StationTypeModel>> {
    override suspend fun emit(value: List<StationTypeModel>) {
        // An empty list leaves the earlier types in place, so one failed fetch does not clear the
        // filter.
        if (value.isNotEmpty()) {
            activity.nearStationTypes = value
            // Stations that came before their types (ListEmitter waits for the types) are shown now.
            if (activity.nearStations.isNotEmpty()) activity.filterStations(activity.nearStations)
        }
    }
}
