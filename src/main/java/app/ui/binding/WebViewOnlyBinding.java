package app.ui.binding;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of fragment_web_view_only: the web page, a close button and the progress overlay.
 */
public final class WebViewOnlyBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton closeButton;
    /**
     * A CoordinatorLayout overlay, not a ProgressBar, so it is shown and hidden as a plain view.
     */
    public final CoordinatorLayout progressBar;
    public final WebView webView;

    /**
     * Views are stored as passed; none is checked.
     */
    public WebViewOnlyBinding(ConstraintLayout root, AppCompatImageButton closeButton, CoordinatorLayout progressBar,
            WebView webView) {
        this.root = root;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
