// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RegisterCardResult;

public interface RegisterCardListener extends ServiceListener {
    void onSuccess(RegisterCardResult result);

    /** The service asks for one more step (an OTP or 3-D Secure) before it goes on. */
    void onVerifyUser(ServiceResult result);
}
