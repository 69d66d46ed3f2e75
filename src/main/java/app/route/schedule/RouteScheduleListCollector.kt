/*
 * Turns each schedule list emission into the screen. A non-empty list gets a new layout manager
 * and HourAdapter in a visible recycler. An empty list shows the error text and unlocks the inputs
 * and reverse icon. In both cases the progress bar is hidden.
 */
package app.route.schedule

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import views.hide
import com.brinelio.burulas.data.network.model.route.schedule.RouteScheduleModel
import com.brinelio.burulas.ui.route.schedule.RouteScheduleActivity
import kotlinx.coroutines.launch

fun RouteScheduleActivity.collectRouteList() = lifecycleScope.launch {
    viewModel.scheduleListFlow.collect {
        when {
            it.isNotEmpty() -> {

                binding.apply {

                    recycler.run {
                        visibility = View.VISIBLE
                        layoutManager = LinearLayoutManager(applicationContext)
                        // The cast requires the emitted list to be an ArrayList at runtime.
                        adapter = HourAdapter(it as ArrayList<RouteScheduleModel>)
                    }

                    routeScheduleProgressBar.hide()
                }
            }
            else -> {
                binding.apply {
                    errorText.visibility = View.VISIBLE
                    routeScheduleProgressBar.hide()
                    setChildrenEnabled(true)
                    banner.reverseIcon.isEnabled = true
                }
            }
        }
    }
}
