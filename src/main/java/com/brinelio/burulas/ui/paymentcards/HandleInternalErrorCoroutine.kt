package com.brinelio.burulas.ui.paymentcards

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.response.InternalError
import kotlinx.coroutines.launch

internal suspend fun PaymentCardViewModel.handleInternalErrorCoroutine(internalError: InternalError) {
    // This launch is not awaited, so Loading2(false) may be sent before the response code is set.
    viewModelScope.launch {
        setMasterPassResponseCodeCoroutine(
            internalError.errorCode, internalError.errorDesc
                ?: ""
        )
    }
    loadingChannel.emit(PaymentCardEvent.Loading(false))
}
