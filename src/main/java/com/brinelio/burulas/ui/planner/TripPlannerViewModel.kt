package com.brinelio.burulas.ui.planner

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinelio.burulas.data.network.model.planner.FilteredData
import com.brinelio.burulas.data.network.model.planner.SearchPoiResponse
import com.brinelio.burulas.data.network.model.planner.request.From
import com.brinelio.burulas.data.network.model.planner.request.To
import com.brinelio.burulas.data.network.model.planner.request.TripPlannerRequest
import com.brinelio.burulas.data.network.model.planner.response.TripPlannerResponse
import data.repositories.planner.PlannerRepository
import data.repositories.planner.PlannerRepositoryImpl
import data.result.Result2
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Repository and filters are held for the ViewModel's lifetime; results and UI events reach the
 * screen through the channels below rather than return values.
 */
class TripPlannerViewModel(repositoryImpl: PlannerRepositoryImpl): ViewModel() {
    private val repository: PlannerRepository = repositoryImpl
    /**
     * Rendezvous channels: each send suspends inside viewModelScope until a collector receives it,
     * and each value goes to one collector only.
     */
    val solutionsChannel = Channel<TripPlannerResponse>()
    val poiResultsChannel = Channel<List<SearchPoiResponse.GetSearchPoiResult>>()
    @JvmField
    var lastSearchTimeMillis: Long = 0

    /**
     * Sends an empty response with no data instead of clearing state, so collectors must treat a
     * null-data response as "no solutions".
     */
    fun clearSolutionList(){
        viewModelScope.launch {
            solutionsChannel.send(
                TripPlannerResponse(
                    null,
                    false,
                    "",
                    "",
                    ""
                )
            )
        }
    }

    /** The origin and destination the user picked from the search results. */
    @JvmField
    val fromText = MutableStateFlow<SearchPoiResponse.GetSearchPoiResult?>(null)
    @JvmField
    val toText = MutableStateFlow<SearchPoiResponse.GetSearchPoiResult?>(null)
    @JvmField
    val activeSearchField = MutableStateFlow(SearchField.FROM)

    val searchLoading = MutableStateFlow(false)

    /** Loading, error and idle states of the screen. */
    val eventChannel = Channel<Event>()

    /** The collectors' names for the channels and flows above. */
    val itineraryResponse = solutionsChannel.receiveAsFlow()
    val plannerList = poiResultsChannel.receiveAsFlow()
    val plannerState = eventChannel.receiveAsFlow()
    val resultsVisible get() = searchLoading
    val poiSearchResult get() = fromText
    val poiDestination get() = toText

    fun clearResults() = clearSolutionList()

    @JvmField
    var filters = FilteredData()

    /** The time picker's name for [filters] (the same object; filters is never replaced). */
    @JvmField
    val tripQuery: FilteredData = filters

    /** The filter sheet's name for [filters] (the same object). */
    @JvmField
    val filteredData: FilteredData = filters

    /** Back to the empty planner: no origin, no destination, no itineraries. */
    fun reset() {
        fromText.value = null
        toText.value = null
        clearSolutionList()
    }

    /**
     * Queries of one character or fewer never reach the repository. Each call waits 600 ms before
     * searching.
     */
    /** The search watchers' name for [setUpSearch]. */
    fun onSearchTextChanged(text: Editable) = setUpSearch(text)

    fun setUpSearch(text: Editable) {
        if (text.length > 1) {
            searchLoading.value = true
            viewModelScope.launch {
                delay(600)
                // The Editable is read after the delay, so the query is whatever the field holds
                // then, not at the moment of the call.
                val searchQuery = text.toString()

                // Son aramadan bu yana geçen süreyi kontrol edin.
                val timeSinceLastSearch = System.currentTimeMillis() - lastSearchTimeMillis

                // Eğer son aramadan bu yana 600 ms'den fazla geçmişse, aramayı gerçekleştirin.
                if (timeSinceLastSearch > 600) {
                    // The typing watchers stamp lastSearchTimeMillis on every keystroke, so only a
                    // call with no typing in its last 600 ms searches.
                    searchPoiAndStationLike(searchQuery)
                }
            }
        } else {
            // Too short to search: the results list goes back to idle.
            viewModelScope.launch { eventChannel.send(PlannerState.Idle()) }
            searchLoading.value = false // Set loading to false
        }
    }

    fun getSolutions(fromLatLng: LatLng, toLatLng: LatLng) {
        viewModelScope.launch {

            eventChannel.send(LoadingEvent(true))
            val from = From(lat = fromLatLng.latitude, lng = fromLatLng.longitude)
            val to = To(lat = toLatLng.latitude, lng = toLatLng.longitude)

            val arrivalMode = filters.arrivalMode
            val orderBy = filters.orderBy
            val maxWalkDistance = filters.maxWalkDistance
            val mode = filters.mode
            // Date and time are joined without a separator, e.g. "05/03/202414:30", which is why
            // the input pattern has none.
            val dateWithOutDateFormat = filters.date+filters.time
            val dateWithInisFormat: String = try {
                // Parsing is lenient by default, so out-of-range values roll over rather than
                // fail. Any parse error sends the raw joined text instead.
                val inputFormat = SimpleDateFormat("dd/MM/yyyyHH:mm", Locale.forLanguageTag("tr"))
                // The 'Z' is a literal: the local time is formatted unchanged, e.g.
                // "2024-03-05T14:30:00Z", with no conversion to UTC.
                val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.forLanguageTag("tr"))

                val date = inputFormat.parse(dateWithOutDateFormat)
                if (date != null) outputFormat.format(date) else dateWithOutDateFormat
            } catch (e: Exception) {
                e.printStackTrace()
                dateWithOutDateFormat
            }

            val requestItem = TripPlannerRequest(
                attenuationRate =  16,
                from = from,
                arrivalTime = arrivalMode,
                orderBy = orderBy,
                maxWalkDistance = maxWalkDistance,
                mode = mode,
                transferLimit = 5,
                time = dateWithInisFormat,
                to = to
            )

            when(val result = repository.getPlanner(requestItem)){
                is  Result2.Error -> eventChannel.send(SolutionErrorEvent(message = result.message.toString()))
                is  Result2.Success -> solutionsChannel.send(result.responseData)
                else -> {}
            }
            // Loading is cleared after both outcomes; an exception from getPlanner would skip it.
            eventChannel.send(LoadingEvent(false))
        }
    }

    private fun searchPoiAndStationLike(newText: String) {
        // Each search runs in its own coroutine, so results can arrive out of order when searches
        // overlap.
        viewModelScope.launch(Dispatchers.Default) {
            eventChannel.send(LoadingEvent(true))
            when (val result = repository.searchPoiAndStation(newText)){
                is Result2.Error -> eventChannel.send(PoiSearchErrorEvent(result.message.toString()))
                is Result2.Success -> poiResultsChannel.send(result.responseData.getSearchPoiResult)
                else -> {}
            }
            eventChannel.send(LoadingEvent(false))
        }
    }
}

/** The screen states under the names the view model's sends use. */
typealias Event = PlannerState

private fun LoadingEvent(isLoading: Boolean) = PlannerState.Loading(isLoading)

private fun SolutionErrorEvent(message: String) = PlannerState.SolutionNotFound(message)

private fun PoiSearchErrorEvent(message: String) = PlannerState.ResponseError(message)

private val FilteredData.arrivalMode get() = isArrivalMode

private val FilteredData.orderBy get() = isOrderBy
