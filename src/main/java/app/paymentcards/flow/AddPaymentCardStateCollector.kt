/*
 * Turns events from the add-card fragment's view model into UI changes. collect subscribes a
 * private collector to loadingChannel. Its emit shows or hides the fragment's coordinator view for
 * Loading. For Cancelled, Initial and OtpSent it shows an error dialog through the fragment's base
 * activity, each with its own fixed message. Every other event falls into the empty else and is
 * ignored.
 */
package app.paymentcards.flow

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.paymentcards.AddPaymentCardFragment
import com.brinelio.burulas.ui.paymentcards.PaymentCardEvent
import com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel
import kotlinx.coroutines.flow.FlowCollector
import views.hide

/**
 * Dedicated class for collecting and handling add payment card state
 */
class AddPaymentCardStateCollector(private val fragment: AddPaymentCardFragment) {
    
    suspend fun collect() {
        // Suspends until loadingChannel completes or the calling coroutine is cancelled.
        fragment.viewModel.value.loadingChannel.collect(PaymentCardStateCollector(fragment))
    }
    
    /**
     * Nested class for collecting and handling payment card state updates
     */
    private class PaymentCardStateCollector(private val fragment: AddPaymentCardFragment) : FlowCollector<PaymentCardEvent> {
        override suspend fun emit(value: PaymentCardEvent) {
            when (value) {
                is PaymentCardEvent.Loading -> {
                    if (value.isLoading) {
                        // binding!! throws if the fragment's view binding is null, so Loading
                        // events must only arrive while the fragment's view exists.
                        fragment.binding!!.coordinator.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.coordinator.hide()
                    }
                }
                
                // Handle specific payment card error states
                PaymentCardEvent.Cancelled -> {
                    // All three message branches use the same error title and differ only in the
                    // body string resource, and none of them uses data from the event.
                    fragment.requireBaseActivity().showMessage(
                        fragment.getString(R.string.error),
                        fragment.getString(R.string.wrong_password_information)
                    )
                }
                
                PaymentCardEvent.Initial -> {
                    fragment.requireBaseActivity().showMessage(
                        fragment.getString(R.string.error),
                        fragment.getString(R.string.otp_limit_exceeded)
                    )
                }
                
                PaymentCardEvent.OtpSent -> {
                    fragment.requireBaseActivity().showMessage(
                        fragment.getString(R.string.error),
                        fragment.getString(R.string.token_expired_information)
                    )
                }

                else -> {
                }
            }
        }
    }
}
