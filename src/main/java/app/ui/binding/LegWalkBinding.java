package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_tripplanner_plan_walk: a walking leg of the plan detail (start arrow or dash,
 * duration and the button that opens the walk in Google Maps).
 */
public final class LegWalkBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutStep;
    public final AppCompatImageView iconStartArrow;
    public final AppCompatImageView iconStartDash;
    public final MaterialTextView textDuration;
    public final MaterialButton buttonDetails;

    /**
     * Both start icons, arrow and dash, are held. Which one is visible is left to the caller.
     * Views are stored as given, with no null checks.
     */
    public LegWalkBinding(ConstraintLayout root, ConstraintLayout layoutStep, AppCompatImageView iconStartArrow,
                          AppCompatImageView iconStartDash, MaterialTextView textDuration, MaterialButton buttonDetails) {
        this.root = root;
        this.layoutStep = layoutStep;
        this.iconStartArrow = iconStartArrow;
        this.iconStartDash = iconStartDash;
        this.textDuration = textDuration;
        this.buttonDetails = buttonDetails;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
