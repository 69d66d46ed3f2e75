/*
 * Bridges LoanUrlListener callbacks to an OpenLoanUrlListener. onSuccess, onServiceError,
 * onInternalError and onPost forward their argument unchanged. onServiceResponse is the one
 * callback that does not reach openListener; it hands the response to MasterPassManager's static
 * setter instead.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.LoanUrlListener;
import pelriren.masterpass.interfaces.OpenLoanUrlListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.OpenLoanUrlResult;

/**
 * Kredi url' i çağrımlarını OpenLoanUrlListener' a iletir; servis yanıtı yöneticide saklanır.
 
 */

public final class OpenLoanUrlProxy implements LoanUrlListener {
    public OpenLoanUrlProxy(MasterPassManager masterPassManager, OpenLoanUrlListener listener) {
        this.service = masterPassManager;
        this.openListener = listener;
    }
    public final MasterPassManager service;
    public final OpenLoanUrlListener openListener;
    @Override
    public final void onSuccess(OpenLoanUrlResult result) {
        openListener.onSuccess(result);
    }

    @Override
    public final void onServiceError(ServiceError error) {
        openListener.onServiceError(error);
    }

    @Override
    public final void onInternalError(InternalError error) {
        openListener.onInternalError(error);
    }

    @Override
    public final void onPost() {
        openListener.onPost();
    }

    @Override
    public final void onServiceResponse(ServiceResponse response) {
        MasterPassManager.setServiceResponse(response);
    }
}
