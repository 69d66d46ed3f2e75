package app.routesearch.coroutines

import androidx.recyclerview.widget.LinearLayoutManager
import app.search.RouteOrStationAdapter
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.helpers.BaseActivity.Companion.startIfResumed
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModelKt
import com.brinelio.burulas.ui.route.schedule.RouteScheduleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import types.RouteDirection
import views.hide
import views.invisible
import views.show
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity

// Collects the view model's results for the lifetime of the caller; collect never returns.
internal suspend fun RouteSearchActivity.collectRouteResults() {
    // Each emission replaces the adapter, so the list shown always matches the latest emitted
    // list.
    viewModel.filterState.collect { list ->
        binding.searchRecycler.hide()
        binding.errorText.invisible()
        binding.historyContainer.show()
        binding.historyRecycler.show()

        binding.historyRecycler.layoutManager =
            LinearLayoutManager(applicationContext)
        binding.historyRecycler.adapter = RouteOrStationAdapter(
            arrayListOf<RouteOrStationModel>().apply {
                addAll(list)
            }
        ) { clicked -> publishWithHistory(clicked) }
    }
}

// A tapped history route is saved again in the background (so it moves to the top) and its
// timetable opens in the forward direction, as for a tapped search result.
private fun RouteSearchActivity.publishWithHistory(item: RouteOrStationModel) {
    val routeModel = RouteOrStationModelKt.toRouteModel(item) ?: return
    viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.addHistory(item) }
    val intent = Intent(this, RouteScheduleActivity::class.java)
    intent.putExtra("route_schedule_route_model", routeModel)
    intent.putExtra("route_schedule_last_shown_direction", RouteDirection.FORWARD.value)
    startIfResumed(intent)
}
