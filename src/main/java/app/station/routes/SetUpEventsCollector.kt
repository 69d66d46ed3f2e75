/*
 * Turns each FavoriteResult published in selectedRoute into changes on the activity's views.
 * Failure shows the progress bar, and every other handled state hides it. Empty replaces the list
 * with the error text. Idle and Pending set the favourite icon and show a short toast, while
 * FavoriteStatus sets the icon from its flag.
 */
package app.station.routes

import android.view.View
import android.widget.Toast
import app.ui.stationdetail.FavoriteResult
import views.hide
import views.invisible
import views.show
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.station.list.StationRoutesListActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the [FavoriteResult] states and updates the progress bar, the error text
 * and the favorite icon accordingly
 */
class SetUpEventsCollector(private val activity: StationRoutesListActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // collect keeps suspending while selectedRoute emits, so run returns only when the flow
        // completes or the calling coroutine is cancelled.
        activity.viewModel.selectedRoute.collect(EventCollector(activity))
    }

    private class EventCollector(private val activity: StationRoutesListActivity): kotlinx.coroutines.flow.FlowCollector<FavoriteResult?> {
        override suspend fun emit(value: FavoriteResult?) {
            // Null values are skipped and leave the views as they are.
            value?.let {event ->
                when {
                    event is FavoriteResult.Empty -> {
                        activity.binding.stationRoutesProgressBar.hide()
                        activity.binding.recycler.invisible()
                        activity.binding.errorText.visibility = View.VISIBLE
                    }
                    event is FavoriteResult.Idle -> {
                        // Idle is what a successful add publishes, so the icon is shown as
                        // favourite.
                        activity.updateFavoriteIcon(true)
                        activity.binding.stationRoutesProgressBar.hide()
                        val text = activity.getString(R.string.added_to_favorites)
                        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                    }
                    event is FavoriteResult.Failure -> {
                        activity.binding.stationRoutesProgressBar.show()
                    }
                    event is FavoriteResult.Pending -> {
                        // Pending is what a successful remove publishes, so the icon is shown as
                        // not favourite.
                        activity.updateFavoriteIcon(false)
                        activity.binding.stationRoutesProgressBar.hide()
                        val text = activity.getString(R.string.removed_from_favorites)
                        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                    }
                    event is FavoriteResult.FavoriteStatus -> {
                        // isSuccess is the favourite flag itself: the server's answer from the
                        // favourite check, or the earlier state restored after a failed add or
                        // remove.
                        activity.updateFavoriteIcon(event.isSuccess)
                        activity.binding.stationRoutesProgressBar.hide()
                    }
                }
            }
        }
    }
}
