package app.visa;

import com.brinelio.burulas.data.network.model.visa.VisaResponse;

import data.result.Result2;

import kotlin.coroutines.Continuation;

public interface VisaService {

    /**
     * Suspends until the lookup finishes. The outcome arrives wrapped in a Result2.
     */
    Object fetchVisa(String cardNo, Continuation<? super Result2<VisaResponse>> continuation);

}
