package profile.flow

import com.brinelio.burulas.ui.profile.ProfileActivity

/**
 * Suspends while saveState emits; launch it separately from the profession collector.
 */
suspend fun UiStateCollector(activity: ProfileActivity) {
    activity.viewModel.saveState.collect(UiStateSink(activity))
}
