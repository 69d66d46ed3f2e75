// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.results;

/** A purchase paid after its 3-D Secure step. */
public class ValidateTransaction3DResult {
    private final String refNo;
    private final String token;

    public ValidateTransaction3DResult(String refNo, String token) {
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
