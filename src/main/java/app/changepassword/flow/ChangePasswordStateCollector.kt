/*
 * Turns each change password state from the view model into feedback on the activity: an error
 * dialog, a success dialog, or a progress bar change. The collector holds only the activity and
 * acts on it directly for every emitted value.
 */
package app.changepassword.flow

import android.view.View
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity
import com.brinelio.burulas.ui.changepassword.ChangePasswordState
import kotlinx.coroutines.flow.FlowCollector
import views.hide

// Shows an error dialog, a success dialog or the progress bar for each change password state
class ChangePasswordStateCollector(private val activity: ChangePasswordActivity) :
    FlowCollector<ChangePasswordState> {

    override suspend fun emit(value: ChangePasswordState) {
        when (value) {
            is ChangePasswordState.ChangePasswordError -> {
                activity.showMessage(
                    activity.getString(R.string.error),
                    value.message,
                )
            }

            is ChangePasswordState.ChangePasswordSuccess -> {
                // Success uses the dialog-with-callback helper, titled with the success string and
                // given a UiEvent built on the activity.
                activity.showErrorMessageWithCallback(
                    activity.getString(R.string.success),
                    value.message,
                    UiEvent(activity),
                )
            }

            is ChangePasswordState.ChangePasswordLoading -> {
                // Loading carries a flag: true shows the progress bar, and false hides it through
                // the hide extension, so one state type both starts and ends loading.
                if (value.state) activity.binding.progressBar.visibility = View.VISIBLE
                else activity.binding.progressBar.hide()
            }
        }
    }
}
