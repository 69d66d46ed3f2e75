/*
 * Renders near-station states on HomeFragment. A found list fills the near-stations RecyclerView,
 * and an empty list or a failure shows the empty state. Both paths hide the progress bar and, if a
 * refresh animation exists, clear it once the fragment is resumed.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.biometric.k
import views.hide as gone

class NearStationStateCollector(
    private val fragment: HomeFragment
) : FlowCollector<NearStationsState> {

    override suspend fun emit(nearStationsState: NearStationsState) {
        when (nearStationsState) {
            is NearStationsState.NearStationFound -> {
                with(fragment.binding!!.nearStationsLayout.nearStationProgressbar) {
                    gone()
                }
                val nearStations = nearStationsState.list
                // A found state can still carry a null or empty list, which is shown like a
                // failure.
                if (nearStations.isNullOrEmpty()) {
                    fragment.showEmptyState()
                } else {
                    // A new adapter and layout manager are set on every found state, replacing the
                    // previous list.
                    val stationAdapter = NearStationAdapter(nearStations as ArrayList<NearStationModel>, k(0, fragment))
                    with(fragment.binding!!.nearStationsLayout.listMainNearStations) {
                        layoutManager = LinearLayoutManager(fragment.context)
                        adapter = stationAdapter
                    }
                }
                // run proceeds only when refreshAnimation is non-null, so no clear is scheduled
                // otherwise.
                fragment.refreshAnimation?.run {
                    fragment.lifecycleScope.launchWhenResumed { fragment.clearRefreshAnimation() }
                }
            }
            NearStationsState.Failed.INSTANCE -> {
                fragment.binding!!.nearStationsLayout.nearStationProgressbar.gone()
                fragment.showEmptyState()
                fragment.refreshAnimation?.run {
                    fragment.lifecycleScope.launchWhenResumed { fragment.clearRefreshAnimation() }
                }
            }
        }
    }
}
