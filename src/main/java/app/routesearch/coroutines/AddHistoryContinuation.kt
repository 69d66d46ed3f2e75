package app.routesearch.coroutines

import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel
import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel

 internal suspend fun RouteSearchViewModel.addHistory(item: RouteOrStationModel){
     // Suspends until the repository has saved the item.
     searchRepository.insertRouteHistory(item)
 }
