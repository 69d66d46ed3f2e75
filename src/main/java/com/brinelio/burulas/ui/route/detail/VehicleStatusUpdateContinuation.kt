package com.brinelio.burulas.ui.route.detail

/* Emit the route station list with current arrival status */
suspend fun RouteDetailViewModel.sendVehicleStatusUpdate() {
    // Sends the whole updated station list so collectors redraw every station's arrival status at
    // once.
    state.emit(RouteDetailState.UpdateRouteStationData(updatedRouteStationsList))
}
