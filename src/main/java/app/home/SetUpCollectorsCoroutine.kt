package app.home

/**
 * Suspends for as long as the state flow emits; cancelling the calling scope ends collection.
 */
internal suspend fun HomeFragment.setUpCollectors() {
    viewModel().stateFlow.collect(NearStationStateCollector(this))
}
