// Stands in for the MasterPass payment SDK (outside code that can't be had here): only the members
// the app calls. See MasterPassServices.
package pelriren.masterpass.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The web view the SDK shows a 3-D Secure page in; it reports page loads to its callback. */
public class MasterPassWebView extends WebView {
    private PageLoadListener pageLoadCallback;

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadCallback != null) {
                    pageLoadCallback.onPageStartLoad();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadCallback != null) {
                    pageLoadCallback.onPageFinishLoad();
                }
            }
        });
    }

    public void setPageLoadCallback(PageLoadListener callback) {
        this.pageLoadCallback = callback;
    }
}
