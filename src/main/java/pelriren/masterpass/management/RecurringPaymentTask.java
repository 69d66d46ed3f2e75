/*
 * Runs one recurring-payment management request as a Runnable and reports the outcome only through
 * RecurringPaymentListener. run checks the callback URL and builds a RecurringPaymentRequest from
 * the task's fields plus the manager's user key. It sends the request to the
 * manage-recurring-payment path and sorts the JSON reply into a success, a user-verification step
 * or a service error. A verification reply is also stored in MasterPassManager's static service
 * response, which is shared beyond this task. Exceptions become an InternalError, so each run
 * makes one listener call unless a listener method itself throws.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.RecurringPaymentListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RecurringPaymentResult;
import pelriren.masterpass.util.ActionType;
import pelriren.masterpass.util.InternalErrorCodes;
import exceptions.MasterPassException;
import app.helpers.CommonHelpers;

import java.net.URLEncoder;

import org.json.JSONObject;

import requests.RecurringPaymentRequest;

public final class RecurringPaymentTask implements Runnable {

    public final MasterPassManager manager;
    /**
     * Must be non-empty, and it is percent-encoded as UTF-8 before it goes into the request.
     */
    public final String                callbackUrl;
    public final RecurringPaymentListener listener;
    public final String                orderId;
    /**
     * Sent as its decimal string, so 3 becomes "3".
     */
    public final int                   installments;
    public final String                description;
    public final String                token;
    public final ActionType            actionType;
    public final String                subscriptionId;

    public RecurringPaymentTask(MasterPassManager manager, String callbackUrl, RecurringPaymentListener listener,
                                       String orderId, int installments, String description, String token, ActionType actionType, String subscriptionId) {
        this.manager                = manager;
        this.callbackUrl            = callbackUrl;
        this.listener               = listener;
        this.orderId                = orderId;
        this.installments           = installments;
        this.description            = description;
        this.token                  = token;
        this.actionType             = actionType;
        this.subscriptionId         = subscriptionId;
    }

    @Override
    public void run() {
        try {
            // Set in exactly one of the three reply branches below, and the dispatch then picks
            // the listener method from its runtime type.
            Object responseData = null;

            // A null or empty callback URL is reported as E006 before the user key is read or any
            // request is sent.
            if (this.callbackUrl == null || this.callbackUrl.isEmpty()){
                InternalError internalError = new InternalError();
                InternalErrorCodes internalErrorCodes = InternalErrorCodes.E006;
                internalError.setErrorCode(internalErrorCodes.getName());
                internalError.setErrorDesc(internalErrorCodes.getValue());
                listener.onInternalError(internalError);
                return;
            }

            // For example, a callback of a/b?c=1 becomes a%2Fb%3Fc%3D1.
            String     callbackURL         = URLEncoder.encode(this.callbackUrl, "utf-8");
            String     refNo               = this.orderId;
            // Read from the manager when the task runs, not when it is constructed.
            String     userKey             = MasterPassManager.getUserKey(this.manager);
            String     paymentInstallment = String.valueOf(this.installments);
            String     orderDesc           = this.description;

            RecurringPaymentRequest request  = new RecurringPaymentRequest(refNo, userKey, paymentInstallment, callbackURL, orderDesc, this.token,
                    this.actionType, this.subscriptionId);
            String response                     = MasterPassManager.getServiceClient(this.manager).sendRequest(request, ServicePaths.manageRecurringPaymentPath);
            JSONObject jsonObject               = new JSONObject(response);
            // Both chains must exist in every reply, because org.json's getJSONObject throws
            // JSONException for a missing key. The catch below turns that into E000 instead of a
            // result or a service error.
            JSONObject recurringPaymentTransaction      = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
            JSONObject transactionError         = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
            // The success check runs first, so a non-empty RefNo in the transaction body wins even
            // when the fault detail also carries a Token.
            if (recurringPaymentTransaction.has("RefNo") && !recurringPaymentTransaction.getString("RefNo").equals("")) {
                RecurringPaymentResult result = new RecurringPaymentResult();
                result.setRefNo(recurringPaymentTransaction.getString("RefNo"));
                responseData = result;
            } else if (transactionError.has("Token") && !transactionError.getString("Token").equals("")) {
                // Reached when RefNo is missing or empty and the fault detail holds a non-empty
                // Token. RefNo, ResponseCode and ResponseDesc must be present, while the three 3D
                // URLs are optional.
                ServiceResponse serviceResponse = new ServiceResponse();
                serviceResponse.setRefNo(transactionError.getString("RefNo"));
                serviceResponse.setToken(transactionError.getString("Token"));
                serviceResponse.setResponseCode(transactionError.getString("ResponseCode"));
                serviceResponse.setResponseDesc(transactionError.getString("ResponseDesc"));
                if (transactionError.has("Url3D")) serviceResponse.setUrl3D(transactionError.getString("Url3D"));
                if (transactionError.has("Url3DSuccess")) serviceResponse.setUrl3DSuccess(transactionError.getString("Url3DSuccess"));
                if (transactionError.has("Url3DError")) serviceResponse.setUrl3DError(transactionError.getString("Url3DError"));
                responseData = serviceResponse;
            } else {
                // Fallback when neither RefNo nor Token is usable. RefNo, ResponseCode and
                // ResponseDesc are still read with getString and must be present, while the
                // internal code and message are optional.
                ServiceError serviceError = new ServiceError();
                serviceError.setRefNo(transactionError.getString("RefNo"));
                serviceError.setResponseCode(transactionError.getString("ResponseCode"));
                serviceError.setResponseDesc(transactionError.getString("ResponseDesc"));
                if (transactionError.has("InternalResponseCode")) serviceError.setInternalRespCode(transactionError.getString("InternalResponseCode"));
                if (transactionError.has("InternalResponseMessage")) serviceError.setInternalRespDesc(transactionError.getString("InternalResponseMessage"));
                responseData = serviceError;
            }

            if (responseData instanceof ServiceResponse) {
                /**
                 * Servis cevabını lokale kaydediyoruz yeniden kullanmak için
                 */
                MasterPassManager.setServiceResponse((ServiceResponse) responseData);
                // Only RefNo, ResponseCode and ResponseDesc reach the listener, read back from the
                // static store, and the token and 3D URLs stay in the stored response.
                ServiceResult result = new ServiceResult();
                result.setRefNo(MasterPassManager.getServiceResponse().getRefNo());
                result.setResponseCode(MasterPassManager.getServiceResponse().getResponseCode());
                result.setResponseDesc(MasterPassManager.getServiceResponse().getResponseDesc());
                listener.onVerifyUser(result);
            } else if (responseData instanceof RecurringPaymentResult) {
                listener.onSuccess((RecurringPaymentResult) responseData);
            } else {
                listener.onServiceError((ServiceError) responseData);
            }

        } catch (Exception e) {
            InternalError internalError = new InternalError();
            // A MasterPassException maps to E001. When CommonHelpers.setErrorCodeAndCheckMessage
            // returns true the description is E001's own text, and otherwise it is the exception's
            // message.
            if (e instanceof MasterPassException) {
                InternalErrorCodes internalErrorCodes = InternalErrorCodes.E001;
                if (CommonHelpers.setErrorCodeAndCheckMessage(internalErrorCodes, internalError, e)) {
                    internalError.setErrorDesc(internalErrorCodes.getValue());
                } else {
                    internalError.setErrorDesc(e.getMessage());
                }
            } else {
                // Any other exception, such as a JSONException from a missing key or an
                // UnsupportedEncodingException from encode, is reported with E000's name and text.
                InternalErrorCodes internalCodes = InternalErrorCodes.E000;
                internalError.setErrorCode(internalCodes.getName());
                internalError.setErrorDesc(internalCodes.getValue());
            }
            listener.onInternalError(internalError);
            // The stack trace is printed only after the listener has been told.
            e.printStackTrace();
        }
    }

}
