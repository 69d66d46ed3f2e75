/*
 * Turns each MapViewState emitted by the view model's busesState into visibility changes for the
 * map progress bar, the list progress bar and the empty layout. States not listed in the when are
 * ignored.
 */
package app.station.map

import android.view.View
import app.station.compat.ViewUtils
import com.brinelio.burulas.ui.station.map.StationMapActivity
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val activity: StationMapActivity
) {
    class UiStateHandler(
        private val activity: StationMapActivity
    ) : FlowCollector<MapViewState> {
        override suspend fun emit(value: MapViewState) {
            val state = value
            when (state) {
                MapViewState.MapLoaded -> {
                    ViewUtils.setInvisible(activity.binding.mapProgressBar)
                }
                MapViewState.MapLoading -> {
                    activity.binding.mapProgressBar.setVisibility(View.VISIBLE)
                }
                MapViewState.Loading -> {
                    ViewUtils.show(activity.binding.progressBar)
                }
                // BusListUpdater undoes these changes when bus data arrives, by making the empty
                // layout invisible and showing the list again.
                MapViewState.Empty -> {
                    activity.binding.noDataLayout.setVisibility(View.VISIBLE)
                    ViewUtils.hide(activity.binding.busListRecycler)
                    ViewUtils.hide(activity.binding.progressBar)
                }
                else -> {}
            }
        }
    }

    suspend fun run() {
        activity.viewModel.busesState.collect(UiStateHandler(activity))
    }
}
