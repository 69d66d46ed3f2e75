/*
 * Implements PlannerRepository by forwarding each call directly to ApiService and converting the
 * reply with toResult into a Result2, so callers receive the trip plan or the POI search outcome
 * as a Result2.
 */
package data.repositories.planner

import app.network.ApiService
import com.brinelio.burulas.data.network.model.planner.SearchPoiResponse
import com.brinelio.burulas.data.network.model.planner.request.TripPlannerRequest
import com.brinelio.burulas.data.network.model.planner.response.TripPlannerResponse
import data.result.Result2
import data.result.toResult

class PlannerRepositoryImpl(private val apiService: ApiService) : PlannerRepository {

    override suspend fun getPlanner(request: TripPlannerRequest): Result2<TripPlannerResponse> = apiService.getOpenJourneyPlannerInfo(request).toResult()

    override suspend fun searchPoiAndStation(query: String): Result2<SearchPoiResponse> = apiService.searchPoi(query).toResult()
}
