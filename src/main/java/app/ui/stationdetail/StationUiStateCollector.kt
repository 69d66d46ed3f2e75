/*
 * Turns station detail events from the view model's stationState flow into UI changes on the
 * activity: the progress bar, the error text, the favourite icon and toasts. Invoking the object
 * collects the flow in the caller's coroutine through a private FlowCollector, which handles one
 * event at a time on the activity's views.
 */
package app.ui.stationdetail

import android.widget.Toast
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.station.detail.StationDetailActivity
import com.brinelio.burulas.ui.station.detail.StationDetailEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import views.hide
import views.show

class StationUiStateCollector(
    private val activity: StationDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        activity.viewModel.stationState
            .collect(StationUiStateHandler(activity))
    }

    private class StationUiStateHandler(
        private val activity: StationDetailActivity
    ) : FlowCollector<StationDetailEvent> {

        override suspend fun emit(
            value: StationDetailEvent
        ) {

            // The singleton events are matched by equality and IsFavorite by type. An event that
            // matches none of these branches changes nothing.
            when {

                // Initial only shows the spinner. Hiding it is left to whichever event comes next.
                value == StationDetailEvent.Initial.INSTANCE -> {

                    activity.binding.stationDetailProgressBar.show()
                }

                // No branch here hides errorText again once Retry has shown it.
                value == StationDetailEvent.Retry.INSTANCE -> {

                    activity.binding.stationDetailProgressBar.hide()

                    activity.binding.errorText.show()
                }

                // Dismiss passes true to the icon and shows the "added" toast. Refresh below is
                // its mirror, passing false and showing the "removed" toast.
                value == StationDetailEvent.Dismiss.INSTANCE -> {

                    activity.setFavoriteIcon(true)

                    activity.binding.stationDetailProgressBar.hide()

                    Toast.makeText(
                        activity,
                        activity.getString(R.string.added_to_favorites),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                value == StationDetailEvent.Refresh.INSTANCE -> {

                    activity.setFavoriteIcon(false)

                    activity.binding.stationDetailProgressBar.hide()

                    Toast.makeText(
                        activity,
                        activity.getString(R.string.removed_from_favorites),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Sets the icon and ends the progress bar, with no toast.
                value is StationDetailEvent.IsFavorite -> {

                    // isSuccess goes straight to the icon. For example, true gives the same icon
                    // state as Dismiss, but without a toast.
                    activity.setFavoriteIcon(value.isSuccess)

                    activity.binding.stationDetailProgressBar.hide()
                }
            }
        }
    }
}
