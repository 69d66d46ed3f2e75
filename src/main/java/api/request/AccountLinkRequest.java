/*
 * Holds the JSON body of an account link request in public fields, each written by Gson under its
 * @SerializedName key. The constructor takes only the token, msisdn, alias name and reference
 * number from the caller. It fills every other field with a fixed value, using empty strings for
 * clientIp, rtaPan, expiryDate, cardHolderName and cvv. As a result, no field is null after
 * construction unless one of the four arguments was.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

public final class AccountLinkRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("accountAliasName")
    public String accountAliasName;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("clientIp")
    public String clientIp;

    @SerializedName("actionType")
    public String actionType;

    @SerializedName("mobileAccountConfig")
    public String mobileAccountConfig;

    @SerializedName("identityVerificationFlag")
    public String identityVerificationFlag;

    @SerializedName("timeZone")
    public String timeZone;

    @SerializedName("uiChannelType")
    public String uiChannelType;

    @SerializedName("eActionType")
    public String eActionType;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("cardTypeFlag")
    public String cardTypeFlag;

    @SerializedName("defaultAccount")
    public String defaultAccount;

    @SerializedName("cpinFlag")
    public String cpinFlag;

    @SerializedName("expiryDate")
    public String expiryDate;

    @SerializedName("mmrpConfig")
    public String mmrpConfig;

    @SerializedName("delinkReason")
    public String delinkReason;

    @SerializedName("cardHolderName")
    public String cardHolderName;

    @SerializedName("cvv")
    public String cvv;

    public AccountLinkRequest(String token, String msisdn, String accountAliasName, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.accountAliasName = accountAliasName;
        this.referenceNo = referenceNo;
        // These defaults have no constructor parameter, so they are the same on every request. To
        // send another value, assign the public field after construction and before the object is
        // serialized.
        this.clientIp = "";
        this.actionType = "E";
        this.mobileAccountConfig = "MWA";
        this.identityVerificationFlag = "Y";
        this.timeZone = "+01";
        this.uiChannelType = "6";
        this.eActionType = "D";
        this.rtaPan = "";
        this.cardTypeFlag = "05";
        this.defaultAccount = "Y";
        this.cpinFlag = "Y";
        this.expiryDate = "";
        this.mmrpConfig = "110010";
        this.delinkReason = "manually deleted";
        this.cardHolderName = "";
        this.cvv = "";
    }
}
