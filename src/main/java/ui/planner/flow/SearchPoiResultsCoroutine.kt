/*
 * Stores a picked POI search result in the from or to field, whichever is active; any other active
 * value changes neither.
 */
package ui.planner.flow

import com.brinelio.burulas.data.network.model.planner.SearchPoiResponse
import com.brinelio.burulas.ui.planner.TripPlannerViewModel
import com.brinelio.burulas.ui.planner.SearchField

fun searchPoiResultsCoroutine(model: TripPlannerViewModel, result: SearchPoiResponse.GetSearchPoiResult) {
    when (model.activeSearchField.value) {
        SearchField.FROM -> model.fromText.value = result
        SearchField.TO -> model.toText.value = result
    }
}
