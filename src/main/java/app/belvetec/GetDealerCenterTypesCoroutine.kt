/*
 * Fetches dealer center types from the view model's repository and reports the outcome on its
 * uiState channel. A failure sends a loading state followed by MelveRiaTypeNotFound, with the
 * message and code as strings.
 */
package app.belvetec

import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel
import com.brinelio.burulas.ui.melveria.DealerCenterViewModel
import data.result.Result2

suspend fun getDealerCenterTypesCoroutine(viewModel: DealerCenterViewModel) {
    val result = viewModel.repository.getDealerCenterTypes()

    when (result) {
        is Result2.Error -> {
            viewModel.uiState.send(MelveRiaState.LoadingMelveRia())
            viewModel.uiState.send(
                MelveRiaState.MelveRiaTypeNotFound(
                    result.message.toString(),
                    result.messageCode.toString()
                )
            )
        }

        is Result2.Success -> {
            val responseData = result.responseData
            // An empty type list sends no state at all.
            if (responseData.dealerTypes.isNotEmpty()) {
                viewModel.uiState.send(MelveRiaState.MelveRiaTypeFound(responseData.dealerTypes as ArrayList<MelveRiaTypeModel?>))
            }
        }
    }
}
