/*
 * Reacts to the view model's resultChannel from the fragment side: on Loading it hides titleText
 * and shows subtitleText, and every other state is ignored.
 */
package app.tallalia

import app.tallalia.QrLoadingFragment as QrShowFragment
import android.view.View
import views.hide
import com.brinelio.burulas.ui.qr.TallaLiaState
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressFlowCollector(private val fragment: QrShowFragment) {

    private class ProgressCollector(private val fragment: QrShowFragment) : FlowCollector<TallaLiaState> {
        override suspend fun emit(value: TallaLiaState) {

            when (value) {

                TallaLiaState.Loading -> {
                    // Reverses ImageFlowCollector's layout, which shows titleText and hides
                    // subtitleText; a null binding throws here.
                    fragment.binding!!.titleText.hide()
                    fragment.binding!!.subtitleText.visibility = View.VISIBLE
                }

                else -> {

                }
            }
        }

    }

    suspend fun collect() {
        fragment.viewModel.value.resultChannel.collect(ProgressCollector(fragment))
    }
}
