/*
 * Collects the view model's permissionsState flow and maps each state onto the fragment's UI. Idle
 * shows the progress bar. DataFetched hides it and sets the email and SMS toggles, while
 * ServiceError hides it and shows the error text. collect suspends for as long as the flow is
 * collected, so it must be called from a coroutine.
 */
package app.permission

import androidx.core.view.isVisible
import app.helpers.VoidUnitAction
import views.hide
import com.brinelio.burulas.R

/**
 * Mevcut izinlerin durumunu UI'ye yansıtan toplayıcıdır.
 */
class PermissionStateCollector(private val fragment: CommunicationPermissionFragment) {

    suspend fun collect() {
        fragment.viewModel.value.permissionsState.collect { state ->
            when (state) {
                // While Idle, the progress bar stays visible until a later state hides it.
                PermissionState.Idle.INSTANCE -> fragment.binding.progressBar.isVisible = true
                is PermissionState.DataFetched -> {
                    fragment.binding.progressBar.hide()
                    fragment.updateFirstToggle(state.data.emailGranted)
                    fragment.updateSecondToggle(state.data.smsGranted)
                }
                is PermissionState.ServiceError -> {
                    fragment.binding.progressBar.hide()
                    fragment.baseActivity?.showMessage(
                        fragment.getString(R.string.error),
                        state.message
                    )
                }
                // PermissionStatusSaver emits Loading after a successful save. Here it therefore
                // means the save finished: the save controls are hidden and a success message is
                // shown.
                PermissionState.Loading.INSTANCE -> {
                    fragment.binding.progressBar.hide()
                    fragment.binding.saveButton.hide()
                    fragment.binding.approveText.hide()
                    fragment.baseActivity?.showErrorMessageWithCallback(
                        title = fragment.getString(R.string.success),
                        message = fragment.getString(R.string.data_save_success),
                        callback = VoidUnitAction.instance
                    )
                }
            }
        }
    }
}
