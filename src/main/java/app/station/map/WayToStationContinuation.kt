/*
 * Fetches way coordinates for the request. When the response has at least one point, that point
 * list replaces selectedStation's value.
 */
package app.station.map

import com.brinelio.burulas.data.network.model.coordinate.GetWayCoordinateRequest
import com.brinelio.burulas.data.network.model.coordinate.GetWayCoordinateResponse
import com.brinelio.burulas.ui.station.map.StationMapViewModel
import kotlinx.coroutines.flow.update
import data.result.Result2

internal suspend fun StationMapViewModel.getWayToStation(request:GetWayCoordinateRequest) {
    when(val result = coordinates.getWayCoordinate(request)) {
        is Result2.Success -> {
            val response = result.responseData as GetWayCoordinateResponse
            val pointList = response.pointList
            if(!pointList.isNullOrEmpty()) {
                // The old value is ignored. A null or empty list, or an error, leaves the previous
                // points in place.
                selectedStation.update{ _ ->
                    pointList
                }
            }
        }
        is Result2.Error -> {

        }
    }
}
