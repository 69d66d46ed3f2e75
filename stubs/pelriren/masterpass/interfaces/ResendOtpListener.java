// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.ResendOtpResult;

public interface ResendOtpListener extends ServiceListener {
    void onSuccess(ResendOtpResult result);
}
