// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.response;

/** A step answer of the payment service that asks for more (e.g. an OTP). */
public class ServiceResult {
    private final String refNo;
    private final String responseCode;
    private final String responseDesc;

    public ServiceResult(String refNo, String responseCode, String responseDesc) {
        this.refNo = refNo;
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }
}
