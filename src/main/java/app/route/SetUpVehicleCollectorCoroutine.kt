/*
 * Collects vehicleUpdates while the activity is at least started, and takes no action on any
 * emission it receives.
 */
package app.route

import androidx.lifecycle.whenStarted
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity
import kotlinx.coroutines.coroutineScope

suspend fun setUpVehicleCollectorCoroutine(activity: RouteDetailActivity): Unit = coroutineScope<Unit> {
        // Vehicles
        activity.whenStarted {
            activity.viewModel.vehicleUpdates.collect { uiData ->

            }
        }
}
