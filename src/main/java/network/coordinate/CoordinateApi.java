/*
 * Suspend function as seen from Java: the Continuation receives a Result2 wrapping the response,
 * and the Object return follows the Kotlin coroutine calling convention.
 */
package network.coordinate;

import com.brinelio.burulas.data.network.model.coordinate.GetWayCoordinateRequest;
import com.brinelio.burulas.data.network.model.coordinate.GetWayCoordinateResponse;

import data.result.Result2;

import kotlin.coroutines.Continuation;

public interface CoordinateApi {

   Object getWayCoordinate(GetWayCoordinateRequest request,
                           Continuation<? super Result2<GetWayCoordinateResponse>> continuation);
}
