/*
 * Builds the JSON body of a purchase made with a stored account, chosen by listAccountName. Gson
 * writes each public field under its @SerializedName key. The constructor copies twelve caller
 * arguments and then sets seven fields it has no parameters for. userId, password, encPassword and
 * clientIp become empty strings, sendSmsMerchant becomes Y, and encCPin and aav get the same fixed
 * strings that MoneySendRequest uses.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class PurchaseRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    /**
     * This field is the account's list name, where MoneySendRequest carries sender and recipient
     * alias names. The rest of the field set matches that class.
     */
    @SerializedName("listAccountName")
    public String listAccountName;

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

    public PurchaseRequest(String token,
                           String msisdn,
                           String listAccountName,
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
        this.listAccountName = listAccountName;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvc = cvc;
        // additionalParams stores the caller's map by reference, so later edits to that map show
        // up when the request is serialized.
        this.additionalParams = additionalParams;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        // These defaults have no constructor parameter, so every purchase request starts with the
        // same values until the public fields are reassigned.
        this.userId = "";
        this.password = "";
        this.encPassword = "";
        this.sendSmsMerchant = "Y";
        this.clientIp = "";
        this.encCPin = "11";
        this.aav = "aav";
    }
}
