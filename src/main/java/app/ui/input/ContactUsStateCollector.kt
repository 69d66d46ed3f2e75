/*
 * Reacts to the fragment's view model state by driving its progress bar and its result dialogs.
 * The fragment is handed in once, and invoke collects the state flow for as long as the calling
 * coroutine runs, so each emitted state updates the current binding.
 */
package app.ui.input

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.contactus.ContactUsState
import com.brinelio.burulas.ui.contactus.WriteUsFragment
import kotlinx.coroutines.CoroutineScope
import views.hide

class ContactUsStateCollector(private val fragment: WriteUsFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.viewModel.value.state.collect { state ->
        val binding = fragment.binding

        val progressBar = binding.contactUsProgressBar

        when (state) {
            is ContactUsState.FormNotSent -> {
                progressBar.hide()
                val baseActivity = fragment.baseActivity
                // With no base activity the error dialog is skipped, but the progress bar has
                // still been hidden.
                if (baseActivity != null) {
                    baseActivity!!.showMessage(
                        fragment.getString(R.string.error),
                        state.errorMessage
                    )
                }
            }

            // FormIdle is matched by equality against its INSTANCE and shows the progress bar.
            ContactUsState.FormIdle.INSTANCE -> {
                progressBar.setVisibility(View.VISIBLE)
            }

            is ContactUsState.FormSent -> {
                progressBar.hide()
                val activity = fragment.baseActivity
                if (activity != null) {
                    // The success dialog gets a ContactUsBackAction built on the same fragment as
                    // its callback.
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
}
