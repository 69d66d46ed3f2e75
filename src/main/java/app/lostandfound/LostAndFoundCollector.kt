/*
 * A suspend function object that, when invoked, collects the activity's view-model uiEvents flow
 * into a LostAndFoundStateCollector.
 */
package app.lostandfound

import com.brinelio.burulas.ui.lostandfound.LostAndFoundActivity
import kotlinx.coroutines.CoroutineScope

class LostAndFoundCollector(
    private val activity: LostAndFoundActivity
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.value.uiEvents.collect(LostAndFoundStateCollector(activity))
    }
}
