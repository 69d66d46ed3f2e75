/*
 * Builds the JSON body of an account action request by copying the caller's values into public
 * fields that Gson writes under their @SerializedName keys. The one conversion is actionType,
 * where the constructor turns the ActionType enum into the one-letter code the JSON field carries.
 */
package api.request;

import pelriren.masterpass.util.ActionType;

import com.google.gson.annotations.SerializedName;

public final class ActionRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("amount")
    public String amount;

    @SerializedName("listAccountName")
    public String listAccountName;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("endDate")
    public String endDate;

    @SerializedName("actionType")
    public String actionType;

    @SerializedName("productId")
    public String productId;

    public ActionRequest(String token,
                         String msisdn,
                         String amount,
                         String listAccountName,
                         String referenceNo,
                         String endDate,
                         ActionType actionType,
                         String productId) {
        this.token = token;
        this.msisdn = msisdn;
        this.amount = amount;
        this.listAccountName = listAccountName;
        this.referenceNo = referenceNo;
        this.endDate = endDate;

        // INSERT becomes A, UPDATE becomes U and DELETE becomes D. Any other constant falls to the
        // default branch and leaves actionType null. A null argument throws NullPointerException
        // as soon as the switch runs.
        switch (actionType) {
            case INSERT:
                this.actionType = "A";
                break;
            case UPDATE:
                this.actionType = "U";
                break;
            case DELETE:
                this.actionType = "D";
                break;
            default:
                break;
        }

        this.productId = productId;
    }
}
