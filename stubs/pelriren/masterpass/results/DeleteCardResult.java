// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.results;

/** A card removed from the wallet. */
public class DeleteCardResult {
    private final String refNo;

    public DeleteCardResult(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNo() {
        return refNo;
    }
}
