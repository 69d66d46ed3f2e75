/*
 * Shows each emitted QR model's balance in the fragment's balance text.
 */
package app.ui.listeners2

import app.tallalia.VirtualCardQrUiModel
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment
import kotlinx.coroutines.flow.FlowCollector

class CardTextCollector(private val viewModel: CardDetailFragment) : FlowCollector<VirtualCardQrUiModel> {
    override suspend fun emit(value: VirtualCardQrUiModel) {
        with(viewModel) {
            card?.apply {
                // Emissions are ignored when card is null or its kind differs.
                if (cardKind == 10) {
                    binding!!.balanceText.text = value.balance
                }
            }
        }
    }
}
