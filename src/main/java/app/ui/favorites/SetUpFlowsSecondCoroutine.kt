/*
 * Rebuilds the favourite stations list on each loadingState emission. It sets a new StationAdapter
 * over one copy of the stations, keeps a separate copy in the fragment's stations, and attaches a
 * new swipe handler to the recycler.
 */
package app.ui.favorites

import androidx.recyclerview.widget.ItemTouchHelper
import com.brinelio.burulas.data.network.model.favorites.station.Station
import views.show

internal suspend fun FavoriteStationsFragment.setUpFlowsSecondCoroutine() {
    viewModel.loadingState.collect {
        val recyclerView = binding.list
        val adapter = StationAdapter(
            ArrayList(it.stations),
            this,
            this
        )
        if (it.stations.isEmpty())
            binding.textNoData.show()

        stations = ArrayList<Station>().apply {
            addAll(it.stations)
        }

        recyclerView.adapter = adapter

        ItemTouchHelper(
            StationSwipeCallback(this, requireContext())
        )
            .run {
                attachToRecyclerView(recyclerView)
            }
    }
}
