package listeners

import com.brinelio.burulas.ui.visa.VisaActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the visa screen launches: hands each state of the view model to the screen.
 */
class UiEventCollector(
    private val activity: VisaActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends for as long as the flow emits, and hands states to the screen one at a
     * time, in order.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().uiEvents.collect { VisaActivity.handleEvent(activity, it) }
    }
}
