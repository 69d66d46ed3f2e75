// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;

/** The two error callbacks every MasterPassServices listener has. */
public interface ServiceListener {
    void onInternalError(InternalError internalError);

    void onServiceError(ServiceError serviceError);
}
