// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.results;

/** The state of the user's MasterPass account: six '0'/'1' flags. */
public class CheckMasterPassResult {
    private final String refNo;
    private final String accountStatus;

    public CheckMasterPassResult(String refNo, String accountStatus) {
        this.refNo = refNo;
        this.accountStatus = accountStatus;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getAccountStatus() {
        return accountStatus;
    }
}
