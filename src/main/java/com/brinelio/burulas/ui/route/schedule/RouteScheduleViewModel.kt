/*
 * Loads a route's timetable for one day and direction, and the names of the route's first and last
 * stations, and reports them through two replaying shared flows. onRouteSelected stores the
 * selection and starts both loads. A new schedule load cancels any earlier one. The station load
 * reads routeId and selectedDirection from the fields when it runs. Loading, Idle and not-found
 * states go to eventFlow, and the timetable itself goes to scheduleListFlow.
 */
package com.brinelio.burulas.ui.route.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.route.schedule.RouteScheduleModel
import types.RouteDirection
import app.support.CoroutineScopeProvider
import app.support.DefaultExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.route.repo.RouteService
import app.route.repo.RouteRepositoryImpl
import data.result.Result2

class RouteScheduleViewModel(repository: RouteRepositoryImpl,private val dispatchers: CoroutineScopeProvider ) : ViewModel() {
    private val repository: RouteService = repository
    private var scheduleJob: Job? = null
    @JvmField
    var routeId: Int = 0
    /**
     * Replays the last list to each new collector; with one extra buffer slot, a slow collector
     * loses the oldest pending list rather than making emit suspend.
     */
    val scheduleListFlow = MutableSharedFlow<List<RouteScheduleModel>>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Replays the latest state and buffers two more, dropping the oldest when a collector falls
     * behind.
     */
    val eventFlow = MutableSharedFlow<RouteScheduleState>(1, 2, BufferOverflow.DROP_OLDEST)

    @JvmField
    var selectedDay: String = "0"
    @JvmField
    var selectedDirection: String = "G"

    override fun onCleared() {
        scheduleJob?.cancel()
    }

    fun onRouteSelected(routeId: Int, direction: String, day: String) {
        this.routeId = routeId
        this.selectedDay = day

        // Schedules are loaded for the forward direction when both directions are given.
        this.selectedDirection = if (direction == RouteDirection.BOTH.value) RouteDirection.FORWARD.value else direction

        // The two loads run concurrently, and loadFirstStation takes routeId and selectedDirection
        // from the fields set above rather than from parameters.
        loadScheduleList(routeId, this.selectedDirection, day)
        loadFirstStation()
    }

    fun loadScheduleList(routeId: Int, direction: String, day: String) {
        // Cancelling the previous job keeps a slower earlier request from emitting its list after
        // a newer one.
        scheduleJob?.cancel()

        scheduleJob = viewModelScope.launch(CoroutineScopeProvider.createDefaultScope()) {
            eventFlow.emit(RouteScheduleState.Loading.INSTANCE)

            // An error only returns the screen to Idle; unlike the station load, no message is
            // passed on.
            when (val result = repository.getRouteSchedule(routeId, day, direction)) {
                is Result2.Error -> {
                    eventFlow.emit(RouteScheduleState.Idle.INSTANCE)
                }
                is Result2.Success -> {
                    val scheduleList = result.responseData.routeScheduleList
                    // An empty timetable is reported as Idle and nothing is emitted to
                    // scheduleListFlow, so that flow still replays its previous list.
                    if (scheduleList.isEmpty()) {
                        withContext(Dispatchers.Main + DefaultExceptionHandler()) {
                            eventFlow.emit(RouteScheduleState.Idle.INSTANCE)
                        }
                    } else {
                        withContext(Dispatchers.Main + DefaultExceptionHandler()) {
                            scheduleListFlow.emit(scheduleList)
                        }
                    }
                }
            }
        }
    }

    fun loadFirstStation() {
        viewModelScope.launch(CoroutineScopeProvider.createDefaultScope()) {
            when (val result = repository.getRouteStations(routeId)) {
                is Result2.Error -> {
                    eventFlow.emit(RouteScheduleState.DataNotFound("${result.message}"))
                }
                is Result2.Success -> {
                    val activeStations = result.responseData.routeStationsList
                    if (activeStations.isNotEmpty()) {
                        // Filtering excludes the opposite direction instead of matching the chosen
                        // one. Stops with any third direction value are therefore kept in both
                        // cases: under BACKWARD, stops marked FORWARD, BACKWARD and some other
                        // value leave the BACKWARD and the other one.
                        val filteredStations = if (selectedDirection == RouteDirection.BACKWARD.value) {
                            activeStations.filter { it.direction != RouteDirection.FORWARD.value }.sortedBy { it.rawNo }
                        } else {
                            activeStations.filter { it.direction != RouteDirection.BACKWARD.value }.sortedBy { it.rawNo }
                        }

                        // If no station survives the filter, nothing is emitted and eventFlow
                        // keeps its previous state.
                        if (filteredStations.isNotEmpty()) {
                            val startName = filteredStations.first().stationName
                            val endName = filteredStations.last().stationName

                            eventFlow.emit(
                                RouteScheduleState.RouteStationFetched(startName, endName)
                            )
                        }
                    }
                }
            }
        }
    }
}
