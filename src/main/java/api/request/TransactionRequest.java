/*
 * Builds the JSON body of a card transaction request. Gson writes each public field under its
 * @SerializedName key. The constructor copies fifteen caller arguments, covering card data,
 * amount, order, alias, installment, reward and additionalParams. It then fixes six fields it has
 * no parameters for: clientIp, encPassword and password become empty strings, actionType becomes
 * A, and encCPin and aav get fixed strings.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class TransactionRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("expiryDate")
    public String expiryDate;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("accountAliasName")
    public String accountAliasName;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardValue")
    public String rewardValue;

    @SerializedName("cardHolderName")
    public String cardHolderName;

    @SerializedName("cvc")
    public String cvc;

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("clientIp")
    public String clientIp;

    /**
     * actionType is always set to A by the constructor, which is the same letter ActionRequest
     * uses for INSERT.
     */
    @SerializedName("actionType")
    public String actionType;

    @SerializedName("encPassword")
    public String encPassword;

    @SerializedName("password")
    public String password;

    @SerializedName("encCPin")
    public String encCPin;

    @SerializedName("aav")
    public String aav;

    /**
     * cardHolderName, cvc and additionalParams come after the reward values in the parameter list.
     * Callers that pass arguments by position must follow this order, not the order of the fields.
     */
    public TransactionRequest(String token,
                              String msisdn,
                              String rtaPan,
                              String expiryDate,
                              String amount,
                              String orderNo,
                              String accountAliasName,
                              String referenceNo,
                              String macroMerchantId,
                              Integer installmentCount,
                              String rewardName,
                              String rewardValue,
                              String cardHolderName,
                              String cvc,
                              HashMap<String, Object> additionalParams) {
        this.token = token;
        this.msisdn = msisdn;
        this.rtaPan = rtaPan;
        this.expiryDate = expiryDate;
        this.amount = amount;
        this.orderNo = orderNo;
        this.accountAliasName = accountAliasName;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.cardHolderName = cardHolderName;
        this.cvc = cvc;
        this.additionalParams = additionalParams;
        // These six fields cannot be passed in. Writing the public field after construction is the
        // only way to change them before serialization.
        this.clientIp = "";
        this.actionType = "A";
        this.encPassword = "";
        this.password = "";
        this.encCPin = "11";
        this.aav = "aav";
    }
}
