/*
 * Runs a forgot-password call as a Runnable: it checks and encodes the optional CVV, sends a
 * ForgotPasswordRequest2 through the manager's service client, and turns the JSON reply into a
 * listener callback. A reply whose ServiceFaultDetail carries a usable Token is stored as the
 * manager's shared ServiceResponse and reported through onVerifyUser, and any other reply goes to
 * onServiceError. Validation failures and thrown exceptions are reported through onInternalError
 * with an InternalErrorCodes entry.
 */
package pelriren.masterpass.management;

import app.helpers.CommonHelpers;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.ForgotPasswordListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;
import exceptions.MasterPassException;
import requests.ForgotPasswordRequest2;

import org.json.JSONObject;

/**
 * Every input is fixed at construction; run() takes no arguments and reads only these fields and
 * MasterPassManager's static accessors.
 */
final class ForgotPasswordTask implements Runnable {
	
	public final String clientId;
	public final String cardId;
	public final String sessionKey;
	public final MasterPassManager service;
	public final MasterPassEditText cvvField;
	public final ForgotPasswordListener listener;
	
	public ForgotPasswordTask(MasterPassManager service, MasterPassEditText cvvField,
			final ForgotPasswordListener listener, final String clientId, final String cardId, final String sessionKey) {
		this.service = service;
		this.cvvField = cvvField;
		this.listener = listener;
		this.clientId = clientId;
		this.cardId = cardId;
		this.sessionKey = sessionKey;
	}
	
	@Override
	public final void run() {
		try {
			InternalError internalError;
			Object responseObject = null;

			String cardCVVBlock = "";
			// A non-empty CVV field must validate; a null or empty field is accepted only when
			// MasterPassInfo.isCvvRequire() is false, and then cardCVVBlock stays the empty string
			// in the request.
			if (this.cvvField != null && !this.cvvField.isEmpty()) {
				// An invalid CVV stops the task with E005 before any request is sent.
				if (!this.cvvField.validate()) {
					internalError = new InternalError();
					internalError.setErrorCode(InternalErrorCodes.E005.getName());
					internalError.setErrorDesc(InternalErrorCodes.E005.getValue());
					this.listener.onInternalError(internalError);
					return;
				}
				cardCVVBlock = MasterPassManager.getEncryptionHelper(this.service).getEncData(this.cvvField);
			} else if (MasterPassInfo.isCvvRequire()) {
				internalError = new InternalError();
				internalError.setErrorCode(InternalErrorCodes.E004.getName());
				internalError.setErrorDesc(InternalErrorCodes.E004.getValue());
				this.listener.onInternalError(internalError);
				return;
			}
			// The user id is read from the manager at run time rather than passed to the
			// constructor.
			final ForgotPasswordRequest2 forgotPasswordRequest2 = new ForgotPasswordRequest2(this.clientId, MasterPassManager.getUserId(this.service),
					this.cardId, cardCVVBlock, this.sessionKey);
			final String postData = MasterPassManager.getServiceClient(this.service).sendRequest(forgotPasswordRequest2, ServicePaths.forgotPasswordPath);
			final JSONObject jsonObject = new JSONObject(postData);
			// Only checks that the transaction body is present; throws otherwise
			jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result")
					.getJSONObject("TransactionBody");
			// Both the Result/TransactionBody path above and this Fault path must exist in the
			// reply; a missing key throws JSONException, which the catch reports as E000.
			final JSONObject faultDetail = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail")
					.getJSONObject("ServiceFaultDetail");
			
			// A literal "null" string or an empty string counts the same as an absent Token, so
			// for example Token "null" yields a ServiceError built from RefNo, ResponseCode and
			// ResponseDesc.
			if (faultDetail.has("Token") && !faultDetail.getString("Token").equals("null") && !faultDetail.getString("Token").equals("")) {
				responseObject = new ServiceResponse();
				((ServiceResponse) responseObject).setRefNo(faultDetail.getString("RefNo"));
				((ServiceResponse) responseObject).setToken(faultDetail.getString("Token"));
				((ServiceResponse) responseObject).setResponseCode(faultDetail.getString("ResponseCode"));
				((ServiceResponse) responseObject).setResponseDesc(faultDetail.getString("ResponseDesc"));
				// The three 3D URLs are optional and stay unset when their keys are absent.
				if (faultDetail.has("Url3D"))
					((ServiceResponse) responseObject).setUrl3D(faultDetail.getString("Url3D"));
				if (faultDetail.has("Url3DSuccess"))
					((ServiceResponse) responseObject).setUrl3DSuccess(faultDetail.getString("Url3DSuccess"));
				if (faultDetail.has("Url3DError"))
					((ServiceResponse) responseObject).setUrl3DError(faultDetail.getString("Url3DError"));
			} else {
				responseObject = new ServiceError();
				((ServiceError) responseObject).setRefNo(faultDetail.getString("RefNo"));
				((ServiceError) responseObject).setResponseCode(faultDetail.getString("ResponseCode"));
				((ServiceError) responseObject).setResponseDesc(faultDetail.getString("ResponseDesc"));
				// RefNo, ResponseCode and ResponseDesc are required and throw when missing; the
				// internal code and message are optional.
				if (faultDetail.has("InternalResponseCode"))
					((ServiceError) responseObject).setInternalRespCode(faultDetail.getString("InternalResponseCode"));
				if (faultDetail.has("InternalResponseMessage"))
					((ServiceError) responseObject).setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
			}
			
			// The ServiceResponse goes into the manager's shared static slot first, and the
			// ServiceResult is copied back out of that slot, so later readers of
			// MasterPassManager.getServiceResponse() see this reply.
			if (responseObject instanceof ServiceResponse) {
				MasterPassManager.setServiceResponse((ServiceResponse) responseObject);
				final ServiceResult serviceResult = new ServiceResult();
				serviceResult.setRefNo(MasterPassManager.getServiceResponse().getRefNo());
				serviceResult.setResponseCode(MasterPassManager.getServiceResponse().getResponseCode());
				serviceResult.setResponseDesc(MasterPassManager.getServiceResponse().getResponseDesc());
				this.listener.onVerifyUser(serviceResult);
			} else if (responseObject instanceof ServiceError) {
				this.listener.onServiceError((ServiceError) responseObject);
			} else if (responseObject instanceof InternalError) {
				this.listener.onInternalError((InternalError) responseObject);
			}
		} catch (Exception exception) {
			// Any exception, including one thrown by a listener callback inside the try, ends here
			// and produces an onInternalError call.
			final InternalError internalError = new InternalError();
			if (exception instanceof MasterPassException) {
				// For a MasterPassException the helper's boolean picks the description: false
				// keeps the exception's own message, true uses E001's text.
				if (!CommonHelpers.setErrorCodeAndCheckMessage(InternalErrorCodes.E001, internalError, exception))
					internalError.setErrorDesc(exception.getMessage());
				else
					internalError.setErrorDesc(InternalErrorCodes.E001.getValue());
			} else {
				internalError.setErrorCode(InternalErrorCodes.E000.getName());
				internalError.setErrorDesc(InternalErrorCodes.E000.getValue());
			}
			this.listener.onInternalError(internalError);
			exception.printStackTrace();
		}
	}
}
