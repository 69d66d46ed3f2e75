/*
 * Declares station lookups as suspending functions in Java form. Each takes a Kotlin Continuation
 * that receives a Result2 wrapping the response and returns Object. Three methods take a station
 * id, while getStationTypes2 takes no argument.
 */
package app.station.api;

import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResponse;
import com.brinelio.burulas.data.network.model.station.route.StationRoutesResponse;
import com.brinelio.burulas.data.network.model.station.stationbyid.StationByIdResponse;
import com.brinelio.burulas.data.network.model.station.type.StationTypeResponse;

import kotlin.coroutines.Continuation;

import data.result.Result2;

public interface StationApi {
    Object getSmartStationInfo(int stationId, Continuation<? super Result2<SmartStationInfoResponse>> continuation);

    Object getStationById(int stationId, Continuation<? super Result2<StationByIdResponse>> continuation);

    Object getStationRoutes(int stationId, Continuation<? super Result2<StationRoutesResponse>> continuation);

    Object getStationTypes2(Continuation<? super Result2<StationTypeResponse>> continuation);
}
