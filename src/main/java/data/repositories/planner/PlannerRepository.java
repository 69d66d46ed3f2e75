/*
 * Declares two suspending operations in Kotlin's compiled coroutine form. Each takes a
 * Continuation and returns either its Result2-wrapped response or a suspension marker: one is a
 * POI and station search by query, the other a trip plan request.
 */
package data.repositories.planner;

import com.brinelio.burulas.data.network.model.planner.SearchPoiResponse;
import com.brinelio.burulas.data.network.model.planner.request.TripPlannerRequest;
import com.brinelio.burulas.data.network.model.planner.response.TripPlannerResponse;

import kotlin.coroutines.Continuation;

import data.result.Result2;

public interface PlannerRepository {

    Object searchPoiAndStation(String query, Continuation<? super Result2<SearchPoiResponse>> continuation);

    Object getPlanner(TripPlannerRequest request, Continuation<? super Result2<TripPlannerResponse>> continuation);
}
