package com.brinelio.burulas.ui.paymentcards

import com.yanzhenjie.recyclerview.SwipeMenuLayout
import app.paymentcards.flow.CardListAdapter
import swipe.SwipeMenuHolder

class DeleteCardAction(
    private val holder: SwipeMenuHolder,
    private val activity: MyPaymentCardsActivity,
    private val cardAdapter: CardListAdapter,
    private val position: Int,
) : () -> Unit {
    /**
     * Runs when delete is tapped in a row's swipe menu.
     */
    override fun invoke() {
        // İlk olarak menü kapansın
        (holder.value as SwipeMenuLayout).e()
        // Listedeki kartı almak için adapter'ı alalım
        val adapter = cardAdapter
        // Position must still match the adapter's list; a stale index throws.
        val selectedCard = adapter.cardList[position]
        activity.viewModel.deleteCard(selectedCard)
    }
}
