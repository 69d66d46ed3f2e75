/*
 * Mirrors the view model's submitEnabled flow onto the enabled flag of the dialog's submit button.
 */
package app.otp

import kotlinx.coroutines.flow.FlowCollector

class SetupFlowsEnabledCollector(private val dialog: OtpBottomSheetDialogFragment) {

    suspend fun collect() {
        dialog.getViewModel().submitEnabled.collect(enabledHandler())
    }

    private fun enabledHandler() = EnabledStateHandler(dialog)

    class EnabledStateHandler(private val dialog: OtpBottomSheetDialogFragment)
        : FlowCollector<Boolean> {
        // Requires a live binding, because the !! throws if a value arrives after the binding is
        // cleared.
        override suspend fun emit(value: Boolean) {
            with(dialog.binding!!) {
                with(submitButton) {
                    isEnabled = value
                }
            }
        }
    }
}
