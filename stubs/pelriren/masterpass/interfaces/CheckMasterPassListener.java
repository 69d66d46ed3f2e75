// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.results.CheckMasterPassResult;

public interface CheckMasterPassListener extends ServiceListener {
    void onSuccess(CheckMasterPassResult result);
}
