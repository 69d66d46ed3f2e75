package app.melveria;

import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaRequest;
import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaResponse;
import com.brinelio.burulas.data.network.model.topupdealers.type.DealerCenterTypesResponse;

import data.result.ApiResult;
import yd.d_2;

/**
 * Both calls are suspending: the continuation receives the ApiResult, and the returned Object is
 * either that result or a suspension marker.
 */
public interface MelveRiaApi {

    Object getDealerCenterTypes(d_2<? super ApiResult<DealerCenterTypesResponse>> continuation);

    Object getMelveRia(MelveRiaRequest request, d_2<? super ApiResult<MelveRiaResponse>> continuation);
}
