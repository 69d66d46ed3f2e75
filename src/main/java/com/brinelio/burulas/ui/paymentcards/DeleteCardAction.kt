/*
 * Closes an item's swipe menu, then asks the activity's view model to delete the card at the
 * position given at construction.
 */
package com.brinelio.burulas.ui.paymentcards

import com.yanzhenjie.recyclerview.SwipeMenuBridge
import app.paymentcards.flow.CardListAdapter

class DeleteCardAction(
    private val holder: SwipeMenuBridge,
    private val activity: MyPaymentCardsActivity,
    private val cardAdapter: CardListAdapter,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // İlk olarak menü kapansın
        holder.closeMenu()
        // Listedeki kartı almak için adapter'ı alalım
        val adapter = cardAdapter
        // The position is read only when this runs, so it must still index adapter.items at that
        // moment or the lookup throws.
        val selectedCard = adapter.items[position]
        activity.viewModel.deleteCard(selectedCard)
    }
}
