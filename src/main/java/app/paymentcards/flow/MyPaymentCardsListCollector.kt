package app.paymentcards.flow

import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity
import kotlinx.coroutines.flow.FlowCollector
import app.paymentcards.flow.PaymentCard as PlCard

/**
 * Dedicated class for collecting and handling payment cards list
 */
class MyPaymentCardsListCollector(private val activity: MyPaymentCardsActivity) {
    
    /**
     * Suspends until the cards flow stops emitting, and every list replaces the one shown.
     */
    suspend fun collect() {
        activity.viewModel.cards.collect(PaymentCardsListHandler(activity))
    }
    
    /**
     * Nested class for collecting and handling payment cards list updates
     */
    private class PaymentCardsListHandler(private val activity: MyPaymentCardsActivity) : FlowCollector<List<PlCard>> {
        /**
         * An empty list is passed on as it is, which clears the shown cards, the same as a
         * TimedOut event does.
         */
        override suspend fun emit(value: List<PlCard>) {
            activity.updateCardList(value)
        }
    }
}
