/*
 * Carries a client token and a reference number for a digital loan list request, sending the token
 * under the key client_token.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

public final class DigitalLoanListRequest {

    @SerializedName("client_token")
    public String clientToken;

    @SerializedName("referenceNo")
    public String referenceNo;

    public DigitalLoanListRequest(String clientToken, String referenceNo) {
        this.clientToken = clientToken;
        this.referenceNo = referenceNo;
    }
}
