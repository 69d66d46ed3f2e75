/*
 * Sends a transaction validation for a single card field whose content must pass its own validate
 * check, and reports the outcome only through the listener. The field content is encrypted by the
 * manager's card encryptor and sent with the shared session token and the stored session id to the
 * validate-transaction path. The parsed reply is dispatched by runtime type. A ServiceResponse
 * refreshes the static session before a ServiceResult is copied from it, and a successful
 * ValidateTransactionResult replaces the session token before onSuccess runs. Field problems map
 * to E007 or E008, and exceptions map to E001 or E000.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.ValidateTransactionListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.ValidateTransactionResult;
import pelriren.masterpass.util.InternalErrorCodes;
import exceptions.MasterPassException;
import app.helpers.CommonHelpers;
import requests.ValidateTransactionRequest;

public final class TransactionValidateTask
implements Runnable {
    /**
     * All four fields are fixed by the constructor; only cardField is tested for null before use.
     */
    public final MasterPassManager manager;
    public final MasterPassEditText cardField;
    public final ValidateTransactionListener listener;
    public final String sessionId;

    @Override
    public final void run() {
        try {
            MasterPassEditText masterPassEditText = this.cardField;
            // A null or empty field skips validation and the network entirely and ends in the E007
            // report below.
            if (masterPassEditText != null && !masterPassEditText.isEmpty()) {
                // validate() alone decides whether the request is sent; false reports E008
                // instead.
                if (this.cardField.validate()) {
                    String encData = MasterPassManager.getCardEncryptor(this.manager).getEncData(this.cardField);
                    ValidateTransactionRequest request = new ValidateTransactionRequest(encData, MasterPassManager.getSession().getToken(), this.sessionId);
                    // The call blocks until the service client returns, and parseResponse turns
                    // the raw reply into the object whose type selects the callback below.
                    Object obj = ValidateTransactionRequest.parseResponse(MasterPassManager.getServiceClient(this.manager).sendRequest(request, ServicePaths.validateTransactionPath));
                    if (obj instanceof ServiceResponse) {
                        // Updating first means the getters below read the values from this reply,
                        // not those left by an earlier request.
                        MasterPassManager.updateSession((ServiceResponse)obj);
                        ServiceResult result = new ServiceResult();
                        result.setRefNo(MasterPassManager.getSession().getRefNo());
                        result.setResponseCode(MasterPassManager.getSession().getResponseCode());
                        result.setResponseDesc(MasterPassManager.getSession().getResponseDesc());
                        result.setCardUniqueId(MasterPassManager.getSession().getCardUniqueId());
                        this.listener.onVerifyUser(result);
                        return;
                    }
                    if (obj instanceof ValidateTransactionResult) {
                        // The token from a successful result becomes the session token before the
                        // listener runs, so any later request that reads getSession().getToken()
                        // sends the new token.
                        MasterPassManager.getSession().setToken(((ValidateTransactionResult)obj).getToken());
                        this.listener.onSuccess((ValidateTransactionResult)obj);
                        return;
                    }
                    if (obj instanceof ServiceError) {
                        this.listener.onServiceError((ServiceError)obj);
                        return;
                    }
                    if (obj instanceof InternalError) {
                        this.listener.onInternalError((InternalError)obj);
                    }
                    // A parsed object matching none of the four types returns without any
                    // callback.
                    return;
                }
                // the field content is not valid
                InternalError internalError = new InternalError();
                InternalErrorCodes codes = InternalErrorCodes.E008;
                internalError.setErrorCode(codes.getName());
                internalError.setErrorDesc(codes.getValue());
                this.listener.onInternalError(internalError);
                return;
            }
            // Reached only when cardField is null or empty.
            InternalError internalError = new InternalError();
            InternalErrorCodes codes = InternalErrorCodes.E007;
            internalError.setErrorCode(codes.getName());
            internalError.setErrorDesc(codes.getValue());
            this.listener.onInternalError(internalError);
        }
        catch (Exception exception) {
            InternalError internalError = new InternalError();
            InternalErrorCodes codes;
            String message;
            // For a MasterPassException the helper's boolean picks the description: true keeps
            // E001's own text, false uses the exception's message.
            if (exception instanceof MasterPassException) {
                codes = InternalErrorCodes.E001;
                if (CommonHelpers.setErrorCodeAndCheckMessage(codes, internalError, exception)) {
                    message = codes.getValue();
                } else {
                    message = exception.getMessage();
                }
            } else {
                // Other exceptions get E000's code and text, so their message is not passed to the
                // listener.
                codes = InternalErrorCodes.E000;
                internalError.setErrorCode(codes.getName());
                message = codes.getValue();
            }
            internalError.setErrorDesc(message);
            this.listener.onInternalError(internalError);
            // The stack trace is printed after the listener has already received the error.
            exception.printStackTrace();
        }
    }

    /**
     * The last argument becomes sessionId and is passed unchanged as the third argument of
     * ValidateTransactionRequest.
     */
    public TransactionValidateTask(MasterPassManager masterPassManager, MasterPassEditText masterPassEditText, ValidateTransactionListener validateTransactionListener, String string2) {
        this.manager = masterPassManager;
        this.cardField = masterPassEditText;
        this.listener = validateTransactionListener;
        this.sessionId = string2;
    }
}
