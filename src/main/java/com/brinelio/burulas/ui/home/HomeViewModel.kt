package com.brinelio.burulas.ui.home

import androidx.lifecycle.ViewModel
import app.home.NearStationsState
import com.brinelio.burulas.data.network.model.nearstation.request.NearStationRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import repository.nearstation.NearStationRepository
import repository.nearstation.NearStationRepositoryImpl

/**
 * The home tab's nearby stations: the request for the user's last location, polled by
 * getNearStations, whose results go out on stateFlow.
 */
class HomeViewModel(repository: NearStationRepositoryImpl) : ViewModel() {
    val repository: NearStationRepository = repository
    /**
     * One request object is reused; each call overwrites its fields.
     */
    val nearStationRequest = NearStationRequest()
    val stateFlow = MutableSharedFlow<NearStationsState>()

    /** The same search limits as the nearby-stations screen: 2000 m, at most 30 stations. */
    fun requestWithLocation(latitude: Double?, longitude: Double?) {
        // A null coordinate is stored as the text "null", since that is what toString gives for
        // null.
        nearStationRequest.latitude = latitude.toString()
        nearStationRequest.longitude = longitude.toString()
        nearStationRequest.radius = 2000
        nearStationRequest.count = 30
    }
}
