// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.response;

/** A refusal of the payment service, with its response code and text. */
public class ServiceError extends ServiceResult {
    public ServiceError(String refNo, String responseCode, String responseDesc) {
        super(refNo, responseCode, responseDesc);
    }
}
