package app.home

/**
 * Suspends for as long as the state flow emits; cancelling the calling scope ends collection.
 */
suspend fun AlarmsFragment.setUpCollectors() {
    homeViewModel.stateFlow.collect(NearStationStateCollector(this))
}
