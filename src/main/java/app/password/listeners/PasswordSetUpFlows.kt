/*
 * Turns each PasswordState emitted by the activity's view model into UI work on PasswordActivity.
 * The outer class is itself a suspend function of a CoroutineScope, and its invoke hands the state
 * flow to PasswordStateCollector, staying suspended in collect while states keep arriving. The
 * collector handles one state per emission: it flags PIN errors, toggles the progress bar, opens
 * the OTP sheet, moves on to registration or shows an error message. Every handler reads or writes
 * the activity's binding or starts UI from it.
 */
package app.password.listeners

import android.content.Intent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.helpers.BaseActivity.Companion.startIfResumed
import app.otp.OtpBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import views.hide
import views.show
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.password.PasswordActivity
import com.brinelio.burulas.ui.password.PasswordState
import com.brinelio.burulas.ui.register.RegisterActivity
import kotlinx.coroutines.flow.FlowCollector

class PasswordSetUpFlows(private val activity: PasswordActivity) : suspend (CoroutineScope) -> Unit {

    // Collects the view model's state events for as long as the activity's scope lives.
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.stateFlow.collect(PasswordStateCollector(activity))
    }

    class PasswordStateCollector(private val activity: PasswordActivity) :
        FlowCollector<PasswordState> {
        override suspend fun emit(value: PasswordState) {
            // Initial is matched by equality with its single INSTANCE, while the other states are
            // matched by type so their fields can be read.
            when (value) {
                is PasswordState.Idle -> {
                    activity.onPasswordSuccess()
                }

                // The same state both marks the PIN field as erroneous and shows the password rule
                // text, so the user sees why the entry failed.
                PasswordState.Initial.INSTANCE -> {
                    activity.apply {
                        binding.etPinEntry.setError(true)
                        binding.wrongPassError.show()
                        binding.errorText.text = getString(R.string.password_regex)
                    }
                }

                is PasswordState.Loading -> {
                    val bar = activity.binding.includeProgressbar.progressBar
                    // Visibility changes only when it disagrees with the flag: loading with the
                    // bar GONE shows it, not loading with the bar visible hides it. A repeated
                    // Loading event with the same flag leaves the bar as it is.
                    if (value.isLoading && bar.isGone) {
                        bar.visibility = View.VISIBLE
                    }
                    if (!value.isLoading && bar.isVisible) {
                        bar.hide()
                    }
                }

                is PasswordState.PasswordCreated -> {
                    val guide = value.guide
                    val intent = Intent(activity, RegisterActivity::class.java).apply {
                        putExtra("intent_password_otp_guide", guide)
                    }
                    activity.startIfResumed(intent)
                    // finish runs unconditionally after the start request, so this screen closes
                    // regardless of what startIfResumed does with the intent.
                    activity.finish()
                }

                is PasswordState.OtpRequired -> {
                    // Any earlier wrong-password message is cleared before the OTP sheet opens.
                    activity.hideWrongPasswordError()
                    val guide: String = value.guide
                    val phone: String = value.phone
                    val approved: Boolean = value.identityApproved
                    val sheet = OtpBottomSheetDialogFragment()
                    // The sheet instance is passed to PinVerifyCallback together with the guide
                    // and approval flag, so the callback holds a reference to the same sheet it
                    // was shown from.
                    sheet.showOtpSheet(
                        activity.supportFragmentManager,
                        guide,
                        phone,
                        PinVerifyCallback(approved, activity, guide, sheet)
                    )
                }

                is PasswordState.ResponseError -> {
                    val errorTitle = activity.getString(R.string.error)
                    // The message comes from the state and the title is the generic error string;
                    // the inline PIN error is left as it was.
                    activity.showMessage(errorTitle, value.message)
                }
            }
        }
    }
}
