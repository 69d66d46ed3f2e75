/*
 * Turns the activity's view-model event flow into UI changes. Invoking the object suspends while
 * it collects events, and each emitted state either toggles the progress overlay or shows the
 * state's message under the error title.
 */
package dalralin

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import views.hide
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity
import com.brinelio.burulas.ui.qr.dalralin.DalraLinState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DalraLinFlowCoroutine(private val activity: DalraLinActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectDalraLinState()
    }

    private class DalraLinStateCollector(
        private val activity: DalraLinActivity
    ) : FlowCollector<DalraLinState> {
        override suspend fun emit(value: DalraLinState) {
            when (value) {
                is DalraLinState.Loading -> {
                    val isLoading = value.isLoading
                    // The cast throws if the progress view is not a CoordinatorLayout. Visibility
                    // changes only when it differs, so a repeated Loading(true) or Loading(false)
                    // does nothing.
                    with(activity.binding.progressBar.progressBar as CoordinatorLayout) {
                        if (isLoading) {
                            if (visibility == View.GONE) visibility = View.VISIBLE
                        } else {
                            if (visibility == View.VISIBLE) hide()
                        }
                    }
                }

                is DalraLinState.ResponseError -> {
                    val title = activity.getString(R.string.error)
                    activity.showMessage(title, value.message)
                }
            }
        }
    }

    internal suspend fun DalraLinActivity.collectDalraLinState() {
        // Collect suspends until the flow completes or the calling coroutine is cancelled, so
        // invoke returns only then.
        viewModel.events.collect(DalraLinStateCollector(this))
    }
}
