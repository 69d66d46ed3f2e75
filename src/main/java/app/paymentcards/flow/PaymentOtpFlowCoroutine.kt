/*
 * Drives the OTP dialog's progress bar from loading events on the dialog's payment card view
 * model. Invoking suspends while the nested collector reads loadingChannel. The collector ignores
 * every event except Loading.
 */
package app.paymentcards.flow

import android.view.View
import com.brinelio.burulas.ui.paymentcards.PaymentCardEvent
import com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel
import com.brinelio.burulas.ui.paymentcards.PaymentOtpDialog
import kotlinx.coroutines.flow.FlowCollector
import views.hide
import views.hide as gone

class PaymentOtpFlowCoroutine(
    private val dialog: PaymentOtpDialog
) {

    suspend operator fun invoke() {
        (dialog.viewModel.value as PaymentCardViewModel).loadingChannel.collect(
            PaymentOtpStateCollector(dialog)
        )
    }

    class PaymentOtpStateCollector(private val dialog: PaymentOtpDialog) :
        FlowCollector<PaymentCardEvent> {
        override suspend fun emit(value: PaymentCardEvent) {
            if (value is PaymentCardEvent.Loading) {
                // The binding!! throws if a Loading event arrives while the dialog has no binding.
                dialog.binding!!.apply {
                    if (value.isLoading) progressBar.visibility = View.VISIBLE
                    else progressBar.gone()
                }
            }
        }
    }

}
