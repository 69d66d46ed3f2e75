package com.brinelio.burulas.ui.qr

import entity.VirtualCardToken
import kotlinx.coroutines.CoroutineScope
import data.result.Result2

class GetQrValueCoroutine(
    private val viewModel: TallaLiaViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Loading goes to resultChannel, but the QR value goes to qrFlow, so collectors need both.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultChannel.emit(TallaLiaState.Loading.INSTANCE)
        val result = viewModel.repository.getOrFetchSavedToken()
        if (result is Result2.Error) {
            // A null error message becomes an empty string.
            viewModel.resultChannel.emit(TallaLiaState.ErrorMessage(result.message.orEmpty()))
        } else if (result is Result2.Success) {
            viewModel.qrFlow.emit((result.responseData as VirtualCardToken).qrValue)
        }
    }
}
