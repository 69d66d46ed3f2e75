package app.routesearch.coroutines

/**
 * Keeps uiEvents collected while the caller's scope is active.
 */
private suspend fun RouteFiltersFragment.setUpCollectorsFirst() {
    // Events are collected here without being handled
    viewModel.uiEvents.collect { }
}
