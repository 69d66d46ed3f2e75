package com.brinelio.burulas.ui.paymentcards

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.response.ServiceError
import kotlinx.coroutines.launch

internal suspend fun PaymentCardViewModel.handleServiceErrorCoroutine(serviceError: ServiceError){
    // The launch is not awaited, so loading can clear before the response code is applied.
    viewModelScope.launch {
        setMasterPassResponseCodeCoroutine(serviceError.responseCode, serviceError.responseDesc ?: "")
    }
    loadingChannel.emit(PaymentCardEvent.Loading(false))
}
