package app.ui.input

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.contactus.ContactUsState
import com.brinelio.burulas.ui.contactus.WriteUsFragment
import util.ViewUtils

/**
 * Suspends for as long as the state flow keeps emitting, so it must run in a coroutine scoped to
 * the fragment's view lifetime.
 */
suspend fun ContactUsStateCollector(fragment: WriteUsFragment) {
    fragment.viewModel.state.collect { state ->
        val binding = fragment.binding

        val progressBar = binding.contactUsProgressBar

        when (state) {
            is ContactUsState.FormNotSent -> {
                ViewUtils.hide(progressBar)
                val baseActivity = fragment.baseActivity
                // Messages are skipped when the fragment has no base activity, such as after
                // detaching.
                if (baseActivity != null) {
                    baseActivity!!.showMessage(
                        fragment.getString(R.string.error),
                        state.errorMessage
                    )
                }
            }

            // FormIdle is matched as an object, not a type, so it shows the spinner while the form
            // is being sent.
            ContactUsState.FormIdle -> {
                progressBar.setVisibility(View.VISIBLE)
            }

            is ContactUsState.FormSent -> {
                ViewUtils.hide(progressBar)
                val activity = fragment.baseActivity
                if (activity != null) {
                    activity!!.showErrorMessageWithCallback(
                        fragment.getString(R.string.success),
                        state.successMessage,
                        ContactUsBackAction(fragment)
                    )
                }
            }
        }
    }
}
