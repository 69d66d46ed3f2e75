package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of activity_my_permissions: the communication-permission and express-consent entries, the
 * fragment container and the header.
 */
public final class MyPermissionsBinding {
    public final ConstraintLayout root;
    /**
     * The entries are plain text views, so click handling is set on the text itself.
     */
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final FragmentContainerView fragmentContainer;
    public final ToolbarBinding toolbar;

    /**
     * Views are stored as given. There is no getRoot, so callers read root directly.
     */
    public MyPermissionsBinding(ConstraintLayout root, MaterialTextView firstText, MaterialTextView secondText,
            FragmentContainerView fragmentContainer, ToolbarBinding toolbar) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
}
