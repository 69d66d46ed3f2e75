package app.cards.flow

import app.cards.flow.CardsFragment as OtherCardFragment
import android.view.View
import com.brinelio.burulas.R
import views.hide
import kotlinx.coroutines.flow.FlowCollector

/**
A collector for processing UI states in the `OtherCardFragment`, handling loading and error states.
It shows progress components on loading status and hides them and displays error messages on errors.
*/

/**
 * This class is responsible for handling the progress state of the OtherCardFragment.
 * It is a FlowCollector that listens for changes in the UiState and updates the UI accordingly.
 *
 * @param fragment The OtherCardFragment instance.
 */
internal class OtherCardProgressCollector(private val fragment: OtherCardFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            is UiState.LoadingState -> {
                // Every LoadingState, true or false, shows the bar; this collector never hides it
                // on LoadingState(false).
                val setUpFlowForCardList = fragment.binding.progressBar
                setUpFlowForCardList.visibility = View.VISIBLE
            }

            is UiState.ErrorState -> {
                val setUpFlowForCardList = fragment.binding.progressBar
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
