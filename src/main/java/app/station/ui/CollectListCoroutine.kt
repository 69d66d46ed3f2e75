/*
 * Hands each station list from stationsState to a ListEmitter for this activity.
 */
package app.station.ui

import com.brinelio.burulas.ui.nearstation.NearStationsActivity

internal suspend fun NearStationsActivity.collectList() {
    viewModel.stationsState.collect(ListEmitter(this))
}
