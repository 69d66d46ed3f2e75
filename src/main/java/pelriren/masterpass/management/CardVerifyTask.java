/*
 * Sends a transaction validation for a card field that must first pass a check against a
 * confirmation field, and reports every outcome through the listener rather than by return value
 * or thrown exception. After the field tests pass, the manager's card encryptor turns the field
 * into encrypted data. That data is wrapped in a ValidateTransactionRequest with the shared
 * session token and the stored session id, then sent to the validate-transaction path through the
 * manager's service client. The parsed reply is routed by its runtime type to one listener method.
 * A ServiceResponse first updates the static session held by MasterPassManager, and the result is
 * then built from that session.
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

public final class CardVerifyTask
implements Runnable {
    /**
     * The constructor assigns every field once; run checks only cardField for null and uses the
     * others as given.
     */
    public final MasterPassManager manager;
    public final MasterPassEditText cardField;
    public final MasterPassEditText confirmField;
    public final ValidateTransactionListener listener;
    public final String sessionId;

    @Override
    public final void run() {
        try {
            MasterPassEditText masterPassEditText = this.cardField;
            // A null or empty card field is rejected before any check or network call and falls
            // through to the E007 report below.
            if (masterPassEditText != null && !masterPassEditText.isEmpty()) {
                // The card field's check against confirmField decides whether the request is built
                // at all; false skips encryption and sending and reports E021.
                if (this.cardField.check(this.confirmField)) {
                    String encData = MasterPassManager.getCardEncryptor(this.manager).getEncData(this.cardField);
                    ValidateTransactionRequest request = new ValidateTransactionRequest(encData, MasterPassManager.getSession().getToken(), this.sessionId);
                    // The raw reply goes through parseResponse, and the instanceof chain below
                    // picks the callback from the type of the parsed object.
                    Object obj = ValidateTransactionRequest.parseResponse(MasterPassManager.getServiceClient(this.manager).sendRequest(request, ServicePaths.validateTransactionPath));
                    if (obj instanceof ServiceResponse) {
                        // The session is updated before the four getters below, so the result
                        // carries this reply's reference number, code, description and card id
                        // rather than earlier values.
                        MasterPassManager.updateSession((ServiceResponse)obj);
                        ServiceResult result = new ServiceResult();
                        result.setRefNo(MasterPassManager.getSession().getRefNo());
                        result.setResponseCode(MasterPassManager.getSession().getResponseCode());
                        result.setResponseDesc(MasterPassManager.getSession().getResponseDesc());
                        result.setCardUniqueId(MasterPassManager.getSession().getCardUniqueId());
                        this.listener.onVerifyUser(result);
                        return;
                    }
                    // The result reaches onSuccess unchanged; unlike TransactionValidateTask, this
                    // path does not copy its token into the session.
                    if (obj instanceof ValidateTransactionResult) {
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
                    // A parsed object of any other type returns here without calling the listener.
                    return;
                }
                // the two fields do not match
                InternalError internalError = new InternalError();
                InternalErrorCodes codes = InternalErrorCodes.E021;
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
            // A MasterPassException gets E001; when the helper returns true the description is
            // E001's own text, otherwise the exception's message is passed on.
            if (exception instanceof MasterPassException) {
                codes = InternalErrorCodes.E001;
                if (CommonHelpers.setErrorCodeAndCheckMessage(codes, internalError, exception)) {
                    message = codes.getValue();
                } else {
                    message = exception.getMessage();
                }
            } else {
                // Any other exception is reported with E000's code and text, so its own message
                // never reaches the listener.
                codes = InternalErrorCodes.E000;
                internalError.setErrorCode(codes.getName());
                message = codes.getValue();
            }
            internalError.setErrorDesc(message);
            this.listener.onInternalError(internalError);
            // The trace is printed only after the listener has been called.
            exception.printStackTrace();
        }
    }

    /**
     * The last argument becomes sessionId, the third value given to each
     * ValidateTransactionRequest this task builds.
     */
    public CardVerifyTask(MasterPassManager masterPassManager, MasterPassEditText masterPassEditText, MasterPassEditText masterPassEditText2, ValidateTransactionListener validateTransactionListener, String string2) {
        this.manager = masterPassManager;
        this.cardField = masterPassEditText;
        this.confirmField = masterPassEditText2;
        this.listener = validateTransactionListener;
        this.sessionId = string2;
    }
}
