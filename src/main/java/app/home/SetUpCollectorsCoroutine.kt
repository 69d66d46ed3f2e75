/*
 * Collects the view model's stateFlow, rendering each state with NearStationStateCollector.
 */
package app.home

suspend fun HomeFragment.setUpCollectors() {
    viewModel().stateFlow.collect(NearStationStateCollector(this))
}
