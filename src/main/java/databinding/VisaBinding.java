package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.ToolbarBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the visa payment screen (activity_visa).
 */
public final class VisaBinding {
    public final ConstraintLayout root;
    /**
     * Has no click action until a check result arrives; CheckResultCollector sets a new listener
     * for each result.
     */
    public final MaterialButton payButton;
    /**
     * A MaterialButton, not a text view. CheckResultCollector writes the fee text into it.
     */
    public final MaterialButton feeText;
    public final FragmentContainerView fragmentContainer;
    public final MaterialTextView commissionText;
    /**
     * The included toolbar's own binding, reached through this field rather than by a lookup.
     */
    public final ToolbarBinding toolbar;
    public final CoordinatorLayout progressBar;

    public VisaBinding(ConstraintLayout root, MaterialButton payButton, MaterialButton feeText,
                       FragmentContainerView fragmentContainer, MaterialTextView commissionText,
                       ToolbarBinding toolbar, CoordinatorLayout progressBar) {
        this.root = root;
        this.payButton = payButton;
        this.feeText = feeText;
        this.fragmentContainer = fragmentContainer;
        this.commissionText = commissionText;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }
}
