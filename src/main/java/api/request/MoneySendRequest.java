/*
 * Builds the JSON body of a money send request, with each public field written by Gson under its
 * @SerializedName key. The constructor copies fourteen caller arguments into matching fields. It
 * then fills seven more fields for which it has no parameters: userId, password, encPassword and
 * clientIp become empty strings, sendSmsMerchant becomes Y, and encCPin and aav get fixed strings.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class MoneySendRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    /**
     * moneySendType is passed through as given, with no check against any set of allowed values.
     */
    @SerializedName("moneySendType")
    public String moneySendType;

    @SerializedName("senderAliasName")
    public String senderAliasName;

    @SerializedName("recipientAliasName")
    public String recipientAliasName;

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

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardValue")
    public String rewardValue;

    @SerializedName("userId")
    public String userId;

    @SerializedName("password")
    public String password;

    @SerializedName("encPassword")
    public String encPassword;

    @SerializedName("sendSmsMerchant")
    public String sendSmsMerchant;

    @SerializedName("clientIp")
    public String clientIp;

    @SerializedName("encCPin")
    public String encCPin;

    @SerializedName("aav")
    public String aav;

    public MoneySendRequest(String token,
                            String msisdn,
                            String moneySendType,
                            String senderAliasName,
                            String recipientAliasName,
                            String amount,
                            String orderNo,
                            String referenceNo,
                            String macroMerchantId,
                            String cvc,
                            HashMap<String, Object> additionalParams,
                            Integer installmentCount,
                            String rewardName,
                            String rewardValue) {

        this.token = token;
        this.msisdn = msisdn;
        this.moneySendType = moneySendType;
        this.senderAliasName = senderAliasName;
        this.recipientAliasName = recipientAliasName;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvc = cvc;
        // Only a reference to the caller's map is stored, so changes made to that map before
        // serialization appear in the request.
        this.additionalParams = additionalParams;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        // These seven assignments run last and can only be changed by writing the public fields
        // after construction.
        this.userId = "";
        this.password = "";
        this.encPassword = "";
        this.sendSmsMerchant = "Y";
        this.clientIp = "";
        this.encCPin = "11";
        this.aav = "aav";
    }
}
