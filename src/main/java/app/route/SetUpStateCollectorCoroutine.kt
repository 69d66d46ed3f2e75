/*
 * Reacts to each view model state while the activity is at least started. It switches the progress
 * bar and error text, sets the favorite mark with a short toast, and applies vehicle updates to
 * the station recycler's rows. Updates reach only an adapter the station collector has already
 * set; rows are matched by station id, and only those that differ are redrawn. States not named in
 * the when block are ignored.
 */
package app.route

import android.view.View
import android.widget.Toast
import androidx.lifecycle.whenStarted
import app.station.compat.ViewUtils
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.route.routestations.RouteVehicleUpdateModel
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity
import com.brinelio.burulas.ui.route.detail.RouteDetailState
import com.brinelio.burulas.ui.route.detail.RouteStationAdapter
import kotlinx.coroutines.coroutineScope

suspend fun setUpStateCollectorCoroutine(activity: RouteDetailActivity): Unit = coroutineScope<Unit> {
        // State
        activity.whenStarted {
            activity.viewModel.state.collect { state ->
                when (state) {
                    RouteDetailState.Idle -> {
                        // Idle is the only state that shows the progress bar. IsFavoriteRoute and
                        // UpdateRouteStationData leave it unchanged, and the other named states
                        // hide it.
                        activity.binding.routeDetailProgressBar.visibility = View.VISIBLE
                    }
                    RouteDetailState.Dismissed -> {
                        ViewUtils.hideLoading(activity.binding.routeDetailProgressBar)
                        ViewUtils.hide(activity.binding.routeStationsContainer)
                        ViewUtils.show(activity.binding.errorTextView)
                    }
                    RouteDetailState.Loading -> {
                        // Loading marks the route as favorite with the added toast; Empty below
                        // does the reverse with the removed toast.
                        activity.setFavorite(true)
                        ViewUtils.hideLoading(activity.binding.routeDetailProgressBar)
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.added_to_favorites),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    RouteDetailState.Empty -> {
                        activity.setFavorite(false)
                        ViewUtils.hideLoading(activity.binding.routeDetailProgressBar)
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.removed_from_favorites),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is RouteDetailState.IsFavoriteRoute -> {
                        // Sets the mark from isSuccess alone, with no toast and no change to the
                        // progress bar.
                        activity.setFavorite(state.isSuccess)
                    }
                    is RouteDetailState.UpdateRouteStationData -> {
                        val updates = ArrayList<RouteVehicleUpdateModel>().apply {
                            addAll(state.dataList)
                        }
                        // The safe cast gives null until the station collector has set a
                        // RouteStationAdapter; the whole batch is then dropped, not kept for
                        // later.
                        val limitAdapter =
                            (activity.binding.routeStationsRecycler.adapter as? RouteStationAdapter)
                        if (limitAdapter != null) {
                            updates.forEach { updateModel ->
                                val first =
                                    limitAdapter.stations.find { it.stationId == updateModel.stationId }
                                // find takes the first row with the update's station id, so an id
                                // not in the list changes nothing.
                                first?.let { it1 ->
                                    val index = limitAdapter.stations.indexOf(it1)
                                    // Skip stations whose vehicle and near states are both unchanged. The rows'
                                    // models are the view model's own, whose near flag it has already set; the
                                    // update holds the flag from before that.
                                    if (updateModel.hasVehicle == it1.hasVehicle && updateModel.isNear == it1.isNear) {
                                        return@forEach
                                    }
    
                                    // Only hasVehicle is copied; isNear is compared but never
                                    // written. For example, a row with false and true that gets an
                                    // update with true and true becomes true and true, and is
                                    // redrawn at its index.
                                    it1.hasVehicle = updateModel.hasVehicle
                                    limitAdapter.updateItem(index)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
}
