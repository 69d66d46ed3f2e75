/*
 * Runs one register-and-purchase attempt as a Runnable and reports every outcome through
 * RegisterAndPurchaseListener. run checks the save-card box against the system ID and key in
 * MasterPassInfo, requires a valid card number and encrypts a valid CVV through the manager's
 * encryptor. If the box is unchecked, a system ID and key are set and CardHelper.hasPermission
 * agrees, it returns the entered card locally without contacting the service. Otherwise it
 * encrypts the card number, sends a RegisterAndPurchaseRequest to the purchase-and-register path
 * and sorts the JSON reply into a success, a verification step stored in MasterPassManager's
 * static service response, or a service error. Exceptions become an InternalError.
 */
package pelriren.masterpass.management;

import android.widget.CompoundButton;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.data.Card;
import pelriren.masterpass.interfaces.RegisterAndPurchaseListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RegisterAndPurchaseResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;
import exceptions.MasterPassException;
import app.helpers.CommonHelpers;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import requests.RegisterAndPurchaseRequest;

/**
 * Package-private, so only code in pelriren.masterpass.management can create it.
 */
final class RegisterAndPurchaseTask implements Runnable {

    public final MasterPassManager manager;
    /**
     * May be null. A null box counts as unchecked for the first check, but the local no-save
     * branch needs a non-null unchecked box. So a null box with a system ID and key set goes on to
     * the service call.
     */
    public final CompoundButton        saveCardCheckBox;
    public final MasterPassEditText    cardNumberField;
    /**
     * Optional, since a missing, empty or invalid CVV does not stop the run.
     */
    public final MasterPassEditText    cvvField;
    /**
     * Month and year go to CardHelper.formatExpiryDate for the request and are copied raw into the
     * Card of the no-save result.
     */
    public final int                   expiryMonth;
    public final int                   expiryYear;
    public final String                cardholderName;
    public final String                callbackUrl;
    public final String                orderId;
    public final int                   installments;
    public final String                currencyCode;
    public final String                description;
    /**
     * Boxed, so it may be null, and it is handed to the request constructor unchanged.
     */
    public final Integer               bankId;
    public final String                bankCode;
    public final String                campaignCode;
    public final RegisterAndPurchaseListener          listener;

    public RegisterAndPurchaseTask(MasterPassManager manager, CompoundButton saveCardCheckBox, RegisterAndPurchaseListener listener,
                                      MasterPassEditText cardNumberField, MasterPassEditText cvvField, int expiryMonth,
                                      int expiryYear, String cardholderName, String callbackUrl, String orderId,
                                      int installments, String currencyCode, String description, Integer bankId,
                                      String bankCode,String campaignCode) {
        this.manager                = manager;
        this.saveCardCheckBox       = saveCardCheckBox;
        this.listener               = listener;
        this.cardNumberField        = cardNumberField;
        this.cvvField               = cvvField;
        this.expiryMonth            = expiryMonth;
        this.expiryYear             = expiryYear;
        this.cardholderName         = cardholderName;
        this.callbackUrl            = callbackUrl;
        this.orderId                = orderId;
        this.installments           = installments;
        this.currencyCode           = currencyCode;
        this.description            = description;
        this.bankId                 = bankId;
        this.bankCode               = bankCode;
        this.campaignCode           = campaignCode;
    }

    @Override
    public void run() {
        try {
            // Set in exactly one of the three reply branches below, while the early-return paths
            // before that point report to the listener directly.
            Object responseData = null;
            /**
             * Eğer MasterPassInfo'da systemID ve systemKey yok ve saveCard bayrağı işaretli değilse
             * E011 hatası ver
             */
            if ((this.saveCardCheckBox == null || !this.saveCardCheckBox.isChecked())
                    && ((MasterPassInfo.getSystemID() == null || MasterPassInfo.getSystemID().isEmpty())
                    || (MasterPassInfo.getSystemKey() == null || MasterPassInfo.getSystemKey().isEmpty()))) {
                // Reached when the box is null or unchecked and the system ID or system key is
                // null or empty. For example, an unchecked box with an ID but an empty key stops
                // here with E011, while a checked box always passes.
                InternalError internalError = new InternalError();
                InternalErrorCodes internalErrorCodes = InternalErrorCodes.E011;
                internalError.setErrorCode(internalErrorCodes.getName());
                internalError.setErrorDesc(internalErrorCodes.getValue());
                listener.onInternalError(internalError);
                return;
            }

            // Stays empty unless the CVV field is present, non-empty and passes validate(), so in
            // every other case the request carries an empty CVV.
            String encryptedCvv = "";

            /**
             * Eğer cardNumberField null ya da boş değilse çalış
             */
            if (this.cardNumberField != null && !this.cardNumberField.isEmpty()) {

                // An entered card number that fails validate() stops with E003, and a null or
                // empty field stops with E002 in the else branch.
                if (!this.cardNumberField.validate()){
                    InternalError internalError = new InternalError();
                    InternalErrorCodes internalErrorCodes = InternalErrorCodes.E003;
                    internalError.setErrorCode(internalErrorCodes.getName());
                    internalError.setErrorDesc(internalErrorCodes.getValue());
                    listener.onInternalError(internalError);
                    return;
                }

            } else {
                /**
                 * Kart numarası yoksa E002 hatası veriyoruz
                 */
                InternalError internalError = new InternalError();
                InternalErrorCodes internalErrorCodes = InternalErrorCodes.E002;
                internalError.setErrorCode(internalErrorCodes.getName());
                internalError.setErrorDesc(internalErrorCodes.getValue());
                listener.onInternalError(internalError);
                return;
            }

            /**
             * Eğer cvv kodu null ya da boş değilse çalış
             */
            if (this.cvvField != null && !this.cvvField.isEmpty()) {

                if (this.cvvField.validate()){
                    /**
                     * MasterPassEditText üzerinden şifreleme yapıyoruz...
                     */
                    encryptedCvv = MasterPassManager.getEncryptor(this.manager).getEncData(this.cvvField);
                }

            }

            MasterPassManager.getServiceClient(this.manager);
            // Computed before the no-save branch, though only the service request uses it.
            String     cardExpiryDate      = CardHelper.formatExpiryDate(this.expiryMonth, this.expiryYear);

            /**
             * Kart kaydedilmeyecekse ve systemID ile systemKey varsa kart bilgileri servise gönderilmeden döndürülür
             */
            if (this.saveCardCheckBox != null && !this.saveCardCheckBox.isChecked()
                    && MasterPassInfo.getSystemID() != null && !MasterPassInfo.getSystemID().isEmpty()
                    && MasterPassInfo.getSystemKey() != null && !MasterPassInfo.getSystemKey().isEmpty()) {
                MasterPassManager.getServiceClient(this.manager);
                // The local result is returned only when CardHelper.hasPermission accepts this
                // fixed string. Otherwise the run ends with the same E011 as the first check.
                if (CardHelper.hasPermission("50757263686173655265676973746572")) {
                    RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();
                    // false marks a result built without any service call. The Card holds the
                    // field text as read through the text accessor, not the encrypted values.
                    result.setResult(false);
                    Card card = new Card();
                    card.setCardNumber(MasterPassManager.getTextAccessor(this.manager).getText(this.cardNumberField));
                    card.setExpiryMonth(this.expiryMonth);
                    card.setExpiryYear(this.expiryYear);
                    // The CVV text is copied whenever the field exists, even if it is empty or
                    // failed validation above.
                    if (this.cvvField != null) {
                        card.setCvv(MasterPassManager.getTextAccessor(this.manager).getText(this.cvvField));
                    }
                    card.setCardholderName(this.cardholderName);
                    result.setCard(card);
                    listener.onSuccess(result);
                    return;
                }
                InternalError internalError = new InternalError();
                InternalErrorCodes internalErrorCodes = InternalErrorCodes.E011;
                internalError.setErrorCode(internalErrorCodes.getName());
                internalError.setErrorDesc(internalErrorCodes.getValue());
                listener.onInternalError(internalError);
                return;
            }

            // Checked only after the no-save branch, so returning the card locally needs no
            // callback URL.
            if (this.callbackUrl == null || this.callbackUrl.isEmpty()) {
                InternalError internalError = new InternalError();
                InternalErrorCodes internalErrorCodes = InternalErrorCodes.E006;
                internalError.setErrorCode(internalErrorCodes.getName());
                internalError.setErrorDesc(internalErrorCodes.getValue());
                listener.onInternalError(internalError);
                return;
            }

            /**
             * MasterPassEditText üzerinden şifreleme yapıyoruz...
             */
            String     encryptedCardNumber = MasterPassManager.getEncryptor(this.manager).getEncData(this.cardNumberField);
            // Percent-encoded as UTF-8, so for example a/b?c=1 becomes a%2Fb%3Fc%3D1.
            String     callbackURL         = URLEncoder.encode(this.callbackUrl, "utf-8");
            String     refNo               = this.orderId;
            String     userKey             = MasterPassManager.getUserKey(this.manager);
            String     cardNumber          = encryptedCardNumber;
            String     installment         = String.valueOf(this.installments);
            String     salesCurrency       = this.currencyCode;
            String     orderDesc           = this.description;
            // The macro merchant ID and additional parameters come from the static MasterPassInfo
            // at run time, not from this task.
            String     macroMerchantID     = MasterPassInfo.getMacroMerchantId();
            Integer    bankIdentityNumber  = this.bankId;
            String     bankCampaignCode    = this.bankCode;
            String     businessName        = this.campaignCode;
            String     cardholderFullName  = this.cardholderName;
            String     cvv                 = encryptedCvv;
            Map<String, String> additionalParameters = MasterPassInfo.getAdditionalParameters();

            RegisterAndPurchaseRequest request  = new RegisterAndPurchaseRequest(refNo, userKey, cardNumber, cardExpiryDate, installment, salesCurrency, callbackURL, orderDesc, macroMerchantID, bankIdentityNumber,
                    bankCampaignCode, businessName, cardholderFullName, cvv, additionalParameters);
            String response                     = MasterPassManager.getServiceClient(this.manager).sendRequest(request, ServicePaths.purchaseAndRegisterPath);
            JSONObject jsonObject               = new JSONObject(response);
            // Both chains must exist in every reply, because getJSONObject throws JSONException
            // for a missing key, which the catch below reports as E000.
            JSONObject purchaseTransaction      = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Response").getJSONObject("Result").getJSONObject("TransactionBody");
            JSONObject transactionError         = jsonObject.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
            // Success needs a non-empty RefNo in the transaction body and wins over any fault
            // detail. Token is then read with getString and must be present too.
            if (purchaseTransaction.has("RefNo") && !purchaseTransaction.getString("RefNo").equals("")) {
                RegisterAndPurchaseResult result = new RegisterAndPurchaseResult();
                // true marks a result that came back from the service, unlike the local no-save
                // result.
                result.setResult(true);
                result.setRefNo(purchaseTransaction.getString("RefNo"));
                result.setToken(purchaseTransaction.getString("Token"));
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
                // ResponseDesc must still be present, while the internal code and message are
                // optional.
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
                // The listener gets only RefNo, ResponseCode and ResponseDesc, read back from the
                // static store, and the token and 3D URLs remain stored there.
                ServiceResult result = new ServiceResult();
                result.setRefNo(MasterPassManager.getServiceResponse().getRefNo());
                result.setResponseCode(MasterPassManager.getServiceResponse().getResponseCode());
                result.setResponseDesc(MasterPassManager.getServiceResponse().getResponseDesc());
                listener.onVerifyUser(result);
            } else if (responseData instanceof RegisterAndPurchaseResult) {
                listener.onSuccess((RegisterAndPurchaseResult) responseData);
            } else if (responseData instanceof ServiceError)
                listener.onServiceError((ServiceError) responseData);
             else if (responseData instanceof InternalError)
                listener.onInternalError((InternalError) responseData);
        } catch (Exception e) {
            InternalError internalError = new InternalError();
            // A MasterPassException maps to E001. It is described by E001's own text when
            // CommonHelpers.setErrorCodeAndCheckMessage returns true and by the exception's
            // message otherwise.
            if (e instanceof MasterPassException) {
                InternalErrorCodes internalErrorCodes = InternalErrorCodes.E001;
                if (CommonHelpers.setErrorCodeAndCheckMessage(internalErrorCodes, internalError, e)) {
                    internalError.setErrorDesc(internalErrorCodes.getValue());
                } else {
                    internalError.setErrorDesc(e.getMessage());
                }
            } else {
                // Any other exception, including a JSONException from a missing key or an
                // UnsupportedEncodingException from encode, is reported as E000.
                InternalErrorCodes internalCodes = InternalErrorCodes.E000;
                internalError.setErrorCode(internalCodes.getName());
                internalError.setErrorDesc(internalCodes.getValue());
            }
            // If a listener method threw inside the try, the listener is called a second time here
            // with this error.
            listener.onInternalError(internalError);
            e.printStackTrace();
        }
    }

}
