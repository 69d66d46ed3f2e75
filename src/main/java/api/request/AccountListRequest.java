/*
 * Holds the JSON body of an account list request. The constructor always sets listType to ACCOUNT,
 * so the caller supplies only the token, msisdn and reference number.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

public final class AccountListRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("listType")
    public String listType;

    public AccountListRequest(String token, String msisdn, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.referenceNo = referenceNo;
        listType = "ACCOUNT";
    }
}
