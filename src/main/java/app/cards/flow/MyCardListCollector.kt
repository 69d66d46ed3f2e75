package app.cards.flow

import app.cards.flow.CardsFragment2 as MyCardFragment
import com.brinelio.burulas.data.network.model.cards.cardlist.UserCardListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
It is responsible for handling emission and updating the card list in the UI once new data is available.
*/

/**
 * This class is responsible for handling the logic of the MyCardFragment.
 * It is a FlowCollector, which means it will collect data from a Flow and handle it.
 * In this case, it will collect data from the user's card list and display it in a RecyclerView.
 */
class MyCardListCollector(private val fragment: MyCardFragment) :
    FlowCollector<UserCardListResponse> {
    /**
     * This function is called when a new value is emitted from the flow.
     * It will extract the card list from the response and set it to the adapter of a RecyclerView.
     */
    override suspend fun emit(value: UserCardListResponse) {
        // Each response replaces the adapter, which discards any earlier list and scroll state.
        val cardList = value.cardList
        // The listener carries the fragment; a click on a card opens its detail (CardItemClickListener2).
        fragment.binding!!.list.adapter = CardListAdapter(cardList, androidx.biometric.k(1, fragment))
    }
}
