package app.lostandfound

import com.brinelio.burulas.ui.lostandfound.LostAndFoundActivity

class LostAndFoundCollector(
    private val activity: LostAndFoundActivity
) {


    /**
     * Suspends for as long as uiEvents keeps emitting, so call it from a scope tied to the
     * activity.
     */
    suspend fun collectStates() {
        activity.viewModel.uiEvents.collect(LostAndFoundStateCollector(activity))
    }
}
