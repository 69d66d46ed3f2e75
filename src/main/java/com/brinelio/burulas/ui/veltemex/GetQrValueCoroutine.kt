package com.brinelio.burulas.ui.veltemex

/**
 * Emits the remaining card count before fetching a token; a null token resets the count state to
 * Idle instead of refreshing.
 */
suspend fun getQrValueCoroutine(viewModel: VelteMexViewModel) {
    val cards = viewModel.repository.getVirtualCards()
    viewModel.countEvents.emit(VelteMexState.RemainingQr(cards.size))
    val token = viewModel.repository.getVirtualCardToken()
    token?.let {
        viewModel.refreshEvents.emit(it.value)
    } ?: viewModel.countEvents.emit(VelteMexState.Idle)
}
