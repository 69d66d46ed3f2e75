package app.cards.flow

import app.cards.flow.CardsFragment as OtherCardFragment
import com.brinelio.burulas.data.network.model.cards.cardlist.UserCardListResponse
import app.helpers.SwitchListener
import views.hide
import kotlinx.coroutines.flow.FlowCollector

/**
It collects user card list responses and updates the UI accordingly.
*/

/**
 * This class is responsible for collecting the card list of the OtherCardFragment.
 * It extends FlowCollector which means it will be used to collect data from a flow.
 * The flow is created in the OtherCardFragment's viewModel.
 */
internal class OtherCardListCollector(private val fragment: OtherCardFragment) :
    FlowCollector<UserCardListResponse> {
    override suspend fun emit(value: UserCardListResponse) {
        // The bar is hidden for every response, even an empty list, because this is the only
        // success path that clears it.
        fragment.binding.progressBar.hide()
        // Every response replaces the adapter, so an empty list clears the cards shown before.
        val recycler = fragment.binding.recycler
        val cardList = value.cardList
        recycler.adapter = CardSummaryAdapter(cardList, SwitchListener(1, fragment))
    }
}
