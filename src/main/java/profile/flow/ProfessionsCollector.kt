/*
 * Collects profileState into a ProfessionListSink, suspending until the flow ends or the calling
 * coroutine is cancelled.
 */
package profile.flow

import com.brinelio.burulas.ui.profile.ProfileActivity
import kotlinx.coroutines.CoroutineScope

class ProfessionsCollector(private val activity: ProfileActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.viewModel.profileState.collect(ProfessionListSink(activity))
}
}
