/*
 * Shows the balance text once a value arrives from the view model's navigationChannel, replacing
 * the progress indicator.
 */
package app.tallalia

import android.view.View
import views.hide
import com.brinelio.burulas.ui.qr.TallaLiaActivity
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceFlowCollector(private val activity: TallaLiaActivity) {

    suspend fun collect() {
        // Suspends while collecting; each emitted model hides the spinner and shows its balance,
        // so repeated emissions just overwrite the text.
        activity.getViewModel().navigationChannel.collect(BalanceCollector(activity))
    }

    private class BalanceCollector(private val activity: TallaLiaActivity) : FlowCollector<VirtualCardQrUiModel> {

        override suspend fun emit(value: VirtualCardQrUiModel) {
            activity.getBinding().balanceProgress.hide()
            activity.getBinding().balanceText.apply {
                visibility = View.VISIBLE
                text = value.balance
            }
        }
    }
}
