/*
 * Reacts to card-detail states: a loading state toggles the progress bar, and a response error
 * shows a message through the base activity. Any other state is ignored.
 */
package app.ui.listeners2

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment
import com.brinelio.burulas.ui.cards.detail.CardDetailState
import com.brinelio.burulas.ui.cards.detail.CardDetailState.Loading
import com.brinelio.burulas.ui.cards.detail.CardDetailState.ResponseError
import views.hide
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val fragment: CardDetailFragment) : FlowCollector<CardDetailState> {
    override suspend fun emit(value: CardDetailState) {
        with(fragment) {
            when (value) {
                is Loading -> {
                    binding!!.progressBar.also {
                        val state = value.isLoading
                        // Visibility changes only when it differs from isLoading; an INVISIBLE bar
                        // counts as neither gone nor visible, so neither branch touches it.
                        if (state && it.isGone) {
                            it.visibility = View.VISIBLE
                        }
                        if (!state && it.isVisible) {
                            it.hide()
                        }
                    }
                }

                is ResponseError -> {
                    // Titled with the error string resource, with the state's message as the body.
                    requireBaseActivity().showMessage(
                        getString(R.string.error),
                        value.message
                    )
                }
            }
        }
    }
}
