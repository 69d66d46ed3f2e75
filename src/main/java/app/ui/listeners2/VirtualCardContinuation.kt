/*
 * Fetches the virtual card once and, only on success, emits its data into mutableState; other
 * results emit nothing.
 */
package app.ui.listeners2

import com.brinelio.burulas.ui.cards.detail.CardsDetailViewModel
import data.result.Result2

suspend fun CardsDetailViewModel.VirtualCardContinuation() {
    transactionRepository.getVirtualCard().apply {
        when (this) {
            is Result2.Success -> mutableState.emit(this.responseData)
            else -> {}
        }
    }
}
