package app.melveria;

import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaRequest;
import com.brinelio.burulas.data.network.model.topupdealers.MelveRiaResponse;
import com.brinelio.burulas.data.network.model.topupdealers.type.DealerCenterTypesResponse;

import data.result.Result2;
import kotlin.coroutines.Continuation;

/**
 * Both calls are suspending: the continuation receives the Result2, and the returned Object is
 * either that result or a suspension marker.
 */
public interface MelveRiaApi {

    Object getDealerCenterTypes(Continuation<? super Result2<DealerCenterTypesResponse>> continuation);

    Object getMelveRia(MelveRiaRequest request, Continuation<? super Result2<MelveRiaResponse>> continuation);
}
