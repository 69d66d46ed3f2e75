package bindings;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import pelriren.masterpass.attributes.MasterPassWebView;

/**
 * Views of the 3-D Secure sheet (fragment_payment_webview). The last constructor argument is the
 * variant number the shrinker gave this layout in its merged binding class; it is not kept.
 */
public final class Payment3DBinding {
    /**
     * All four views are stored exactly as passed, with no null checks, so the caller must supply
     * each one.
     */
    public final ConstraintLayout root;
    public final LinearLayoutCompat loadingLayout;
    public final MasterPassWebView masterpassWebView;
    public final LinearLayoutCompat titleContainer;

    public Payment3DBinding(ConstraintLayout root, LinearLayoutCompat loadingLayout, MasterPassWebView masterpassWebView,
                            LinearLayoutCompat titleContainer, int variant) {
        // The variant argument is read by nothing here, so two layouts that differ only by variant
        // produce identical objects.
        this.root = root;
        this.loadingLayout = loadingLayout;
        this.masterpassWebView = masterpassWebView;
        this.titleContainer = titleContainer;
    }
}
