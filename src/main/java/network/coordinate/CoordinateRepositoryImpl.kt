package network.coordinate

import app.network.ApiService
import com.brinelio.burulas.data.network.model.coordinate.GetWayCoordinateRequest
import com.brinelio.burulas.data.network.model.coordinate.GetWayCoordinateResponse
import data.result.Result2
import data.result.toResult

/**
 * Asks the server for the way between two points (for example the walk to a station).
 */
class CoordinateRepositoryImpl(private val api: ApiService) : CoordinateApi {
    /**
     * A thin pass-through: every call reaches the server, and nothing here caches the way.
     */
    override suspend fun getWayCoordinate(request: GetWayCoordinateRequest): Result2<GetWayCoordinateResponse> =
        api.getWayCoordinates(request).toResult()
}
