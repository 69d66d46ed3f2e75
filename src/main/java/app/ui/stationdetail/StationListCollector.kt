/*
 * Shows the nearby-routes list on the station detail screen, fed by the view model's favoriteState
 * flow. Invoking the object collects that flow in the caller's coroutine and hands each emitted
 * list to a private FlowCollector. That collector shows the recycler, gives it a layout manager
 * and adapter, and hides the progress bar. The call suspends until the flow completes or the
 * coroutine is cancelled.
 */
package app.ui.stationdetail

import androidx.biometric.i_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult
import com.brinelio.burulas.ui.station.detail.NearRoutesAdapter
import com.brinelio.burulas.ui.station.detail.StationDetailActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import views.hide
import views.show

class StationListCollector(
    private val activity: StationDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        activity.viewModel.favoriteState
            .collect(StationListHandler(activity))
    }

    private class StationListHandler(
        private val activity: StationDetailActivity
    ) : FlowCollector<List<SmartStationInfoResult>> {

        override suspend fun emit(
            list: List<SmartStationInfoResult>
        ) {

            // An empty list leaves the recycler, adapter and progress bar as they were, so the
            // spinner stays visible until a non-empty list arrives.
            if (list.isNotEmpty()) {

                activity.binding.recycler.show()

                // A new layout manager and adapter are built on every non-empty emission and
                // replace the previous ones, so the list shown always matches the latest emission.
                activity.binding.recycler.layoutManager =
                    LinearLayoutManager(activity)

                // Fails if stationModel has not been initialized yet
                activity.stationModel.stationTypeId

                activity.binding.recycler.adapter =
                    NearRoutesAdapter(
                        list,
                        i_2(8, activity)
                    )

                activity.binding.stationDetailProgressBar.hide()
            }
        }
    }
}
