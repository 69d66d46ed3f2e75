/*
 * Routes each OtpState from the view model into the dialog's views and callback. collect()
 * suspends on the state flow and hands every value to OtpStateHandler. That handler toggles
 * progress, reports success, shows inline errors, alerts on resend failure, or stores a new guid.
 */
package app.otp

import android.view.View
import com.brinelio.burulas.R
import kotlinx.coroutines.flow.FlowCollector

class SetupFlowsStateCollector(private val dialog: OtpBottomSheetDialogFragment) {

    suspend fun collect() {
        dialog.getViewModel().state.collect(stateHandler())
    }

    private fun stateHandler() = OtpStateHandler(dialog)

    class OtpStateHandler(private val dialog: OtpBottomSheetDialogFragment)
        : FlowCollector<OtpState> {

        private val defaultUnit = DefaultUnitProvider.INSTANCE
        // Invoked at use time, so the dialog's activity is read when the alert is shown, not when
        // the handler is built.
        private val finishAction = BaseActivityLazy(dialog)

        override suspend fun emit(value: OtpState) {
            when (value) {

                is OtpState.LoadingState -> {
                    with(dialog) {
                        setProgressVisible(value.isLoading)
                    }
                }

                is OtpState.IdleState -> {
                    with(dialog) {
                        // With a null callback, the success result is dropped.
                        callback?.onResult(true)
                    }
                }

                is OtpState.OtpNotResponseState -> {
                    dialog.setProgressVisible(false)
                    dialog.binding!!.layoutErrorMessage.visibility = View.VISIBLE
                    dialog.binding!!.textErrorMessage.text = value.message
                }

                is OtpState.OtpNotValidatedState -> {
                    // Unlike the no-response case, a rejected code also clears the entered digits
                    // and refocuses the field for another try.
                    dialog.setProgressVisible(false)
                    dialog.binding!!.layoutErrorMessage.visibility = View.VISIBLE
                    dialog.binding!!.textErrorMessage.text = value.message
                    dialog.binding!!.pinEntry.text?.clear()
                    dialog.binding!!.pinEntry.requestFocus()
                }

                is OtpState.SmsNotResendState -> {
                    // The alert is shown on the host activity, and FinishActivityAction receives
                    // the same activity lookup as its negative action.
                    with(finishAction()) {
                        showGpsDialog(
                            title = dialog.getString(R.string.attention),
                            message = value.message,
                            buttonText = "",
                            positiveAction = defaultUnit,
                            negativeAction = FinishActivityAction(finishAction)
                        )
                    }
                }

                is OtpState.SmsResendState -> {
                    // Stores the guid returned by the resend.
                    dialog.tranQuid = value.tranQuid
                }
            }
        }
    }
}
