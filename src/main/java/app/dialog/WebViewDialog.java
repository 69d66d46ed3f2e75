/*
 * Shows a full-screen dialog that loads a URL into a WebView under a title and a close button.
 * showUrl stores the URL and title and turns JavaScript on. onSaveInstanceState writes these three
 * values to the bundle, and onViewCreated reads them back when the fragment is recreated without
 * them. onViewCreated then sets the title, the close listener and the WebView settings, and loads
 * the page. A WebViewClient keeps every navigation inside the same view and hides the progress bar
 * once a page finishes loading.
 */
package app.dialog;
import views.ViewFinder;

import views.ViewBindings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import pelriren.masterpass.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SourceProvider;

import views.ViewUtils;

import app.ui.clicks.ClickHandler;

public final class WebViewDialog extends DialogFragment {
    /**
     * Created in onCreateView and cleared in onDestroy. The page-finished callback checks it for
     * null, because loading can end after the fragment is gone.
     */
    public SourceProvider binding;
    public String url;
    /**
     * showUrl sets this to true, and restoring state also defaults it to true when the key is
     * absent.
     */
    public boolean jsEnabled;

    public String title;

    public static final int $stable = 0;

    /**
     * The fields are assigned after show, which only commits the fragment transaction
     * asynchronously, so they are still set before onViewCreated reads them.
     */
    public final void showUrl(FragmentManager fragmentManager, String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        super.show(fragmentManager, "WebViewDialog");
        this.url = url;
        this.jsEnabled = true;
        this.title = title;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(2131558513, container, false);
        // Tracks the view id being looked up so a missing one can be reported
        int missingId = 2131362019;
        MaterialButton closeButton = (MaterialButton) ViewFinder.findChildViewById(2131362019, view);
        if (closeButton != null) {
            missingId = 2131362579;
            ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(2131362579, view);
            if (progress != null) {
                missingId = R.id.title;
                MaterialTextView titleView = (MaterialTextView) ViewFinder.findChildViewById(R.id.title, view);
                if (titleView != null) {
                    missingId = 2131362937;
                    WebView webView = (WebView) ViewFinder.findChildViewById(2131362937, view);
                    if (webView != null) {
                        // The root must be a ConstraintLayout. The binding keeps the close button,
                        // progress bar, title and WebView in the order passed to the constructor,
                        // with 0 as the final argument.
                        return (binding = new SourceProvider((ConstraintLayout) view, closeButton, progress, titleView, webView, 0)).getRoot();
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null, and its resource name is
        // reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onViewCreated reads when restoring.
        outState.putString("url", this.url);
        outState.putString("title", this.title);
        outState.putBoolean("jsEnabled", this.jsEnabled);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }
        // Restores only when url is null, which happens after recreation from a saved state. An
        // instance shown through showUrl keeps its own fields and ignores the bundle.
        if (savedInstanceState != null && this.url == null) {
            this.url = savedInstanceState.getString("url");
            this.title = savedInstanceState.getString("title");
            this.jsEnabled = savedInstanceState.getBoolean("jsEnabled", true);
        }
        String str = this.title;
        // A null title leaves the title view with whatever text the layout gave it.
        if (str != null) {
            SourceProvider titleBinding = binding;
            Intrinsics.checkNotNull(titleBinding);
            ((MaterialTextView) titleBinding.tertiary).setText(str);
        }
        // The close button is reached through the binding's secondary slot and gets a ClickHandler
        // built with index 10 and this dialog.
        SourceProvider buttonBinding = binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((MaterialButton) buttonBinding.secondary).setOnClickListener(new ClickHandler(10, this));
        SourceProvider webBinding = binding;
        Intrinsics.checkNotNull(webBinding);
        // The binding's fallback slot holds the WebView passed in onCreateView.
        WebView webView = (WebView) webBinding.fallback;
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(this.jsEnabled);
            // DOM storage is always enabled, whatever jsEnabled says.
            webView.getSettings().setDomStorageEnabled(true);
            String string = this.url;
            if (string != null) {
                webView.loadUrl(string);
            } else {
                // A null url at this point throws, so the dialog must be opened through showUrl or
                // restored from a bundle that holds a URL.
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            webView.setWebViewClient(new WebViewClient(){

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Every requested URL is loaded into this same view. Returning true tells the
                    // WebView the request has been handled, so it does not load it itself.
                    if (view != null) {
                        String string = request.getUrl().toString();
                        if (string != null) {
                            view.loadUrl(string);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("url");
                            throw null;
                        }
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The binding is read fresh from the dialog on every call, so a callback that
                    // arrives after onDestroy finds null and does nothing.
                    SourceProvider currentBinding = WebViewDialog.this.binding;
                    if (currentBinding != null) {
                        Intrinsics.checkNotNull(currentBinding);
                        ProgressBar progress = (ProgressBar) currentBinding.primary;
                        Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                        ViewUtils.hide(progress);
                    }
                }
            });
        }
    }

    /**
     * A public no-argument constructor lets the FragmentManager recreate this dialog from saved
     * state.
     */
    public WebViewDialog() {
    }
}
