/*
 * Drives the card query screen from view-model state. collect() hands the state flow to one
 * CardStateObserver, and each emitted state switches the progress bar, query form and result
 * container on the activity's binding. Error hides progress and shows a titled message, Idle shows
 * progress, and Success replaces the form with the formatted amount.
 */
package cardquery.collector

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.cardquery.CardQueryActivity
import com.brinelio.burulas.ui.cardquery.CardQueryState
import kotlinx.coroutines.flow.FlowCollector
import app.support.MoneyFormat
import views.hide
import views.show

class CardQueryStateCollector(private val activity: CardQueryActivity) {
    /**
     * Suspends until the state flow finishes, passing every emission to a single observer created
     * here.
     */
    suspend fun collect() {
        activity.viewModel.value.state.collect(CardStateObserver(activity))
    }
    
    class CardStateObserver(private val activity: CardQueryActivity) : FlowCollector<CardQueryState> {
        override suspend fun emit(state: CardQueryState) {
            val binding = activity.getBinding()
            when (state) {
                is CardQueryState.Error -> {
                    binding.queryCardProgressBar.hide()
                    val message = state.errorMessage
                    val title = activity.getString(R.string.error)
                    activity.showMessage(title, message)
                }
                // Idle sets visibility directly instead of using show, and leaves the containers
                // as they are.
                CardQueryState.Idle -> binding.queryCardProgressBar.visibility = View.VISIBLE
                is CardQueryState.Success -> {
                    val amount = state.amount
                    // The form is hidden before the amount is filled in and the result is shown,
                    // so only the result container stays visible.
                    binding.queryCardContainer.hide()
                    binding.amountText.text = MoneyFormat.format(amount)
                    binding.queryResultContainer.show()
                    binding.queryCardProgressBar.hide()
                }
            }
        }
    }
}
