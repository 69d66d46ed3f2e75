package app.station.map

import android.view.View
import views.hide
import views.invisible
import views.show
import com.brinelio.burulas.ui.station.map.StationMapActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each MapViewState to spinner, list and empty-layout visibility.
 */
class UiStateCollector(
    private val activity: StationMapActivity
) {
    class UiStateHandler(
        private val activity: StationMapActivity
    ) : FlowCollector<MapViewState> {
        override suspend fun emit(value: MapViewState) {
            val state = value
            when (state) {
                // The route line has loaded.
                is MapViewState.Idle -> {
                    activity.binding.mapProgressBar.invisible()
                }
                is MapViewState.MapLoading -> {
                    activity.binding.mapProgressBar.setVisibility(View.VISIBLE)
                }
                is MapViewState.Loading -> {
                    activity.binding.progressBar.show()
                }
                // An empty result shows the no-data layout and hides both the list and its
                // spinner.
                is MapViewState.Failed -> {
                    activity.binding.noDataLayout.setVisibility(View.VISIBLE)
                    activity.binding.busListRecycler.hide()
                    activity.binding.progressBar.hide()
                }
                else -> {}
            }
        }
    }

    suspend fun run() {
        activity.viewModel.busesState.collect(UiStateHandler(activity))
    }
}
