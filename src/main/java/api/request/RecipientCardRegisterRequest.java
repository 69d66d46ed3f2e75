/*
 * Builds the JSON body for registering a recipient card. The constructor sets the token, msisdn,
 * rtaPan and alias from its arguments and fixes both referenceNo and language to constant strings.
 * clientId, clientType, dateTime, fp and version are never assigned here, so they stay null until
 * a caller sets those public fields.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

public final class RecipientCardRegisterRequest {

    @SerializedName("clientId")
    public String clientId;

    @SerializedName("clientType")
    public String clientType;

    @SerializedName("dateTime")
    public String dateTime;

    @SerializedName("fp")
    public String fp;

    @SerializedName("version")
    public String version;

    @SerializedName("token")
    public String token;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("rtaPan")
    public String rtaPan;

    @SerializedName("recipientCardAliasName")
    public String recipientCardAliasName;

    @SerializedName("language")
    public String language;

    public RecipientCardRegisterRequest(String token,
                                        String msisdn,
                                        String rtaPan,
                                        String recipientCardAliasName) {
        this.token = token;
        this.referenceNo = "000000001";
        this.msisdn = msisdn;
        this.rtaPan = rtaPan;
        this.recipientCardAliasName = recipientCardAliasName;
        this.language = "tur";
    }
}
