package app.visa;

import com.brinelio.burulas.data.network.model.visa.VisaResponse;

import data.result.ApiResult;

import kotlin.coroutines.Continuation;

public interface VisaService {

    /**
     * Suspends until the lookup finishes. The outcome arrives wrapped in an ApiResult.
     */
    Object fetchVisa(String cardNo, Continuation<? super ApiResult<VisaResponse>> continuation);

}
