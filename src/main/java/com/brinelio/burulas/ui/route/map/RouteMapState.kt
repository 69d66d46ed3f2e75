package com.brinelio.burulas.ui.route.map

/**
 * States of the route map screen; Loading tells whether the progress overlay is shown.
 */
sealed class RouteMapState {
    /**
     * A data class, so two Loading values with the same flag are equal.
     */
    data class Loading(val isLoading: Boolean) : RouteMapState()
}
