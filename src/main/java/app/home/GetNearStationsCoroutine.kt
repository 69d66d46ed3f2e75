package app.home

import com.brinelio.burulas.data.network.model.nearstation.response.NearStationResponse
import com.brinelio.burulas.ui.home.HomeViewModel
import kotlinx.coroutines.delay
import data.result.Result2 as ApiResult

/**
 * Never returns, so only cancelling its scope stops it. An empty or null station list counts as a
 * failure.
 */
suspend fun getNearStations(viewModel: HomeViewModel) {
    // Polls the near stations every two minutes
    while (true) {
        val result = viewModel.repository.getNearStations(viewModel.nearStationRequest)
        when (result) {
            is ApiResult.Success -> {
                val nearStations = (result.responseData as NearStationResponse).stations
                if (nearStations.isNullOrEmpty()) {
                    viewModel.stateFlow.emit(NearStationsState.Failed.INSTANCE)
                } else {
                    viewModel.stateFlow.emit(NearStationsState.NearStationFound(nearStations))
                }
            }
            is ApiResult.Error -> {
                viewModel.stateFlow.emit(NearStationsState.Failed.INSTANCE)
            }
        }
        // Waits 120000 ms (2 min) between polls, including after errors.
        delay(120000)
    }
}

/**
 * The form the refresh button starts (see ClickHandler): polls the near stations of [viewModel].
 */
class GetNearStationsCoroutine(private val viewModel: HomeViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = getNearStations(viewModel)
}
