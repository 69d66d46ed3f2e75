package app.ui.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binding of the included layout_progressbar: the root itself is the progress overlay that the
 * screens show and hide.
 */
public final class IncludeProgressbarBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout progressBar;

    /**
     * When both arguments are the same view, toggling progressBar toggles the whole included
     * layout.
     */
    public IncludeProgressbarBinding(CoordinatorLayout root, CoordinatorLayout progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
