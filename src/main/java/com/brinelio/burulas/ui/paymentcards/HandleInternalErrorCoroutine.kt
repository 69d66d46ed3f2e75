/*
 * Handles an SDK internal error by passing its errorCode and errorDesc (empty if null) to
 * setMasterPassResponseCodeCoroutine, then turning loading off. HandleInternalErrorCoroutine wraps
 * the same call as a suspend block and ignores its scope argument.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.response.InternalError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PaymentCardViewModel.handleInternalErrorCoroutine(internalError: InternalError) {
    // This job runs on its own, so Loading2(false) below is sent without waiting for it to finish.
    // The view model itself is passed as the second argument.
    viewModelScope.launch {
        setMasterPassResponseCodeCoroutine(
            internalError.errorCode, this@handleInternalErrorCoroutine, internalError.errorDesc
                ?: ""
        )
    }
    loadingChannel.send(PaymentCardEvent.Loading2(false))
}

/** The block the view model launches for an SDK internal error. */
class HandleInternalErrorCoroutine(
    private val viewModel: PaymentCardViewModel,
    private val error: InternalError
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleInternalErrorCoroutine(error)
}
