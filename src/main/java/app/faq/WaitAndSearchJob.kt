/*
 * Debounces a FAQ search by storing on the activity a new coroutine job that searches for the
 * query after 700ms.
 */
package app.faq

import com.brinelio.burulas.ui.faq.FaqActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Queue a search call after a 700ms debounce.
 */
class WaitAndSearchJob(
    private val activity: FaqActivity,
    private val query: String,
) {

    fun run(scope: CoroutineScope) {
        activity.cancelPending()
        activity.job = scope.launch {
            // delay is cancellable, so cancelling this job within 700ms stops it before search
            // runs.
            delay(700L)
            activity.viewModel.search(query)
        }
    }
}
