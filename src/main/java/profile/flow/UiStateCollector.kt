/*
 * Routes every saveState emission to a UiStateSink, suspending for as long as collection runs.
 */
package profile.flow

import com.brinelio.burulas.ui.profile.ProfileActivity
import kotlinx.coroutines.CoroutineScope

class UiStateCollector(private val activity: ProfileActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.viewModel.saveState.collect(UiStateSink(activity))
}
}
