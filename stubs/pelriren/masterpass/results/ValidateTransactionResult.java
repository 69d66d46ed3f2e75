// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.results;

/** An OTP the payment service accepted. */
public class ValidateTransactionResult {
    private final String refNo;
    private final String token;

    public ValidateTransactionResult(String refNo, String token) {
        this.refNo = refNo;
        this.token = token;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getToken() {
        return token;
    }
}
