/*
 * Turns each FormState from the lost-and-found flow into activity UI. Loading switches the loading
 * state on. Success and failure switch it off, then show a success dialog or the failure's message
 * under an error title. Any other state is ignored.
 */
package app.lostandfound

import com.brinelio.burulas.R
import com.brinelio.burulas.ui.lostandfound.FormState
import com.brinelio.burulas.ui.lostandfound.LostAndFoundActivity
import kotlinx.coroutines.flow.FlowCollector

class LostAndFoundStateCollector(
    private val activity: LostAndFoundActivity
) : FlowCollector<FormState> {

    override suspend fun emit(state: FormState) {
        when (state) {
            FormState.Loading -> {
                activity.setLoading(true)
            }
            FormState.Success.INSTANCE -> {
                activity.setLoading(false)
                // The success dialog gets LostAndFoundFinishAction as its callback, so the
                // activity runs that action through the dialog.
                activity.showErrorMessageWithCallback(activity.getString(R.string.success), activity.getString(
                    R.string.lost_and_found_form_success
                ), LostAndFoundFinishAction(activity))
            }
            is FormState.Failure -> {
                activity.setLoading(false)
                activity.showMessage(activity.getString(R.string.error), state.message)
            }
            else -> {}
        }
    }
}
