package app.home

import com.brinelio.burulas.data.network.model.nearstation.response.NearStationResponse
import com.brinelio.burulas.ui.home.HomeViewModel
import kotlinx.coroutines.delay
import data.result.ApiResult

/**
 * Never returns, so only cancelling its scope stops it. An empty or null station list counts as a
 * failure.
 */
suspend fun getNearStations(viewModel: HomeViewModel) {
    // Polls the near stations every two minutes
    while (true) {
        val result = viewModel.repository.fetchNearStations(viewModel.nearStationRequest)
        when (result) {
            is ApiResult.Success -> {
                val nearStations = (result.responseData as NearStationResponse).stations
                if (nearStations.isNullOrEmpty()) {
                    viewModel.stateFlow.emit(NearStationsState.Failed)
                } else {
                    viewModel.stateFlow.emit(NearStationsState.Loaded(nearStations))
                }
            }
            is ApiResult.Error -> {
                viewModel.stateFlow.emit(NearStationsState.Failed)
            }
        }
        // Waits 120000 ms (2 min) between polls, including after errors.
        delay(120000)
    }
}
