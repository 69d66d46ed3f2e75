package app.routesearch.coroutines

/**
 * Keeps uiEvents collected while the caller's scope is active.
 */
internal suspend fun RouteSearchFragment.setUpCollectorsFirst() {
    // Events are collected here without being handled
    viewModel.value.uiState.collect { }
}
