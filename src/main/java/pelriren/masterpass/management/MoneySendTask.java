/*
 * Runs one money transfer for a MasterPassManager and reports the outcome only through a
 * MoneySendListener. run first checks locally that the card numbers the transfer type needs are
 * present and that the CVV is valid or not required. It then encrypts the CVV, builds a
 * MoneySendRequest with the manager's token and sends it to the money send path. The JSON reply
 * becomes a success, a user verification step whose response is also stored on MasterPassManager,
 * or a service error. Any exception along the way is reported as an internal error.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.MoneySendListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.MoneySendResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;
import pelriren.masterpass.util.MoneySendType;
import exception.MasterPassException;
import app.helpers.CommonHelpers;
import request.MoneySendRequest;

import java.net.URLEncoder;

import org.json.JSONObject;

final class MoneySendTask implements Runnable {

    public final MasterPassManager owner;
    public final String sourceCardNumber;
    public final String targetCardNumber;
    public final MasterPassEditText cvvField;
    /**
     * Decides which card numbers are mandatory: CardToCard needs both, CardToAccount only the
     * source, AccountToCard only the target; its enum name is sent as the transfer type.
     */
    public final MoneySendType type;
    /**
     * Sent as its decimal text, so 7 goes out as "7".
     */
    public final int sequenceNumber;
    public final String merchantRef;
    public final String currency;
    public final String description;
    public final MoneySendListener listener;
    /**
     * Boxed so it can be null; it is passed to the request unchanged, as are the two extra
     * parameters.
     */
    public final Integer installmentCount;
    public final String extraParam2;
    public final String extraParam1;

    public MoneySendTask(MasterPassManager owner, MoneySendType type, String sourceCardNumber, MoneySendListener listener, String targetCardNumber, MasterPassEditText cvvField, String merchantRef, int sequenceNumber, String currency, String description, Integer installmentCount, String extraParam1, String extraParam2) {
        this.owner = owner;
        this.type = type;
        this.sourceCardNumber = sourceCardNumber;
        this.listener = listener;
        this.targetCardNumber = targetCardNumber;
        this.cvvField = cvvField;
        this.merchantRef = merchantRef;
        this.sequenceNumber = sequenceNumber;
        this.currency = currency;
        this.description = description;
        this.installmentCount = installmentCount;
        this.extraParam1 = extraParam1;
        this.extraParam2 = extraParam2;
    }

    @Override
    public final void run() {
        try {
            // Each failed check reports one internal error and ends run without contacting the
            // service. The source check comes first, so a CardToCard call missing both numbers
            // gets E018 only.
            if ((this.type == MoneySendType.CardToCard || this.type == MoneySendType.CardToAccount) && (this.sourceCardNumber == null || this.sourceCardNumber.isEmpty())) {
                InternalError error = new InternalError();
                error.setErrorCode(InternalErrorCodes.E018.getName());
                error.setErrorDesc(InternalErrorCodes.E018.getValue());
                this.listener.onInternalError(error);
            } else if ((this.type == MoneySendType.CardToCard || this.type == MoneySendType.AccountToCard) && (this.targetCardNumber == null || this.targetCardNumber.isEmpty())) {
                InternalError error = new InternalError();
                error.setErrorCode(InternalErrorCodes.E019.getName());
                error.setErrorDesc(InternalErrorCodes.E019.getValue());
                this.listener.onInternalError(error);
            } else {
                String cvvEncData = "";
                // A null or empty CVV field counts as absent and leaves cvvEncData as the empty
                // string, unless MasterPassInfo requires a CVV, in which case E004 is reported.
                if (this.cvvField != null && !this.cvvField.isEmpty()) {
                    // A CVV that fails its own validation is rejected with E005 before any
                    // encryption or network call.
                    if (!this.cvvField.validate()) {
                        InternalError error = new InternalError();
                        error.setErrorCode(InternalErrorCodes.E005.getName());
                        error.setErrorDesc(InternalErrorCodes.E005.getValue());
                        this.listener.onInternalError(error);
                        return;
                    }

                    // Only this encrypted form from the owner's encryption helper goes into the
                    // request; the field itself is not passed on.
                    cvvEncData = MasterPassManager.getEncryptionHelper(this.owner).getEncData(this.cvvField);
                } else if (MasterPassInfo.isCvvRequire()) {
                    InternalError error = new InternalError();
                    error.setErrorCode(InternalErrorCodes.E004.getName());
                    error.setErrorDesc(InternalErrorCodes.E004.getValue());
                    this.listener.onInternalError(error);
                    return;
                }

                // Either number may be absent here for the types that do not need it, and is then
                // sent as an empty string.
                String encodedSourceCardNumber = this.sourceCardNumber != null ? URLEncoder.encode(this.sourceCardNumber, "utf-8") : "";
                String encodedTargetCardNumber = this.targetCardNumber != null ? URLEncoder.encode(this.targetCardNumber, "utf-8") : "";
                // The token, macro merchant id and additional parameters are read from
                // MasterPassManager and MasterPassInfo at send time, not stored in the task.
                MoneySendRequest request = new MoneySendRequest(this.merchantRef, MasterPassManager.getToken(this.owner), this.type.name(), encodedSourceCardNumber, encodedTargetCardNumber, String.valueOf(this.sequenceNumber), this.currency, this.description, MasterPassInfo.getMacroMerchantId(), cvvEncData, MasterPassInfo.getAdditionalParameters(), this.installmentCount, this.extraParam1, this.extraParam2);
                // Any exception thrown by the service client lands in the catch below as an
                // internal error.
                String responseString = MasterPassManager.getServiceClient(this.owner).sendRequest(request, ServicePaths.initiateMoneySendPath);
                JSONObject jObj = new JSONObject(responseString);
                // Both the TransactionBody and the ServiceFaultDetail objects must be present in
                // every reply, since getJSONObject throws on a missing key, which the catch turns
                // into E000.
                JSONObject serviceResult = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
                JSONObject serviceFaultDetail = jObj.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
                Object response;
                // A RefNo that is missing, empty or the literal text "null" means no success; on
                // success Token must also be present or getString throws.
                if (serviceResult.has("RefNo") && !serviceResult.getString("RefNo").equals("null") && !serviceResult.getString("RefNo").equals("")) {
                    MoneySendResult moneySendResponse = new MoneySendResult();
                    moneySendResponse.setRefNo(serviceResult.getString("RefNo"));
                    moneySendResponse.setToken(serviceResult.getString("Token"));
                    response = moneySendResponse;
                } else if (serviceFaultDetail.has("Token") && !serviceFaultDetail.getString("Token").equals("null") && !serviceFaultDetail.getString("Token").equals("")) {
                    ServiceResponse serviceResponse = new ServiceResponse();
                    serviceResponse.setRefNo(serviceFaultDetail.getString("RefNo"));
                    serviceResponse.setToken(serviceFaultDetail.getString("Token"));
                    serviceResponse.setResponseCode(serviceFaultDetail.getString("ResponseCode"));
                    serviceResponse.setResponseDesc(serviceFaultDetail.getString("ResponseDesc"));
                    if (serviceFaultDetail.has("Url3D")) {
                        serviceResponse.setUrl3D(serviceFaultDetail.getString("Url3D"));
                    }

                    if (serviceFaultDetail.has("Url3DSuccess")) {
                        serviceResponse.setUrl3DSuccess(serviceFaultDetail.getString("Url3DSuccess"));
                    }

                    if (serviceFaultDetail.has("Url3DError")) {
                        serviceResponse.setUrl3DError(serviceFaultDetail.getString("Url3DError"));
                    }

                    response = serviceResponse;
                } else {
                    ServiceError serviceError = new ServiceError();
                    serviceError.setRefNo(serviceFaultDetail.getString("RefNo"));
                    serviceError.setResponseCode(serviceFaultDetail.getString("ResponseCode"));
                    serviceError.setResponseDesc(serviceFaultDetail.getString("ResponseDesc"));
                    if (serviceFaultDetail.has("InternalResponseCode")) {
                        serviceError.setInternalRespCode(serviceFaultDetail.getString("InternalResponseCode"));
                    }

                    if (serviceFaultDetail.has("InternalResponseMessage")) {
                        serviceError.setInternalRespDesc(serviceFaultDetail.getString("InternalResponseMessage"));
                    }

                    response = serviceError;
                }

                if (response instanceof ServiceResponse) {
                    // The verification response is stored statically on MasterPassManager, where
                    // it outlives this task, and the listener receives only its reference number,
                    // code and description.
                    MasterPassManager.setServiceResponse((ServiceResponse) response);
                    ServiceResult result = new ServiceResult();
                    result.setRefNo(MasterPassManager.getServiceResponse().getRefNo());
                    result.setResponseCode(MasterPassManager.getServiceResponse().getResponseCode());
                    result.setResponseDesc(MasterPassManager.getServiceResponse().getResponseDesc());
                    this.listener.onVerifyUser(result);
                } else if (response instanceof MoneySendResult) {
                    this.listener.onSuccess((MoneySendResult) response);
                } else if (response instanceof ServiceError) {
                    this.listener.onServiceError((ServiceError) response);
                } else if (response instanceof InternalError) {
                    this.listener.onInternalError((InternalError) response);
                }

            }
        } catch (Exception e) {
            InternalError error = new InternalError();
            String errorDesc;
            // For a MasterPassException the boolean from CommonHelpers.setErrorCodeAndCheckMessage
            // chooses the text: false keeps the exception's own message, true uses the E001
            // description.
            if (e instanceof MasterPassException) {
                if (!CommonHelpers.setErrorCodeAndCheckMessage(InternalErrorCodes.E001, error, e)) {
                    errorDesc = e.getMessage();
                } else {
                    errorDesc = InternalErrorCodes.E001.getValue();
                }
            } else {
                // Any other exception, including JSON parsing failures, is reported as E000.
                error.setErrorCode(InternalErrorCodes.E000.getName());
                errorDesc = InternalErrorCodes.E000.getValue();
            }

            error.setErrorDesc(errorDesc);
            this.listener.onInternalError(error);
            e.printStackTrace();
        }

    }
}
