/*
 * Reacts to the schedule screen's event flow by switching between the searching, not-found and
 * station-fetched views. Loading locks the inputs and reverse icon and shows only the progress
 * bar. Idle and DataNotFound unlock them again, and RouteStationFetched unlocks them while filling
 * in the station names. Singleton states are compared by equality, states that carry data are
 * matched by type, and any other state is ignored.
 */
package app.route.schedule

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import views.hide
import views.show
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.route.schedule.RouteScheduleActivity
import com.brinelio.burulas.ui.route.schedule.RouteScheduleState
import kotlinx.coroutines.launch

fun RouteScheduleActivity.collectRouteState() = lifecycleScope.launch {
    viewModel.eventFlow.collect {
        when {

            // Idle is handled as the no-schedule outcome: the error text is shown and the inputs
            // are unlocked.
            it == RouteScheduleState.Idle.INSTANCE -> {

                Log.d("!!!!", "RouteScheduleNotFound")

                binding.apply {
                    errorText.visibility = View.VISIBLE
                    routeScheduleProgressBar.hide()
                    setChildrenEnabled(true)
                    banner.reverseIcon.isEnabled = true
                }
            }

            it == RouteScheduleState.Loading.INSTANCE -> {

                Log.d("!!!!", "RouteScheduleSearchStart")

                binding.apply {
                    errorText.hide()
                    recycler.hide()
                    routeScheduleProgressBar.show()
                    setChildrenEnabled(false)
                    banner.reverseIcon.isEnabled = false
                }
            }

            it is RouteScheduleState.RouteStationFetched -> {
                binding.apply {

                    firstStationText.run {
                        text = it.firstStationName
                        visibility = View.VISIBLE
                    }

                    firstStationIcon.visibility = View.VISIBLE
                    setChildrenEnabled(true)
                    banner.reverseIcon.isEnabled = true

                    // The title joins the route code and the first and last station with " - ", so
                    // route code 12 with stations A and B reads "12 - A - B".
                    banner.routeTitle.text =
                        routeModel.routeCode + " - " + it.firstStationName + " - " + it.lastStationName
                }
            }

            // The inputs and the reverse icon are re-enabled; the schedule request ends the
            // progress bar.
            it is RouteScheduleState.DataNotFound -> {
                setChildrenEnabled(true)
                binding.banner.reverseIcon.isEnabled = true
                showMessage(getString(R.string.error), it.message)
            }
        }
    }
}
