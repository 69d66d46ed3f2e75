/*
 * Requests the bank URL for a digital loan application and sorts the reply into one of three
 * outcomes. run builds a DigitalLoanUrlRequest from the seven string values, the manager's token,
 * and MasterPassInfo's additional parameters, macro merchant id and language, then posts it to the
 * loan URL path. A non-empty RefNo gives a DigitalLoanUrlResult. A fault carrying a usable Token
 * means the user must be verified: the parsed ServiceResponse is stored in MasterPassManager and a
 * reduced ServiceResult goes to onVerifyUser. Anything else becomes a ServiceError, and exceptions
 * map to E001 or E000 internal errors.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.DigitalLoanUrlListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.DigitalLoanUrlResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;
import exceptions.MasterPassException;
import app.helpers.CommonHelpers;
import requests.DigitalLoanUrlRequest;

import org.json.JSONObject;

/**
 * Dijital kredi başvurusu için banka url' i çağrımı yapılır.
 
 */
public final class DigitalLoanUrlTask implements Runnable {

    public final MasterPassManager masterPassManager;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;
    public final String sixthValue;
    public final String seventhValue;
    public final DigitalLoanUrlListener urlListener;

    public DigitalLoanUrlTask(MasterPassManager masterPassManager, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, String sixthValue, String seventhValue, DigitalLoanUrlListener urlListener) {
        this.masterPassManager = masterPassManager;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.urlListener = urlListener;
    }

    /**
     * Runs one loan URL call and ends in success, verification, a service error or an internal error.
     */
    @Override
    public final void run() {
        try {
            // Argument order matters here. The token sits between sixthValue and seventhValue, and
            // the last three values are read from MasterPassInfo at call time.
            DigitalLoanUrlRequest service = new DigitalLoanUrlRequest(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, MasterPassManager.getToken(masterPassManager), seventhValue, MasterPassInfo.getAdditionalParameters(), MasterPassInfo.getMacroMerchantId(), MasterPassInfo.getLanguage());
            String obj = MasterPassManager.getServiceClient(masterPassManager).sendRequest(service, ServicePaths.digitalLoanUrlPath);
            Object res = null;
            JSONObject jsonObject = new JSONObject(obj);
            JSONObject jsnTransactionBody = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
            // The fault path must be present even on success, because getJSONObject throws on a
            // missing key and the catch turns that into an E000 internal error.
            JSONObject jsnServiceFaultDetail = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
            if (jsnTransactionBody.has("RefNo") && !jsnTransactionBody.getString("RefNo").equals("")) {
                res = new DigitalLoanUrlResult();
                ((DigitalLoanUrlResult)res).setRefNo(jsnTransactionBody.getString("RefNo"));
                ((DigitalLoanUrlResult)res).setUrl(jsnTransactionBody.getJSONObject("UrlLoan").toString());
            }
            else if (jsnServiceFaultDetail.has("Token") &&
                    (!jsnServiceFaultDetail.getString("Token").equals("null") &&
                            !jsnServiceFaultDetail.getString("Token").equals(""))) {
                res = new ServiceResponse();
                ((ServiceResponse)res).setRefNo(jsnServiceFaultDetail.getString("RefNo"));
                ((ServiceResponse)res).setToken(jsnServiceFaultDetail.getString("Token"));
                ((ServiceResponse)res).setResponseCode(jsnServiceFaultDetail.getString("ResponseCode"));
                ((ServiceResponse)res).setResponseDesc(jsnServiceFaultDetail.getString("ResponseDesc"));
                // The three URL fields are optional in the fault detail and stay unset on the
                // ServiceResponse when absent.
                if (jsnServiceFaultDetail.has("UrlLoan"))
                    ((ServiceResponse)res).setUrlLoan(jsnServiceFaultDetail.getString("UrlLoan"));
                if (jsnServiceFaultDetail.has("UrlLoanSuccess"))
                    ((ServiceResponse)res).setUrlLoanSuccess(jsnServiceFaultDetail.getString("UrlLoanSuccess"));
                if (jsnServiceFaultDetail.has("UrlLoanError"))
                    ((ServiceResponse)res).setUrlLoanError(jsnServiceFaultDetail.getString("UrlLoanError"));

            }
            else {
                // Reached when RefNo is missing or empty and no usable token exists. RefNo,
                // ResponseCode and ResponseDesc must be present here.
                res = new ServiceError();
                ((ServiceError)res).setRefNo(jsnServiceFaultDetail.getString("RefNo"));
                ((ServiceError)res).setResponseCode(jsnServiceFaultDetail.getString("ResponseCode"));
                ((ServiceError)res).setResponseDesc(jsnServiceFaultDetail.getString("ResponseDesc"));
                if (jsnServiceFaultDetail.has("InternalResponseCode"))
                    ((ServiceError)res).setInternalRespCode(jsnServiceFaultDetail.getString("InternalResponseCode"));
                if (jsnServiceFaultDetail.has("InternalResponseMessage"))
                    ((ServiceError)res).setInternalRespDesc(jsnServiceFaultDetail.getString("InternalResponseMessage"));

            }
            if (res instanceof ServiceResponse) {
                // The full response, including the token and loan URLs, is kept in
                // MasterPassManager's shared state. The listener receives only RefNo, ResponseCode
                // and ResponseDesc, read back from that stored copy.
                MasterPassManager.setServiceResponse((ServiceResponse)res);
                ServiceResult result = new ServiceResult();
                result.setRefNo(MasterPassManager.getServiceResponse().getRefNo());
                result.setResponseCode(MasterPassManager.getServiceResponse().getResponseCode());
                result.setResponseDesc(MasterPassManager.getServiceResponse().getResponseDesc());
                urlListener.onVerifyUser(result);

            }
            else if (res instanceof DigitalLoanUrlResult)
                urlListener.onSuccess((DigitalLoanUrlResult)res);
            else if (res instanceof ServiceError)
                urlListener.onServiceError((ServiceError)res);
        } catch (Exception e){
            InternalError error = new InternalError();
            // A false return from the helper keeps the exception's own message as the description;
            // true replaces it with E001's text.
            if (e instanceof MasterPassException) {
                if (!CommonHelpers.setErrorCodeAndCheckMessage(InternalErrorCodes.E001, error, e))
                    error.setErrorDesc(e.getMessage());
                else
                    error.setErrorDesc(InternalErrorCodes.E001.getValue());
            }
            else {
                error.setErrorCode(InternalErrorCodes.E000.getName());
                error.setErrorDesc(InternalErrorCodes.E000.getValue());
            }
            urlListener.onInternalError(error);
            e.printStackTrace();

        }
    }
}
