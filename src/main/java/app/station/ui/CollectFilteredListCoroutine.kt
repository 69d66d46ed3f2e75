/*
 * Hands each list from errorState to a FilteredListEmitter for this activity.
 */
package app.station.ui

import com.brinelio.burulas.ui.nearstation.NearStationsActivity

internal suspend fun NearStationsActivity.collectFilteredList() {
    viewModel.errorState.collect(FilteredListEmitter(this))
}
