/*
 * Fetches dealers near the given coordinates and sends the result on the view model's uiState
 * channel. On success the list is ordered by distance, a loading state is sent, and only dealers
 * that have both coordinates go out in MelveRiaFound.
 */
package app.belvetec

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel
import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaRequest
import com.brinelio.burulas.ui.melveria.DealerCenterViewModel
import data.result.Result2
import java.util.Collections

suspend fun getMelveRiaCoroutine(lat: Double, lon: Double, viewModel: DealerCenterViewModel) {
    val dealersRequest = MelveRiaRequest(lat, lon)

    // A failure sends the loading state and then MelveRiaNotFound, with the message and code
    // as strings.
    when (val result = viewModel.repository.getMelveRia(dealersRequest)) {
        is Result2.Error -> {
            viewModel.uiState.send(MelveRiaState.LoadingMelveRia())
            viewModel.uiState.send(
                MelveRiaState.MelveRiaNotFound(
                    result.message.toString(),
                    result.messageCode.toString()
                )
            )
        }

        is Result2.Success -> {
            val nearbyDealers = result.responseData.dealers
            // An empty dealer list sends no state.
            if (nearbyDealers.isNotEmpty()) {
                if (nearbyDealers.size > 1) {
                    // Sorts the response list in place with nulls first, so distances 300, null,
                    // 120 become null, 120, 300.
                    Collections.sort(nearbyDealers, DistanceComparator())
                }

                viewModel.uiState.send(MelveRiaState.LoadingMelveRia())

                val filteredDealers = ArrayList<DealerCenterModel?>()
                nearbyDealers.forEach {
                    // Filtering after the sort keeps the distance order; a dealer with a null or
                    // empty latitude or longitude is dropped.
                    if (!it.longitude.isNullOrEmpty() && !it.latitude.isNullOrEmpty()) {
                        filteredDealers.add(it)
                    }
                }

                viewModel.uiState.send(MelveRiaState.MelveRiaFound(filteredDealers))
            }
        }
    }
}
