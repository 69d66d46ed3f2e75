/*
 * Registers a card for the recipient side. run encrypts the input through the manager's encryptor
 * and URL-encodes the recipient value. It then sends both, with firstValue and the manager's
 * token, as a RecipientCardRegisterRequest to the recipient card registration path. A non-empty
 * RetrievalReferenceNo in the reply yields a RecipientCardRegisterResult with the card's unique id
 * for onSuccess; otherwise the fault detail becomes a ServiceError for onServiceError. Any
 * exception during encryption, encoding, sending or parsing becomes an InternalError for
 * onInternalError.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.interfaces.RecipientCardRegisterListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.RecipientCardRegisterResult;
import pelriren.masterpass.util.InternalErrorCodes;
import exceptions.MasterPassException;
import app.helpers.CommonHelpers;
import requests.RecipientCardRegisterRequest;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Recipient (alıcı) tarafı için de mp enroll (kayıt) gerçekleştirilir.
 
 */
public final class RecipientCardRegisterTask implements Runnable {
    public final MasterPassManager masterPassManager;
    public final String encryptionInput;
    public final String recipientValue;
    public final String firstValue;
    public final RecipientCardRegisterListener registerListener;

    public RecipientCardRegisterTask(MasterPassManager masterPassManager, String encryptionInput, String recipientValue, String firstValue, RecipientCardRegisterListener registerListener) {
        this.masterPassManager = masterPassManager;
        this.encryptionInput = encryptionInput;
        this.recipientValue = recipientValue;
        this.firstValue = firstValue;
        this.registerListener = registerListener;
    }

    @Override
    public final void run() {
        try {
            // Encryption runs first, so a failure here stops the task before any request is built
            // or sent.
            String encDta = MasterPassManager.getEncryptor(masterPassManager).getEncData(encryptionInput);
            // URLEncoder uses form encoding, so "a b@c", for example, becomes "a+b%40c". The
            // encoded form, not the raw value, goes into the request.
            String recipientCleaned = URLEncoder.encode(recipientValue, "utf-8");
            RecipientCardRegisterRequest service = new RecipientCardRegisterRequest(
                    firstValue, MasterPassManager.getToken(masterPassManager), encDta, recipientCleaned);
            String obj = MasterPassManager.getServiceClient(masterPassManager).sendRequest(service, ServicePaths.recipientCardRegistrationPath);
            Object res ;
            JSONObject jsonObject = new JSONObject(obj);
            JSONObject jsnTransactionBody = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
            JSONObject jsnServiceFaultDetail = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
            // Success hinges on RetrievalReferenceNo alone. Once it is non-empty, CardUniqueId
            // must also be present, or getString throws and the run ends as an E000 internal
            // error.
            if (jsnTransactionBody.has("RetrievalReferenceNo") && !jsnTransactionBody.getString("RetrievalReferenceNo").equals("")) {
                res = new RecipientCardRegisterResult();
                ((RecipientCardRegisterResult)res).setRetrievalReferenceNo(jsnTransactionBody.getString("RetrievalReferenceNo"));
                ((RecipientCardRegisterResult)res).setCardUniqueId(jsnTransactionBody.getString("CardUniqueId"));
            }
            else {
                // RefNo, ResponseCode and ResponseDesc are required here. The internal code and
                // message are copied only when present.
                res = new ServiceError();
                ((ServiceError)res).setRefNo(jsnServiceFaultDetail.getString("RefNo"));
                ((ServiceError)res).setResponseCode(jsnServiceFaultDetail.getString("ResponseCode"));
                ((ServiceError)res).setResponseDesc(jsnServiceFaultDetail.getString("ResponseDesc"));
                if (jsnServiceFaultDetail.has("InternalResponseCode"))
                    ((ServiceError)res).setInternalRespCode(jsnServiceFaultDetail.getString("InternalResponseCode"));
                if (jsnServiceFaultDetail.has("InternalResponseMessage"))
                    ((ServiceError)res).setInternalRespDesc(jsnServiceFaultDetail.getString("InternalResponseMessage"));
            }
            // Only two kinds of result can be built above, so anything that is not a success is a
            // ServiceError and the cast holds.
            if (res instanceof RecipientCardRegisterResult)
                registerListener.onSuccess((RecipientCardRegisterResult)res);
            else
                registerListener.onServiceError((ServiceError) res);
        } catch (Exception e){
            InternalError error = new InternalError();
            if (e instanceof MasterPassException) {
                // For a MasterPassException, the helper's boolean picks the description: false
                // keeps the exception's message, and true uses E001's text.
                if (!CommonHelpers.setErrorCodeAndCheckMessage(InternalErrorCodes.E001, error, e))
                    error.setErrorDesc(e.getMessage());
                else
                    error.setErrorDesc(InternalErrorCodes.E001.getValue());
            }
            else {
                // Other exceptions, including UnsupportedEncodingException and JSON errors, fall
                // back to E000.
                error.setErrorCode(InternalErrorCodes.E000.getName());
                error.setErrorDesc(InternalErrorCodes.E000.getValue());
            }
            registerListener.onInternalError(error);
            e.printStackTrace();
        }
    }
}
