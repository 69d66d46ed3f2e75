// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.ServiceResult;

public interface UpdateUserListerner extends ServiceListener {
    /** The service asks for one more step (an OTP or 3-D Secure) before it goes on. */
    void onVerifyUser(ServiceResult result);
}
