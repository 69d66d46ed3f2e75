/*
 * Announces Loading on the view model's resultChannel, then asks the repository for the saved or
 * fetched token. An error goes to resultChannel as ErrorMessage, with a null message sent as an
 * empty string, while success sends the token's qrValue on qrFlow.
 */
package com.brinelio.burulas.ui.qr

import app.transcode.send
import data.result.Result2 as Result

import entity.VirtualCardToken
import kotlinx.coroutines.CoroutineScope
import data.result.Result2

class GetQrValueCoroutine(
    private val viewModel: TallaLiaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultChannel.send(TallaLiaState.Loading)
        val result = viewModel.repository.getOrFetchSavedToken()
        if (result is Result.Error) {
            viewModel.resultChannel.send(TallaLiaState.ErrorMessage(result.message.orEmpty()))
        } else if (result is Result.Success<*>) {
            viewModel.qrFlow.send((result.responseData as VirtualCardToken).qrValue)
        }
    }
}
