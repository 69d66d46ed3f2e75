/*
 * Watches the route map state and, on each Loading state, shows or hides the progress layout to
 * match isLoading, changing it only when its current visibility disagrees.
 */
package app.route.map

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brinelio.burulas.ui.route.map.RouteMapActivity
import com.brinelio.burulas.ui.route.map.RouteMapState
import views.hide

internal suspend fun RouteMapActivity.ProgressVisibilityStateCollector() {
    viewModel.routeMapState.collect { state ->
        if (state is RouteMapState.Loading) {
            val visibility: Boolean = state.isLoading
            val progressLayout = binding.incProgressBar.progressBar as CoordinatorLayout

            // A layout that is INVISIBLE matches neither check, so it stays as it is.
            val shouldShow = visibility && progressLayout.visibility == View.GONE
            val shouldHide = !visibility && progressLayout.visibility == View.VISIBLE

            if (shouldShow) progressLayout.visibility = View.VISIBLE
            if (shouldHide) progressLayout.hide()
        }
    }
}
