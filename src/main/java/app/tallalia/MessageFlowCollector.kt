/*
 * Collects balance results from MessagingService's messageBuffer and shows them on the activity: a
 * success opens the result view with available balance, spent amount and transfer flag, and an
 * error opens the QR error dialog.
 */
package app.tallalia

import com.brinelio.burulas.service.MessagingService
import com.brinelio.burulas.ui.qr.QrDialog
import com.brinelio.burulas.ui.qr.TallaLiaActivity
import kotlinx.coroutines.flow.FlowCollector

internal class MessageFlowCollector(private val activity: TallaLiaActivity) {

    private class MessageCollector(
        private val activity: TallaLiaActivity
    ) : FlowCollector<MessagingService.BalanceResult> {

        override suspend fun emit(value: MessagingService.BalanceResult) {
            when (value) {
                is MessagingService.BalanceResult.BalanceSuccess -> {
                    activity.showResult(
                        value.availableBalance,
                        value.spentAmount,
                        value.isTransfer
                    )
                }

                is MessagingService.BalanceResult.BalanceError -> {
                    // A null error message becomes an empty string, and dismissing the dialog
                    // finishes the activity.
                    QrDialog().showError(activity.supportFragmentManager, value.errorMessage ?: "", value.availableBalance, QrDialog.QrDismissListener(activity::finish))
                }
            }
        }

    }

    /**
     * Results are handled in emission order while this call stays suspended.
     */
    suspend fun collect() {
        MessagingService.messageBuffer.collect(MessageCollector(activity))
    }
}
