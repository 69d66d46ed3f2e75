/*
 * Suspend contract, seen from Java with an explicit Continuation, that turns a NearStationRequest
 * into a Result2 holding the near-station response.
 */
package repository.nearstation;

import com.brinelio.burulas.data.network.model.nearstation.request.NearStationRequest;
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationResponse;

import data.result.Result2;

import kotlin.coroutines.Continuation;

public interface NearStationRepository {
    Object getNearStations(NearStationRequest nearStationRequest, Continuation<? super Result2<NearStationResponse>> continuation);
}
