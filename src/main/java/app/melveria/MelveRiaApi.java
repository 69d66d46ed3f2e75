package app.melveria;

import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaRequest;
import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaResponse;
import com.brinelio.burulas.data.network.model.topupdealers.type.DealerCenterTypesResponse;

import data.result.ApiResult;
import kotlin.coroutines.Continuation;

/**
 * Both calls are suspending: the continuation receives the ApiResult, and the returned Object is
 * either that result or a suspension marker.
 */
public interface MelveRiaApi {

    Object getDealerCenterTypes(Continuation<? super ApiResult<DealerCenterTypesResponse>> continuation);

    Object getMelveRia(MelveRiaRequest request, Continuation<? super ApiResult<MelveRiaResponse>> continuation);
}
