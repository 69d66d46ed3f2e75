/*
 * Routes the payment-cards screen's view-model events to the activity. collect passes each
 * PaymentCardEvent to a private handler that opens dialogs, shows errors, toggles the progress
 * bar, manages the OTP dialog and sets the activity result. The activity's otpDialog field is
 * shared state: Dismissed replaces it with a new dialog, and Completed dismisses and clears it.
 * Some branches call back into the view model.
 */
package app.paymentcards.flow

import android.content.Intent
import android.view.View
import androidx.biometric.l_2
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.paymentcards.AddPaymentCardFragment
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity
import com.brinelio.burulas.ui.paymentcards.PaymentCardEvent
import com.brinelio.burulas.ui.paymentcards.PaymentOtpDialog
import com.brinelio.burulas.ui.paymentcards.PaymentOtpListenerAdapter
import kotlinx.coroutines.flow.FlowCollector
import views.hide

/**
 * Dedicated class for collecting and handling payment card events
 */
class MyPaymentCardsEventCollector(private val activity: MyPaymentCardsActivity) {
    
    suspend fun collect() {
        activity.viewModel.events.collect(MyPaymentCardsEventHandler(activity))
    }
    
    /**
     * Nested class for collecting and handling payment card event updates
     */
    private class MyPaymentCardsEventHandler(private val activity: MyPaymentCardsActivity) : FlowCollector<PaymentCardEvent> {
        override suspend fun emit(value: PaymentCardEvent) {
            when (value) {
                PaymentCardEvent.ResendRequested -> {
                    // Opens the delete-confirm dialog with a LoadCardsFunction, while the
                    // OtpVerified branch opens the same dialog with a ReloadCardsFunction.
                    activity.showDeleteConfirmDialog(app.paymentcards.flow.LoadCardsFunction(activity))
                }
                
                // Handle error states
                is PaymentCardEvent.ErrorState -> {
                    activity.showMessage(
                        activity.getString(R.string.error),
                        value.message
                    )
                }

                // Handle specific error states
                is PaymentCardEvent.ResendOtpError -> {
                    // Unlike ErrorState, no text from the event is shown here, because the body is
                    // passed as null.
                    activity.showMessage(
                        activity.getString(R.string.error),
                        null
                    )
                }

                // Handle OTP verification states
                PaymentCardEvent.Completed -> {
                    // Dismissing and then nulling the field means a repeated Completed skips the
                    // dismiss through the safe call.
                    activity.otpDialog?.dismiss()
                    activity.otpDialog = null

                    val fragmentManager = activity.supportFragmentManager
                    // Only the first attached AddPaymentCardFragment is removed, and if none is
                    // attached no transaction is started.
                    fragmentManager.fragments.firstOrNull {
                        it is AddPaymentCardFragment
                    }?.let { fragment ->
                        fragmentManager.beginTransaction()
                            .remove(fragment)
                            .commit()
                    }
                    
                    activity.viewModel.checkMasterpass()
                }

                PaymentCardEvent.Dismissed -> {
                    // Any dialog still open is dismissed before the new one is created and stored,
                    // so the old instance is not left on screen without a reference.
                    activity.otpDialog?.dismiss()
                    val otpDialog = PaymentOtpDialog()
                    activity.otpDialog = otpDialog
                    otpDialog.showOtpDialog(
                        activity.supportFragmentManager,
                        PaymentOtpListenerAdapter(activity),
                        l_2(activity)
                    )
                }

                // Handle loading state
                is PaymentCardEvent.Loading -> {
                    // Same show/hide pattern as the add-card coordinator, applied here to this
                    // activity's progress bar.
                    if (value.isLoading) {
                        activity.binding.progressBar.visibility = View.VISIBLE
                    } else {
                        activity.binding.progressBar.hide()
                    }
                }
                
                // Handle result state
                is PaymentCardEvent.PaymentCardResultState -> {
                    // The same view-model check also runs at the end of the Completed branch.
                    activity.viewModel.checkMasterpass()
                    val resultData = Intent().apply {
                        putExtra(
                            "com.brinelio.burulas.ui.paymentcards_result_data_payment_card",
                            value.result
                        )
                    }
                    // The result is set but the activity is not finished here, so a later
                    // PaymentCardResultState replaces this result data.
                    activity.setResult(1002, resultData)
                }
                
                // Handle timeout
                PaymentCardEvent.TimedOut -> {
                    // Clear card list
                    activity.updateCardList(emptyList())
                }
                
                PaymentCardEvent.OtpVerified.INSTANCE -> activity.showDeleteConfirmDialog(app.paymentcards.flow.ReloadCardsFunction(activity))
                // Initial, Cancelled and OtpSent do nothing on this screen, although
                // AddPaymentCardStateCollector shows error messages for them.
                PaymentCardEvent.Initial -> {
                }
                PaymentCardEvent.Cancelled -> {
                }
                PaymentCardEvent.OtpSent -> {
                }
            }
        }
    }
}
