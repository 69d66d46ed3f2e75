/*
 * Draws each station list that stationsState emits, through RouteStationsCollector.
 */
package app.route.map

import com.brinelio.burulas.ui.route.map.RouteMapActivity

internal suspend fun RouteMapActivity.setUpCollectors() {
    viewModel.stationsState.collect(RouteStationsCollector(this))
}
