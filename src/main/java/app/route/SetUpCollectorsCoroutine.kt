/*
 * Fills the route detail screen from each emission of the view model's station list while the
 * activity is at least started. The ends of a sorted copy set the start and end texts, the title
 * and their click handlers, and the other stations feed the recycler. An empty list shows the
 * error text instead.
 */
package app.route

import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import app.station.compat.ViewUtils
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity
import com.brinelio.burulas.ui.route.detail.RouteStationAdapter
import kotlinx.coroutines.coroutineScope

suspend fun setUpCollectorsCoroutine(activity: RouteDetailActivity): Unit = coroutineScope<Unit> {
        // Stations
        activity.whenStarted {
            activity.viewModel.stations.collect { uiData ->
                if (uiData.isNotEmpty()) {
                    // The ends come from this sorted copy, so they follow
                    // RouteStationRawNoComparator, not the order received; with one station, start
                    // and end are the same entry.
                    val sortedList = uiData.sortedWith( RouteStationRawNoComparator())
                    val startStationRawModel = sortedList.first()
                    val endStationRawModel = sortedList.last()
                    activity.binding.startStationText.text = startStationRawModel.stationName
                    activity.binding.endStationText.text = endStationRawModel.stationName
                    activity.binding.headerLayout.titleText.text = "${activity.routeModel.routeCode} - ${startStationRawModel.stationName} - ${endStationRawModel.stationName}"

                    // Converted once per emission, so each pair of listeners below shares one
                    // model.
                    val endStationModel = activity.toStationModel(endStationRawModel)
                    val startStationModel = activity.toStationModel(startStationRawModel)

                    activity.binding.startStationText.setOnClickListener {
                        activity.onStationClicked(startStationModel)
                    }
                    activity.binding.startStationButton.setOnClickListener {
                        activity.onStationMapClicked(startStationModel)
                    }
                    activity.binding.endStationText.setOnClickListener {
                        activity.onStationClicked(endStationModel)
                    }
                    activity.binding.endStationButton.setOnClickListener {
                        activity.onStationMapClicked(endStationModel)
                    }

                    // Intermediate stations only: drop the first and last entries of the received list
                    val stationsList = ArrayList<RouteStationModel>().apply {
                        addAll(uiData)
                        // With one station nothing is left after removeFirst, and the isNotEmpty
                        // guard stops removeLast from running on an empty list; five stations give
                        // three rows, two give none.
                        removeFirst()
                        if (isNotEmpty()) removeLast()
                    }
                    // A new adapter replaces the old one on every emission, and the state
                    // collector then updates the rows of this new adapter.
                    activity.binding.routeStationsRecycler.layoutManager = LinearLayoutManager(activity)
                    activity.binding.routeStationsRecycler.adapter =
                        RouteStationAdapter(stationsList) {
                            activity.onStationActionClicked(it)
                        }
                    ViewUtils.hide(activity.binding.errorTextView)
                    ViewUtils.show(activity.binding.routeStationsContainer)
                } else {
                    activity.binding.headerLayout.titleText.text = activity.routeModel.routeCode
                    ViewUtils.show(activity.binding.errorTextView)
                    ViewUtils.hide(activity.binding.routeStationsContainer)
                }
    
                // Runs in both branches, so the progress bar is hidden after every emission.
                ViewUtils.hideLoading(activity.binding.routeDetailProgressBar)
            }
        }
}
