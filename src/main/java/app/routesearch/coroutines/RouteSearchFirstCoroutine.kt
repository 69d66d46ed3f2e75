package app.routesearch.coroutines

import clicks.ClickDispatcher
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity
import com.brinelio.burulas.ui.routesearch.SearchState
import view.collapseSmooth
import view.hide
import view.show

private suspend fun RouteSearchActivity.setUpCollectorsFirst() {
    viewModel.uiEvents.collect { it ->
        when (it) {
            SearchState.Initial -> {
                // The search button stays non-clickable until a Success state arrives.
                binding.searchButton.isClickable = false
                showProgress(false)
            }
            // Empty hides the results and shows the error text in place of them.
            SearchState.Empty -> {
                binding.run {
                    searchRecycler.hide()
                    historyContainer.collapseSmooth()
                    showProgress(false)
                    errorText.show()
                }
            }
            // Error hides the results and history but leaves the progress indicator visible.
            SearchState.Error -> {
                binding.historyContainer.collapseSmooth()
                binding.searchRecycler.hide()
                showProgress(true)
            }
            SearchState.Success -> {
                binding.searchButton.run {
                    isClickable = true
                    // Every Success replaces the click listener with a new ClickDispatcher.
                    setOnClickListener(ClickDispatcher(24, this@setUpCollectorsFirst))
                }
                showProgress(false)
            }
            SearchState.Loading -> {
                showProgress(true)
            }
        }
    }
}
