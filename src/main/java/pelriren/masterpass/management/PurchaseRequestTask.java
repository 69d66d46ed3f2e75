/*
 * Runs one purchase call on whatever thread executes it. It checks the request data and the CVV
 * field, and encrypts the CVV. It then builds a PurchaseRequest, sends it to the remote purchase
 * path through the manager's requester, and parses the JSON reply. Outcomes, thrown exceptions
 * included, go to listener callbacks rather than being returned. A reply that leads to
 * onVerifyUser is first stored as the ServiceResponse on MasterPassManager. The constructor only
 * stores its arguments, and all work happens in run.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.PurchaseResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;

import java.net.URLEncoder;

import org.json.JSONObject;

/*
    Sends a purchase request and reports the outcome to the listener.
 */
final class PurchaseRequestTask implements Runnable {
    /**
     * Manager whose encryption helper, XML installment count and requester are fetched through
     * MasterPassManager's static accessors during run.
     */
    public final MasterPassManager service;
    public final PurchaseListener listener;
    public final String requestData;
    /**
     * May be null, in which case the CVV is handled as empty.
     */
    public final MasterPassEditText cvvField;
    /**
     * Sent as its decimal string, so 1500 becomes "1500"; no scaling is applied here.
     */
    public final int amount;
    public final String currencyCode;
    /**
     * Boxed so it can be null; it is passed as is, next to the manager's XML installment count.
     */
    public final Integer installmentCount;
    public final String orderNo;
    public final String description;
    public final String language;
    public final String cardToken;


    public PurchaseRequestTask(MasterPassManager service, String requestData, PurchaseListener listener, MasterPassEditText cvvField, String cardToken, int amount, String currencyCode, String orderNo, Integer installmentCount, String description, String language) {
        this.service = service;
        this.requestData = requestData;
        this.listener = listener;
        this.cvvField = cvvField;
        this.cardToken = cardToken;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.orderNo = orderNo;
        this.installmentCount = installmentCount;
        this.description = description;
        this.language = language;
    }

    @Override
    public final void run() {
        try {
            // Checked before the CVV, so a missing request body is reported as E006 even when the
            // CVV is also wrong.
            if (this.requestData == null || this.requestData.isEmpty()) {
                InternalError temp = new InternalError();
                String errorCode = InternalErrorCodes.E006.getName();
                String errorDesc = InternalErrorCodes.E006.getValue();
                temp.setErrorCode(errorCode);
                temp.setErrorDesc(errorDesc);
                this.listener.onInternalError(temp);
                return;
            }

            String encCvv;
            // A null or empty CVV is accepted only when MasterPassInfo says CVV is not required,
            // and it is then sent as an empty string instead of encrypted data.
            if (this.cvvField == null || this.cvvField.isEmpty()) {
                if (MasterPassInfo.isCvvRequire()) {
                    InternalError temp = new InternalError();
                    String errorCode = InternalErrorCodes.E004.getName();
                    String errorDesc = InternalErrorCodes.E004.getValue();
                    temp.setErrorCode(errorCode);
                    temp.setErrorDesc(errorDesc);
                    this.listener.onInternalError(temp);
                    return;
                }
                encCvv = "";
            } else if (!this.cvvField.validate()) {
                InternalError temp = new InternalError();
                String errorCode = InternalErrorCodes.E005.getName();
                String errorDesc = InternalErrorCodes.E005.getValue();
                temp.setErrorCode(errorCode);
                temp.setErrorDesc(errorDesc);
                this.listener.onInternalError(temp);
                return;
            } else {
                // Encrypts the field's raw text through the helper's getRawText overload.
                encCvv = MasterPassManager.getEncryptionHelper(this.service).getEncData(this.cvvField);
            }

            // The request data is form-encoded as UTF-8 before going into the request, so "a b&c"
            // becomes "a+b%26c".
            String enCodedJson = URLEncoder.encode(this.requestData, "utf-8");
            // Merchant id and additional parameters come from MasterPassInfo settings, not from
            // this task's fields.
            requests.PurchaseRequest purchaseRequest = new requests.PurchaseRequest(this.cardToken, MasterPassManager.getXmlInstallmentCount(this.service), enCodedJson, String.valueOf(this.amount), this.currencyCode, this.orderNo, MasterPassInfo.getMacroMerchantId(), encCvv, MasterPassInfo.getAdditionalParameters(), this.installmentCount, this.description, this.language);

            ServicePaths remotePurchaseOtherPath = ServicePaths.remotePurchaseOtherPath;
            // The reply string is parsed as JSON below.
            String xml = MasterPassManager.getXmlRequester(this.service).sendRequest(purchaseRequest, remotePurchaseOtherPath);

            // Both Data.Body.Response.Result.TransactionBody and
            // Data.Body.Fault.Detail.ServiceFaultDetail must exist, because org.json's
            // getJSONObject throws when a level is missing, and that ends in the catch as E000.
            JSONObject responseObj = new JSONObject(xml);
            JSONObject bodyObj = responseObj.getJSONObject("Data").getJSONObject("Body");
            JSONObject resultObj = bodyObj.getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
            JSONObject faultObj = bodyObj.getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");

            // RefNo counts only if present, not the literal text "null" and not empty, so
            // {"RefNo":"null"} does not count as a purchase result.
            boolean havePurchaseResult = resultObj.has("RefNo") && !resultObj.getString("RefNo").equals("null") && !resultObj.getString("RefNo").equals("");

            // A usable Token in the fault detail selects the onVerifyUser path, and it is only
            // looked at when the result has no usable RefNo.
            boolean haveServiceResponse = !havePurchaseResult && faultObj.has("Token") && !faultObj.getString("Token").equals("null") && !faultObj.getString("Token").equals("");

            Object returnObj;

            if (havePurchaseResult) {
                PurchaseResult serviceResult = new PurchaseResult();

                serviceResult.setRefNo(resultObj.getString("RefNo"));
                serviceResult.setToken(resultObj.getString("Token"));
                returnObj = serviceResult;
            } else if (haveServiceResponse) {
                // RefNo, Token, ResponseCode and ResponseDesc must be present or getString throws;
                // the Url3D and UrlLoan values are optional and copied only when present.
                ServiceResponse serviceResponse = new ServiceResponse();

                serviceResponse.setRefNo(faultObj.getString("RefNo"));
                serviceResponse.setToken(faultObj.getString("Token"));
                serviceResponse.setResponseCode(faultObj.getString("ResponseCode"));
                serviceResponse.setResponseDesc(faultObj.getString("ResponseDesc"));

                if (faultObj.has("Url3D"))
                    serviceResponse.setUrl3D(faultObj.getString("Url3D"));
                if (faultObj.has("Url3DSuccess"))
                    serviceResponse.setUrl3DSuccess(faultObj.getString("Url3DSuccess"));
                if (faultObj.has("Url3DError"))
                    serviceResponse.setUrl3DError(faultObj.getString("Url3DError"));
                if (faultObj.has("UrlLoan"))
                    serviceResponse.setUrlLoan(faultObj.getString("UrlLoan"));
                if (faultObj.has("UrlLoanSuccess"))
                    serviceResponse.setUrlLoanSuccess(faultObj.getString("UrlLoanSuccess"));
                if (faultObj.has("UrlLoanError"))
                    serviceResponse.setUrlLoanError(faultObj.getString("UrlLoanError"));
                returnObj = serviceResponse;
            } else {
                // A reply with neither a usable RefNo nor a usable fault Token becomes a service
                // error, and its RefNo, ResponseCode and ResponseDesc must be present.
                ServiceError error = new ServiceError();

                error.setRefNo(faultObj.getString("RefNo"));
                error.setResponseCode(faultObj.getString("ResponseCode"));
                error.setResponseDesc(faultObj.getString("ResponseDesc"));

                if (faultObj.has("InternalResponseCode"))
                    error.setInternalRespCode(faultObj.getString("InternalResponseCode"));
                if (faultObj.has("InternalResponseMessage"))
                    error.setInternalRespDesc(faultObj.getString("InternalResponseMessage"));

                returnObj = error;
            }
            if (returnObj instanceof ServiceResponse) {
                // Stored through MasterPassManager's static setter, then read back through the
                // getter to fill a ServiceResult holding only RefNo, ResponseCode and
                // ResponseDesc; Token and the URLs stay in the stored response.
                MasterPassManager.setServiceResponse((ServiceResponse) returnObj);
                ServiceResult serviceResult = new ServiceResult();
                serviceResult.setRefNo(MasterPassManager.getServiceResponse().getRefNo());
                serviceResult.setResponseCode(MasterPassManager.getServiceResponse().getResponseCode());
                serviceResult.setResponseDesc(MasterPassManager.getServiceResponse().getResponseDesc());
                this.listener.onVerifyUser(serviceResult);
            } else if (returnObj instanceof PurchaseResult) {
                this.listener.onSuccess((PurchaseResult) returnObj);
            } else if (returnObj instanceof ServiceError) {
                this.listener.onServiceError((ServiceError) returnObj);
            } else if (returnObj instanceof InternalError) {
                this.listener.onInternalError((InternalError) returnObj);
            }
        } catch (Exception e) {
            InternalError internalError = new InternalError();
            String errorDesc;
            // A MasterPassException goes through CommonHelpers.fillInternalError with E001. When
            // that returns false the exception message becomes the description, otherwise E001's
            // text does.
            if (e instanceof exception.MasterPassException) {
                if (!app.helpers.CommonHelpers.fillInternalError(InternalErrorCodes.E001, internalError, e)) {
                    errorDesc = e.getMessage();
                } else {
                    errorDesc = InternalErrorCodes.E001.getValue();
                }
            } else {
                // Any other exception, such as a JSON or encoding failure, gets E000's code and
                // text.
                internalError.setErrorCode(InternalErrorCodes.E000.getName());
                errorDesc = InternalErrorCodes.E000.getValue();
            }
            internalError.setErrorDesc(errorDesc);
            this.listener.onInternalError(internalError);
            // The stack trace is printed only after the listener has been told.
            e.printStackTrace();
        }
    }
}
