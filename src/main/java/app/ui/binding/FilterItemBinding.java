package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of item_tripplanner_filter: one filter choice of the trip planner filter sheet, a button.
 * (The screens used the binding half of the R8-merged PlayServicesHelper; this is that half.)
 */
public final class FilterItemBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;

    /**
     * Both views are stored as passed. There is no getRoot, so callers read root directly.
     */
    public FilterItemBinding(ConstraintLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }
}
