package app.routesearch.coroutines

import androidx.recyclerview.widget.LinearLayoutManager
import app.search.RouteOrStationAdapter
import app.util.hide
import app.util.makeInvisible
import app.util.show
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity

// Collects the view model's results for the lifetime of the caller; collect never returns.
internal suspend fun RouteSearchActivity.collectRouteResults() {
    // Each emission replaces the adapter, so the list shown always matches the latest emitted
    // list.
    viewModel.filterState.collect { list ->
        binding.searchRecycler.show()
        binding.errorText.makeInvisible()
        binding.historyContainer.hide()
        binding.historyRecycler.hide()

        binding.historyRecycler.layoutManager =
            LinearLayoutManager(applicationContext)
        binding.historyRecycler.adapter = RouteOrStationAdapter(
            data = mutableListOf<RouteOrStationModel>().apply {
                addAll(list)
            },
            onClick = { clicked -> clicked.publishWithHistory() },
        )
    }
}
