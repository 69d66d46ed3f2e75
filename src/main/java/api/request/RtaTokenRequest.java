/*
 * Holds the token, rtaPan and reference number for a request keyed on rtaPan. Each value is copied
 * unchanged into a public field that Gson writes under its @SerializedName key.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

public final class RtaTokenRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("referenceNo")
    public String referenceNo;

    public RtaTokenRequest(String token,
                           String rtaPan,
                           String referenceNo) {
        this.token = token;
        this.rtaPan = rtaPan;
        this.referenceNo = referenceNo;
    }
}
