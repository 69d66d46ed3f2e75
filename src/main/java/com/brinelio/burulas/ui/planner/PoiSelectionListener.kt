/*
 * Handles a tap on a planner search result: it marks a search as pending, passes the result and
 * the activity's view model to searchPoiResultsCoroutine, writes the result's name into the input
 * the view model marks active and hides the keyboard, then clears the flag, hides the results list
 * and asks the activity for a route.
 */
package com.brinelio.burulas.ui.planner

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.brinelio.burulas.data.network.model.planner.SearchPoiResponse
import ui.planner.flow.searchPoiResultsCoroutine
import views.hide

class PoiSelectionListener(private val activity: TripPlannerActivity) : SearchPoiAdapter.OnPoiClickListener {
    override fun onPoiClick(result: SearchPoiResponse.GetSearchPoiResult) {
        activity.hasPendingSearch = true
        searchPoiResultsCoroutine(activity.viewModel, result)
        // Any value other than FROM fills the destination input.
        if (activity.viewModel.activeSearchField.value == SearchField.FROM) {
            activity.binding.fromInput.setText(result.stationOrPoiName)
            activity.binding.fromInput.clearFocus()

            // Close the keyboard
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.binding.fromInput.windowToken, 0)

        } else {
            activity.binding.toInput.setText(result.stationOrPoiName)
            activity.binding.toInput.clearFocus()

            // Close the keyboard
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity.binding.toInput.windowToken, 0)

        }
        // hasPendingSearch stays true only while the setText calls above run.
        activity.hasPendingSearch = false
        activity.binding.listPlannerSearchResult.hide()
        activity.requestRoute()
    }


}
