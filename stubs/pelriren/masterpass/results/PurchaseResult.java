// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.results;

/** A paid purchase. */
public class PurchaseResult {
    private final String refNo;
    private final String token;

    public PurchaseResult(String refNo, String token) {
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
