/*
 * Registers a card as a Runnable and reports the outcome through a RegisterCardListener. After a
 * gate that needs either a checked save box or a configured system ID and key, it validates the
 * card number, encodes the CVV if it is valid and formats the expiry date. With an unchecked save
 * box and system credentials present, it returns the card details locally in an unsaved
 * RegisterCardResult instead of calling the service. Otherwise it needs a callback URL, sends a
 * RegisterCardRequest, and maps the JSON reply to onSuccess, onVerifyUser (storing the manager's
 * shared ServiceResponse) or onServiceError; failures go to onInternalError.
 */
package pelriren.masterpass.management;

import android.widget.CompoundButton;

import app.helpers.CommonHelpers;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.data.Card;
import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RegisterCardResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;
import exceptions.MasterPassException;
import requests.RegisterCardRequest;

import java.net.URLEncoder;

import org.json.JSONObject;

final class RegisterCardTask implements Runnable {

	/**
	 * The expiry month and year are passed unchanged to CardHelper.formatExpiryDate and to the
	 * local Card; this class does no range check on them.
	 */
	public final int expiryMonth;
	public final int expiryYear;
	public final String clientId;
	public final String cardholderName;
	/**
	 * The callback URL is URL-encoded as UTF-8 before it goes into the request; null or empty
	 * blocks the server path with E006.
	 */
	public final String urlValue;
	public final String sessionKey;
	public final MasterPassManager service;
	/**
	 * Only the box's checked state is read; a null box is neither checked nor unchecked, so with
	 * system credentials present it takes the server path.
	 */
	public final CompoundButton saveCheckBox;
	public final RegisterCardListener listener;
	public final MasterPassEditText cardNumberField;
	public final MasterPassEditText cvvField;

	public RegisterCardTask(MasterPassManager service, CompoundButton saveCheckBox, final RegisterCardListener listener,
			final MasterPassEditText cardNumberField, final MasterPassEditText cvvField, final int expiryMonth,
			final int expiryYear, final String cardholderName, final String urlValue, final String clientId, final String sessionKey) {
		this.service = service;
		this.saveCheckBox = saveCheckBox;
		this.listener = listener;
		this.cardNumberField = cardNumberField;
		this.cvvField = cvvField;
		this.expiryMonth = expiryMonth;
		this.expiryYear = expiryYear;
		this.cardholderName = cardholderName;
		this.urlValue = urlValue;
		this.clientId = clientId;
		this.sessionKey = sessionKey;
	}

	@Override
	public final void run() {
		try {

			// Java's && binds tighter than ||, so this reads as (box non-null and checked) OR
			// (system ID and system key both non-empty); for example an unchecked box with both
			// system values set passes, while an unchecked box without them falls to E011 at the
			// end.
			if (this.saveCheckBox != null && this.saveCheckBox.isChecked() || MasterPassInfo.getSystemID() != null
					&& !MasterPassInfo.getSystemID().isEmpty() && MasterPassInfo.getSystemKey() != null
					&& !MasterPassInfo.getSystemKey().isEmpty()) {
				InternalError internalError;

				// Card number checks run in order: null or empty gives E002, failing validate()
				// gives E003, and neither sends a request.
				if (this.cardNumberField == null || this.cardNumberField.isEmpty()) {
					internalError = new InternalError();
					internalError.setErrorCode(InternalErrorCodes.E002.getName());
					internalError.setErrorDesc(InternalErrorCodes.E002.getValue());
					this.listener.onInternalError(internalError);
				} else if (!this.cardNumberField.validate()) {
					internalError = new InternalError();
					internalError.setErrorCode(InternalErrorCodes.E003.getName());
					internalError.setErrorDesc(InternalErrorCodes.E003.getValue());
					this.listener.onInternalError(internalError);
				} else {
					String cardCVVBlock = "";
					// Unlike the forgot-password flow, a missing or invalid CVV is not an error
					// here; cardCVVBlock simply stays empty.
					if (this.cvvField != null && !this.cvvField.isEmpty() && this.cvvField.validate()) {
						cardCVVBlock = MasterPassManager.getEncryptionHelper(this.service).getEncData(this.cvvField);
					}
					MasterPassManager.getServiceClient(this.service);
					// The expiry string is computed before the branch but is used only by the
					// server request.
					final String cardExpiryDate = CardHelper.formatExpiryDate(this.expiryMonth, this.expiryYear);

					// Card is not to be saved: return it locally when allowed
					if (this.saveCheckBox != null && !this.saveCheckBox.isChecked() && MasterPassInfo.getSystemID() != null
							&& !MasterPassInfo.getSystemID().isEmpty() && MasterPassInfo.getSystemKey() != null
							&& !MasterPassInfo.getSystemKey().isEmpty()) {
						MasterPassManager.getServiceClient(this.service);
						// The local return depends on CardHelper.isAllowed with this fixed
						// argument; a false result stops with E011 and nothing is sent.
						if (CardHelper.isAllowed("52656769737465722043617264"))
						{
							RegisterCardResult result = new RegisterCardResult();
							// setResult(false) marks the card as not registered; this result
							// carries no RefNo or Token, only the Card.
							result.setResult(false);
							final Card card = new Card();
							// The card number and CVV are read back as text through the manager's
							// field reader, and the CVV is copied whenever the field object
							// exists, even if it is empty or failed validation.
							card.setCardNumber(MasterPassManager.getFieldReader(service).getText(this.cardNumberField));
							card.setExpiryMonth(this.expiryMonth);
							card.setExpiryYear(this.expiryYear);

							if (null != cvvField)
								card.setCvv(MasterPassManager.getFieldReader(service).getText(this.cvvField));
							card.setCardholderName(this.cardholderName);
							result.setCard(card);
							this.listener.onSuccess(result);
							return;
						} else {
							internalError = new InternalError();
							internalError.setErrorCode(InternalErrorCodes.E011.getName());
							internalError.setErrorDesc(InternalErrorCodes.E011.getValue());
							this.listener.onInternalError(internalError);
							return;
						}
					} else

					if (this.urlValue != null && !this.urlValue.isEmpty()) {
						final String cardNumberBlock = MasterPassManager.getEncryptionHelper(this.service).getEncData(this.cardNumberField);
						final String encCallbackURL = URLEncoder.encode(this.urlValue, "utf-8");
						final RegisterCardRequest registerCardRequest = new RegisterCardRequest(this.clientId, MasterPassManager.getUserId(this.service), cardNumberBlock,
								cardExpiryDate, encCallbackURL, this.sessionKey, this.cardholderName, cardCVVBlock);
						final String postData = MasterPassManager.getServiceClient(this.service).sendRequest(registerCardRequest, ServicePaths.registerPath);
						final JSONObject jsonObject = new JSONObject(postData);
						// Both reply paths are read before any check: a non-empty TransactionBody
						// RefNo wins, else a non-empty fault Token, else a ServiceError; a missing
						// path in either throws JSONException and ends in E000.
						final JSONObject serviceResultBody = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result")
								.getJSONObject("TransactionBody");
						final JSONObject faultDetail = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail")
								.getJSONObject("ServiceFaultDetail");
						Object responseObject = null;

						// Success example: a TransactionBody of {RefNo:"A1", Token:"T"} gives a
						// RegisterCardResult with result true; Token must then exist or getString
						// throws.
						if (serviceResultBody.has("RefNo") && !serviceResultBody.getString("RefNo").equals("")) {
							responseObject = new RegisterCardResult();
							((RegisterCardResult) responseObject).setResult(true);
							((RegisterCardResult) responseObject).setRefNo(serviceResultBody.getString("RefNo"));
							((RegisterCardResult) responseObject).setToken(serviceResultBody.getString("Token"));
						} else if (faultDetail.has("Token") && !faultDetail.getString("Token").equals("")) {
							// Here a literal "null" Token still counts as present, so only an
							// empty or missing Token falls through to ServiceError.
							responseObject = new ServiceResponse();
							((ServiceResponse) responseObject).setRefNo(faultDetail.getString("RefNo"));
							((ServiceResponse) responseObject).setToken(faultDetail.getString("Token"));
							((ServiceResponse) responseObject).setResponseCode(faultDetail.getString("ResponseCode"));
							((ServiceResponse) responseObject).setResponseDesc(faultDetail.getString("ResponseDesc"));
							if (faultDetail.has("Url3D"))
								((ServiceResponse) responseObject).setUrl3D(faultDetail.getString("Url3D"));
							if (faultDetail.has("Url3DSuccess"))
								((ServiceResponse) responseObject).setUrl3DSuccess(faultDetail.getString("Url3DSuccess"));
							if (faultDetail.has("Url3DError"))
								((ServiceResponse) responseObject).setUrl3DError(faultDetail.getString("Url3DError"));
						} else {
							// RefNo, ResponseCode and ResponseDesc are required in the fault
							// detail; the internal code and message are optional.
							responseObject = new ServiceError();
							((ServiceError) responseObject).setRefNo(faultDetail.getString("RefNo"));
							((ServiceError) responseObject).setResponseCode(faultDetail.getString("ResponseCode"));
							((ServiceError) responseObject).setResponseDesc(faultDetail.getString("ResponseDesc"));
							if (faultDetail.has("InternalResponseCode"))
								((ServiceError) responseObject).setInternalRespCode(faultDetail.getString("InternalResponseCode"));
							if (faultDetail.has("InternalResponseMessage"))
								((ServiceError) responseObject).setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
						}

						// As in the forgot-password task, the reply is stored in the manager's
						// static ServiceResponse before onVerifyUser gets a ServiceResult copied
						// from it.
						if (responseObject instanceof ServiceResponse) {
							MasterPassManager.setServiceResponse((ServiceResponse) responseObject);
							final ServiceResult serviceResult = new ServiceResult();
							serviceResult.setRefNo(MasterPassManager.getServiceResponse().getRefNo());
							serviceResult.setResponseCode(MasterPassManager.getServiceResponse().getResponseCode());
							serviceResult.setResponseDesc(MasterPassManager.getServiceResponse().getResponseDesc());
							this.listener.onVerifyUser(serviceResult);
						} else if (responseObject instanceof RegisterCardResult) {
							this.listener.onSuccess((RegisterCardResult) responseObject);
						} else if (responseObject instanceof ServiceError) {
							this.listener.onServiceError((ServiceError) responseObject);
						} else if (responseObject instanceof InternalError) {
							this.listener.onInternalError((InternalError) responseObject);
						}
					} else {
						internalError = new InternalError();
						internalError.setErrorCode(InternalErrorCodes.E006.getName());
						internalError.setErrorDesc(InternalErrorCodes.E006.getValue());
						this.listener.onInternalError(internalError);
					}
				}
			} else {
				// Reached when the save box is not checked and the system ID and key are not both
				// set; it reuses E011, the same code as the disallowed local return.
				final InternalError internalError = new InternalError();
				internalError.setErrorCode(InternalErrorCodes.E011.getName());
				internalError.setErrorDesc(InternalErrorCodes.E011.getValue());
				this.listener.onInternalError(internalError);
			}
		} catch (Exception exception) {
			// Exceptions from encoding, the request, JSON parsing or a listener callback all end
			// here, so a callback that throws inside the try also triggers onInternalError.
			final InternalError internalError = new InternalError();
			if (exception instanceof MasterPassException) {
				// The helper's boolean chooses between the exception's own message (false) and
				// E001's text (true).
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
