package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the subscription payment screen (activity_subscription).
 */
public final class SubscriptionBinding {
    public final ConstraintLayout root;
    public final MaterialButton subscribeButton;
    /**
     * The fee sits in a MaterialButton rather than a text view, so it takes button styling and is
     * clickable by default.
     */
    public final MaterialButton subscribeFeeText;
    public final FragmentContainerView fragmentContainer;
    public final MaterialTextView commissionText;
    /**
     * The toolbar is held as its own nested binding, so its views are reached through this field
     * rather than through root.
     */
    public final ToolbarBinding toolbar;
    /**
     * progressBar is a whole CoordinatorLayout, so showing or hiding it toggles everything inside
     * it.
     */
    public final CoordinatorLayout progressBar;

    public SubscriptionBinding(ConstraintLayout root, MaterialButton subscribeButton, MaterialButton subscribeFeeText,
                               FragmentContainerView fragmentContainer, MaterialTextView commissionText,
                               ToolbarBinding toolbar, CoordinatorLayout progressBar) {
        this.root = root;
        this.subscribeButton = subscribeButton;
        this.subscribeFeeText = subscribeFeeText;
        this.fragmentContainer = fragmentContainer;
        this.commissionText = commissionText;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }
}
