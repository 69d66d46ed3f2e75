/*
 * Shows or hides the payment fragment's loading layout in response to web view page events: it is
 * made visible when a page starts loading and gone when loading finishes. Each call reads the
 * fragment's current binding, and checkNotNull throws if it is null. The callback must therefore
 * be removed before the binding is cleared, which the fragment's onDestroyView does.
 */
package ui.payment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import bindings.Payment3DBinding;

import pelriren.masterpass.attributes.PageLoadListener;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadCallback implements PageLoadListener {

    public final Payment3DFragment fragment;

    public PageLoadCallback(Payment3DFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinishLoad() {
        Payment3DBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayoutCompat loadingLayout = (LinearLayoutCompat) binding.loadingLayout;
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPageStartLoad() {
        Payment3DBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayoutCompat loadingLayout = (LinearLayoutCompat) binding.loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
    }
}
