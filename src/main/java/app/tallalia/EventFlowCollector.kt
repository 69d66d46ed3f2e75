/*
 * Turns each TallaLiaState from the view model's resultChannel into activity UI: an error dialog,
 * a result screen, an error message or a wrong-city notice. Dialogs and error messages finish the
 * activity when dismissed, and Loading changes nothing here.
 */
package app.tallalia

import com.brinelio.burulas.R
import com.brinelio.burulas.ui.qr.QrDialog
import com.brinelio.burulas.ui.qr.TallaLiaActivity
import com.brinelio.burulas.ui.qr.TallaLiaState
import kotlinx.coroutines.flow.FlowCollector

internal class EventFlowCollector(private val activity: TallaLiaActivity) {

    private class EventCollector(private val activity: TallaLiaActivity) : FlowCollector<TallaLiaState> {
        override suspend fun emit(value: TallaLiaState) {
            when (value) {
                is TallaLiaState.ShowDialog -> {
                    // A null error message is passed as an empty string, and dismissing the dialog
                    // calls finish on the activity.
                    QrDialog().showError(activity.supportFragmentManager, value.errorMessage ?: "", value.availableBalance, QrDialog.QrDismissListener(activity::finish))
                }

                is TallaLiaState.ShowResult -> {
                    activity.showResult(value.availableBalance, value.spentAmount, value.isTransfer)
                }

                is TallaLiaState.ErrorMessage -> {
                    activity.showMessageWithCallback(
                        activity.getString(R.string.error),
                        value.errorMessage,
                        activity::finish
                    )
                }

                // Unlike the error branches, this message is shown without a finish callback.
                TallaLiaState.WrongCity -> {
                    activity.showMessage(
                        activity.getString(R.string.attention),
                        activity.getString(R.string.wrong_city)
                    )
                }

                // Nothing is shown on the activity while loading
                TallaLiaState.Loading -> {
                }
            }
        }
    }

    /**
     * Suspends while collecting; states are handled one at a time in emission order.
     */
    suspend fun collect() {
        activity.getViewModel().resultChannel.collect(EventCollector(activity))
    }
}
