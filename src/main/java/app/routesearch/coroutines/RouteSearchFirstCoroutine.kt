/*
 * Drives RouteSearchActivity's widgets from the view model's uiState, with each SearchState case
 * setting the progress indicator. Only Initial and Success touch the search button: clicks are
 * disabled at the start and enabled, with a click listener, once a search has succeeded.
 */
package app.routesearch.coroutines

import app.ui.clicks.ClickDispatcher2
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity
import com.brinelio.burulas.ui.routesearch.SearchState
import views.hide
import views.show

internal suspend fun RouteSearchActivity.setUpCollectorsFirst() {
    viewModel.uiState.collect { it ->
        when (it) {
            SearchState.Initial.INSTANCE -> {
                binding.searchButton.isClickable = false
                showProgress(false)
            }
            // Empty hides both the results and the history and shows the error text, so the screen
            // is not left blank.
            SearchState.Empty.INSTANCE -> {
                binding.run {
                    searchRecycler.hide()
                    historyContainer.hide()
                    showProgress(false)
                    errorText.show()
                }
            }
            SearchState.Error.INSTANCE -> {
                binding.historyContainer.hide()
                binding.searchRecycler.hide()
                showProgress(true)
            }
            SearchState.Success.INSTANCE -> {
                binding.searchButton.run {
                    isClickable = true
                    setOnClickListener(ClickDispatcher2(24, this@setUpCollectorsFirst))
                }
                showProgress(false)
            }
            SearchState.Loading.INSTANCE -> {
                showProgress(true)
            }
        }
    }
}
