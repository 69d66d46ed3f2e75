/*
 * Carries a card payment request as public fields that Gson writes under their @SerializedName
 * keys. The constructor copies each of its thirteen arguments into the matching field with no
 * checks and no defaults. Null arguments therefore stay null, and additionalParams holds a
 * reference to the caller's map rather than a copy.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class CardPaymentRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("expiryDate")
    public String expiryDate;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    @SerializedName("cvc")
    public String cvc;

    @SerializedName("cardHolderName")
    public String cardHolderName;

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    /**
     * installmentCount is a boxed Integer and can be null. The amount and the other values are
     * plain strings, sent in whatever format the caller passes.
     */
    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardValue")
    public String rewardValue;

    /**
     * The parameter order is not the field order: macroMerchantId and additionalParams come last,
     * after the reward values. Positional callers must follow the parameter list, not the field
     * list.
     */
    public CardPaymentRequest(String token,
                          String rtaPan,
                          String expiryDate,
                          String amount,
                          String orderNo,
                          String referenceNo,
                          String cvc,
                          String cardHolderName,
                          Integer installmentCount,
                          String rewardName,
                          String rewardValue,
                          String macroMerchantId,
                          HashMap<String, Object> additionalParams) {

        this.token = token;
        this.rtaPan = rtaPan;
        this.expiryDate = expiryDate;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvc = cvc;
        this.cardHolderName = cardHolderName;
        this.additionalParams = additionalParams;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
    }
}
