/*
 * Emits the count of saved QR tokens, then the current token's qrValue, or Idle when no token is
 * saved.
 */
package com.brinelio.burulas.ui.veltemex

suspend fun getQrValueCoroutine(viewModel: VelteMexViewModel) {
    val cards = viewModel.repository.getSavedQrTokenList()
    viewModel.countEvents.emit(VelteMexState.RemainingQr(cards.size))
    val token = viewModel.repository.getSavedQrToken()
    token?.let {
        viewModel.refreshEvents.emit(it.qrValue)
    } ?: viewModel.countEvents.emit(VelteMexState.Idle.INSTANCE)
}
