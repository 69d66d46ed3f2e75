/*
 * Drives the activity's progress bar and error dialog from the view model's status flow. collect
 * hands each CardTransactionsState to a private collector, which toggles the bar for Loading and
 * shows an error message for ResponseError.
 */
package app.cardtransactions.flows

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.cardtransactions.CardTransactionsState
import com.brinelio.burulas.ui.cardtransactions.LastTransactionActivity
import kotlinx.coroutines.flow.FlowCollector
import views.hide

/**
 * Dedicated class for collecting and handling progress state
 */
class LastTransactionProgressCollector(private val activity: LastTransactionActivity) {
    
    suspend fun collect() {
        activity.viewModel.status.collect(ProgressStateCollector(activity))
    }
    
    /**
     * Nested class for collecting and handling progress state updates
     */
    private class ProgressStateCollector(private val activity: LastTransactionActivity) : FlowCollector<CardTransactionsState> {
        override suspend fun emit(value: CardTransactionsState) {
            when (value) {
                is CardTransactionsState.Loading -> {
                    if (value.isLoading) {
                        // Only a GONE bar is made visible, so a bar that is INVISIBLE stays as it
                        // is even when loading starts.
                        if (activity.binding.transactionProgressBar.visibility == View.GONE) {
                            activity.binding.transactionProgressBar.visibility = View.VISIBLE
                        }
                    } else {
                        // Hiding is done only from VISIBLE, so a bar that is already not VISIBLE
                        // is left untouched by later false Loading values.
                        if (activity.binding.transactionProgressBar.visibility == View.VISIBLE) {
                            activity.binding.transactionProgressBar.hide()
                        }
                    }
                }
                is CardTransactionsState.ResponseError -> {
                    // The title is the localized error string and the body is the message carried
                    // by the state.
                    activity.showMessage(
                        activity.getString(R.string.error), 
                        value.message
                    )
                }
            }
        }
    }
}
