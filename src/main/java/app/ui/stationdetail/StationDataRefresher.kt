/*
 * Periodically triggers station info reloads on a detail view model. Invoking the object runs the
 * loop in the caller's coroutine and ignores the scope argument, so the caller suspends for about
 * 30 minutes (60 × 30 s).
 */
package app.ui.stationdetail

import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.ui.station.detail.StationDetailViewModel
import com.brinelio.burulas.ui.station.detail.getStationInfoCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StationDataRefresher(
    private val viewModelRef: StationDetailViewModel,
    private val selectedType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    // Reloads the station info 60 times, every 30 seconds
    suspend fun refresh() {

        repeat(60) {

            // Each load is launched on the view model's own scope on the IO dispatcher and is not
            // awaited, so a slow load can overlap the next one and can keep running after this
            // loop is cancelled.
            viewModelRef.viewModelScope.launch(Dispatchers.IO) {

                viewModelRef.getStationInfoCoroutine(selectedType)
            }

            // The wait comes after each launch, so the first load starts at once.
            delay(30000L)
        }
    }
}
