package profile.flow

import com.brinelio.burulas.ui.profile.ProfileActivity

/**
 * Suspends for as long as profileState keeps emitting, so it must run in its own coroutine.
 */
suspend fun ProfessionsCollector(activity: ProfileActivity) {
    activity.viewModel.profileState.collect(ProfessionListSink(activity))
}
