package app.route

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.ui.route.detail.RouteDetailViewModel
import com.brinelio.burulas.ui.route.detail.getRouteStationsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Station loading is launched on IO without being awaited, so the nearest-station lookup runs
 * alongside it and may finish first.
 */
suspend fun getDataCoroutine(routeId: Int, viewModel: RouteDetailViewModel, latitude: Double?, longitude: Double?) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        getRouteStationsCoroutine(viewModel, routeId)
    }
    viewModel.getNearestStation(routeId, latitude, longitude)
}
