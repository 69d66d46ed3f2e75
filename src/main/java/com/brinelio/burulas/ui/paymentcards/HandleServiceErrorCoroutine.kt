/*
 * Handles an SDK service error by passing its responseCode and responseDesc (empty if null) to
 * setMasterPassResponseCodeCoroutine, then turning loading off. HandleServiceErrorCoroutine wraps
 * the same call as a suspend block and ignores its scope argument.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.response.ServiceError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PaymentCardViewModel.handleServiceErrorCoroutine(serviceError: ServiceError){
    // Nothing waits on this launched job, so Loading2(false) may be sent before
    // setMasterPassResponseCodeCoroutine completes.
    viewModelScope.launch {
        setMasterPassResponseCodeCoroutine(serviceError.responseCode, this@handleServiceErrorCoroutine, serviceError.responseDesc ?: "")
    }
    loadingChannel.send(PaymentCardEvent.Loading2(false))
}

/** The block the view model launches for an SDK service error. */
class HandleServiceErrorCoroutine(
    private val viewModel: PaymentCardViewModel,
    private val error: ServiceError
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleServiceErrorCoroutine(error)
}
