/*
 * Hosts a full-screen WebView that loads one URL passed in its arguments, with a progress overlay
 * and a close button. ShowWebViewLauncher stores the URL under show_web_view_fragment_url and adds
 * the fragment over the activity content and onto the back stack. onViewCreated configures the
 * WebView and attaches a ShowWebViewClient, which calls setLoading on page start, finish and
 * error. onDestroy destroys the WebView and clears both references.
 */
package app.fragments;

import views.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.helpers.BaseFragment;
import app.ui.binding.WebViewOnlyBinding;
import app.ui.clicks.ClickHandler;
import views.ViewUtils;

import com.brinelio.burulas.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShowWebViewFragment extends BaseFragment {
    /** Always 0; the click listeners read it. */
    public static final int INIT_TRIGGER = 0;
    /** Always 0; the click listeners read it. */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_CODE = 0;
    /**
     * Set by onCreateView and cleared in onDestroy; setLoading and onViewCreated dereference it,
     * so they must run while it is set.
     */
    public WebViewOnlyBinding binding;
    /**
     * Same WebView as binding.webView, kept separately so onDestroy can clear and destroy it.
     */
    public WebView webView;

    /**
     * true shows the progress overlay and false hides it, both through ViewUtils;
     * ShowWebViewClient drives it from its page callbacks.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            CoordinatorLayout progressBar = this.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            ViewUtils.show(progressBar);
        } else {
            CoordinatorLayout progressBar = this.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            ViewUtils.hide(progressBar);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558549, container, false);
        // missingId tracks the id about to be looked up, so the exception names the first absent
        // view.
        int missingId = R.id.buttonClose;
        AppCompatImageButton closeButton = (AppCompatImageButton) views.ViewBindings.findChildViewById(R.id.buttonClose, view);
        if (closeButton != null) {
            missingId = R.id.progressBar;
            CoordinatorLayout progressBar = (CoordinatorLayout) views.ViewBindings.findChildViewById(R.id.progressBar, view);
            if (progressBar != null) {
                missingId = R.id.webView;
                WebView webView = (WebView) views.ViewBindings.findChildViewById(R.id.webView, view);
                if (webView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new WebViewOnlyBinding(root, closeButton, progressBar, webView);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            // clearHistory comes before destroy, because the WebView may not be used once
            // destroyed.
            this.webView.clearHistory();
            this.webView.destroy();
        }
        this.webView = null;
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String url = null;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            url = arguments.getString("show_web_view_fragment_url");
        }
        // The overlay is shown before loading starts and stays until the client's onPageFinished
        // or onReceivedError hides it; with no url argument nothing loads, so it stays visible.
        this.setLoading(true);
        WebViewOnlyBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        this.webView = currentBinding.webView;
        if (this.webView != null) {
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setAllowContentAccess(true);
            this.webView.getSettings().setDomStorageEnabled(true);
            WebView currentWebView = this.webView;
            // The client is set before loadUrl so the first page's start and finish callbacks
            // reach setLoading.
            ShowWebViewClient webViewClient = new ShowWebViewClient(this);
            currentWebView.setWebViewClient(webViewClient);
            if (url != null) {
                this.webView.loadUrl(url);
            }
        }
        AppCompatImageButton closeButton = this.binding.closeButton;
        ClickHandler clickHandler = new ClickHandler(13, this);
        closeButton.setOnClickListener(clickHandler);
    }

    public static final class ShowWebViewLauncher {
        public static void show(FragmentManager manager, String url) {
            // Fails fast on a null url through Kotlin's parameter check, before any transaction
            // starts.
            Intrinsics.checkNotNullParameter(url, "url");
            Bundle bundle = new Bundle();
            bundle.putString("show_web_view_fragment_url", url);
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = new ShowWebViewFragment();
            fragment.setArguments(bundle);
            // 16908290 is android.R.id.content
            transaction.add(16908290, fragment, null);
            // The named back stack entry lets a back press pop the fragment; commit schedules the
            // add rather than running it at once.
            transaction.addToBackStack("ShowWebViewFragment");
            transaction.commit();
        }
    }
}
