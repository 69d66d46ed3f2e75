/*
 * Ties WebView page events to the hosting ShowWebViewFragment: page start shows its progress
 * overlay, while page finish and load errors hide it. Every link navigation is reloaded inside the
 * same view.
 */
package app.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class ShowWebViewClient extends WebViewClient {
    public final ShowWebViewFragment fragment;

    public ShowWebViewClient(ShowWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.fragment.setLoading(false);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.fragment.setLoading(true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        // Hiding here keeps the overlay from staying up when a load fails.
        this.fragment.setLoading(false);
        super.onReceivedError(view, request, error);
    }

    // keeps every navigation inside this web view
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // With a null request, String.valueOf turns the null Uri into the text "null", which is
        // then loaded; returning true tells the WebView the load was handled here.
        Uri requestUrl = null;
        if (request != null) {
            requestUrl = request.getUrl();
        }
        String url = String.valueOf(requestUrl);
        if (view != null) {
            view.loadUrl(url);
        }
        return true;
    }
}
