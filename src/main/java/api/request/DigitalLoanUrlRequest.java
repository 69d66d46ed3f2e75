/*
 * Builds the JSON body of a digital loan URL request from caller values plus two fixed ones. Gson
 * writes each public field under its @SerializedName key, with the token under client_token. The
 * constructor has no reference number parameter, so referenceNo is always the same fixed string,
 * and sendSms is always N.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public final class DigitalLoanUrlRequest {

    @SerializedName("client_token")
    public String clientToken;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("campaignCode")
    public String campaignCode;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("basketInfo")
    public String basketInfo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    @SerializedName("bankIca")
    public String bankIca;

    @SerializedName("loanBankIca")
    public String loanBankIca;

    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    @SerializedName("sendSms")
    public String sendSms;

    @SerializedName("language")
    public String language;

    /**
     * bankIca and loanBankIca come second and third in the parameter list, ahead of the amount.
     * additionalParams is declared as a raw HashMap and is assigned straight to the typed field.
     * That means the caller's map itself is kept, not a copy.
     */
    public DigitalLoanUrlRequest(String clientToken,
                                 String bankIca,
                                 String loanBankIca,
                                 String amount,
                                 String orderNo,
                                 String campaignCode,
                                 String msisdn,
                                 String basketInfo,
                                 HashMap additionalParams,
                                 String macroMerchantId,
                                 String language) {

        this.clientToken = clientToken;
        this.referenceNo = "101252836185";
        this.amount = amount;
        this.orderNo = orderNo;
        this.campaignCode = campaignCode;
        this.msisdn = msisdn;
        this.basketInfo = basketInfo;
        this.macroMerchantId = macroMerchantId;
        this.bankIca = bankIca;
        this.loanBankIca = loanBankIca;
        this.additionalParams = additionalParams;
        this.sendSms = "N";
        this.language = language;
    }
}
