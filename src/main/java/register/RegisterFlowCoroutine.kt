/*
 * Maps the register view model's UI state flow onto the registration screen. Invoking the object
 * collects uiStateFlow and feeds each state to a private collector. Loading toggles the progress
 * overlay, and errors show their message under the error title. A validated identity opens the
 * password screen and closes this one, while an email-validation state swaps a PasswordFragment
 * into the fragment container. The OTP-required state is ignored here.
 */
package register

import android.content.Intent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentTransaction
import app.helpers.BaseActivity.Companion.startIfResumed
import types.AccountSection
import views.hide
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.password.PasswordActivity
import com.brinelio.burulas.ui.register.RegisterActivity
import com.brinelio.burulas.ui.register.RegisterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RegisterFlowCoroutine(private val activity: RegisterActivity) : suspend (CoroutineScope) -> Unit {
    private class RegisterStateCollector(
        private val activity: RegisterActivity
    ) : FlowCollector<RegisterState> {
        override suspend fun emit(value: RegisterState) {
            when (value) {
                is RegisterState.Loading -> {
                    val isLoading = value.isLoading
                    with(activity.binding.includeProgressbar.progressBar as CoordinatorLayout) {
                        if (isLoading) {
                            // Visibility changes only when it differs, so repeated Loading states
                            // with the same value leave the overlay alone.
                            if (visibility == View.GONE) visibility = View.VISIBLE
                        } else {
                            if (visibility == View.VISIBLE) hide()
                        }
                    }
                }

                is RegisterState.ResponseError -> {
                    val title = activity.getString(R.string.error)
                    activity.showMessage(title, value.message)
                }

                is RegisterState.UserIdentityValidated -> {
                    val phone = value.phone
                    val passwordIntent = Intent(activity, PasswordActivity::class.java)
                    // Password type 0, the phone number and AccountSection.OTHER are passed as
                    // extras under fixed string keys.
                    passwordIntent.putExtra(
                        "intent_password_type",
                        0
                    )
                    passwordIntent.putExtra(
                        "intent_password_phone_number",
                        phone
                    )
                    passwordIntent.putExtra(
                        "password_intent_where_type",
                        AccountSection.OTHER
                    )
                    activity.startIfResumed(
                        passwordIntent
                    )
                    // finish is called right after the start request, so the registration screen
                    // is removed from the back stack.
                    activity.finish()
                }

                is RegisterState.UserOtpRequired -> Unit

                is RegisterState.UserEmailValidationRequired -> {
                    // replace removes any fragment already in the container, so a repeated state
                    // swaps in a fresh PasswordFragment for the new phone. The fade transition is
                    // set before commit, which schedules the change rather than running it at
                    // once.
                    activity.supportFragmentManager.beginTransaction().replace(
                        activity.binding.fragmentContainer.id,
                        PasswordFragment(value.phone)
                    ).apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    }.commit()
                }

            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs until the flow ends or the coroutine is cancelled.
        activity.viewModel.value.uiStateFlow.collect(RegisterStateCollector(activity))
    }
}
