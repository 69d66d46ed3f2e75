package app.cards.flow

import android.view.View
import com.brinelio.burulas.R
import views.hide
import kotlinx.coroutines.flow.FlowCollector

/**
A collector for processing UI states in the `CardsFragment`, handling loading and error states.
It shows progress components on loading status and hides them and displays error messages on errors.
*/

/**
 * This class is responsible for handling the progress state of the CardsFragment.
 * It is a FlowCollector that listens for changes in the UiState and updates the UI accordingly.
 *
 * @param fragment The CardsFragment instance.
 */
internal class OtherCardProgressCollector(private val fragment: CardsFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            is UiState.LoadingState -> {
                // Every LoadingState, true or false, shows the bar; this collector never hides it
                // on LoadingState(false).
                val setUpFlowForCardList = fragment.binding!!.coordinator
                setUpFlowForCardList.visibility = View.VISIBLE
            }

            is UiState.ErrorState -> {
                val setUpFlowForCardList = fragment.binding!!.coordinator
                // The bar is hidden before the message is shown, so the spinner does not stay
                // visible behind an error.
                setUpFlowForCardList.hide()
                fragment.requireBaseActivity().showMessage(
                    fragment.getString(R.string.error),
                    value.message
                )
            }
        }
    }
}
