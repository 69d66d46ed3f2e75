package app.cards.flow

import app.cards.flow.CardsFragment2 as MyCardFragment
import android.view.View
import com.brinelio.burulas.R
import views.hide
import kotlinx.coroutines.flow.FlowCollector

/**
A collector class that listens for changes in the UI state and updates the view accordingly.
It shows or hides a loading indicator based on whether the loading state is true or false,
and displays an error message when the error state is triggered.
*/

/**
 * This class is responsible for handling the state of the MyCardFragment.
 * It takes the MyCardFragment as a parameter and implements FlowCollector.
 * FlowCollector is an interface that allows us to collect values from a flow.
 * The emit() function is where we handle the state of the MyCardFragment.
 * We use a when statement to check the type of state and update the UI accordingly.
 * If the state is LoadingState, we show or hide the progress bar.
 * If the state is ErrorState, we show an error message.
 */
class MyCardStateCollector(private val fragment: MyCardFragment) : FlowCollector<UiState> {
    /**
     * Errors show a dialog every time they arrive; repeated ErrorState values are not merged.
     */
    override suspend fun emit(value: UiState) {
        // stateFlag is read here but nothing in this method uses it.
        val stateFlag = MyCardFragment.stateFlag
        when (value) {
            is UiState.LoadingState -> {
                val isLoading = value.isLoading
                val progress = fragment.binding.progressBar
                // The visibility checks make repeated loading values harmless: the bar is shown
                // only from GONE and hidden only from VISIBLE.
                if (isLoading && progress.visibility == View.GONE) {
                    progress.visibility = View.VISIBLE
                }
                if (!isLoading && progress.visibility == View.VISIBLE) {
                    progress.hide()
                }
            }

            is UiState.ErrorState -> {
                fragment.requireBaseActivity().showMessage(
                    fragment.getString(R.string.error),
                    value.message
                )
            }
        }
    }
}
