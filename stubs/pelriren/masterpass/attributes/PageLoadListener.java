// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.attributes;

/** Told when MasterPassWebView starts and finishes loading a page. */
public interface PageLoadListener {
    void onPageStartLoad();

    void onPageFinishLoad();
}
