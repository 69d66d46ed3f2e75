package com.brinelio.burulas.ui.telteren

import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionRequest
import data.result.Result2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the amount list launches when the user picks an amount (in kurus): asks the
 * commission for it and publishes the answer on the commission flow, as the first load does for
 * the default amount.
 */
class AmountSelectedTask(
    private val viewModel: TelteRenViewModel,
    private val amount: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading(false) follows either outcome, so the progress always ends after the error or
        // the answer.
        viewModel.loadingFlow.emit(UiState.Loading(true))
        // The amount goes out as is, in kurus: 5000 asks the commission for 50 lira.
        val result = viewModel.commissionRepository.topUpCommission(TopUpCommissionRequest(amount))
        if (result is Result2.Error) {
            viewModel.loadingFlow.emit(UiState.Error(result.message ?: ""))
        } else if (result is Result2.Success) {
            viewModel.selectedCardsFlow.emit(result.responseData)
        }
        viewModel.loadingFlow.emit(UiState.Loading(false))
    }
}
