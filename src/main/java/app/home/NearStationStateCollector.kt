package app.home

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.biometric.k
import app.ui.binding.LayoutBinding
import views.hide

class NearStationStateCollector(
    private val fragment: AlarmsFragment
) : FlowCollector<NearStationsState> {

    /**
     * The progress bar is hidden in both branches, so the loading indicator never stays visible
     * after a result arrives.
     */
    override suspend fun emit(nearStationsState: NearStationsState) {
        when (nearStationsState) {
            is NearStationsState.NearStationFound -> {
                with((fragment.binding!!.htmlText as LayoutBinding).progress) {
                    hide()
                }
                val nearStations = nearStationsState.list
                if (nearStations.isNullOrEmpty()) {
                    fragment.showLocationPermissionNeeded()
                } else {
                    // The cast assumes the list is an ArrayList, and it throws if another List
                    // type is emitted.
                    val stationAdapter = NearStationAdapter(nearStations as ArrayList<NearStationModel>, k(0, fragment))
                    with((fragment.binding!!.htmlText as LayoutBinding).list as RecyclerView) {
                        // A new layout manager and adapter are built on every emission, replacing
                        // the list each poll.
                        layoutManager = LinearLayoutManager(fragment.context)
                        adapter = stationAdapter
                    }
                }
                // The animation is cleared only if one was started, and only once the fragment is
                // resumed.
                fragment.rotateAnimation?.run {
                    fragment.lifecycleScope.launchWhenResumed { fragment.clearRefreshAnimation() }
                }
            }
            NearStationsState.Failed.INSTANCE -> {
                (fragment.binding!!.htmlText as LayoutBinding).progress.hide()
                fragment.showLocationPermissionNeeded()
                fragment.rotateAnimation?.run {
                    fragment.lifecycleScope.launchWhenResumed { fragment.clearRefreshAnimation() }
                }
            }
        }
    }
}
