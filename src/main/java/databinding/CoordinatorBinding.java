package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of the included progress layout: its root, which is also the progress view that callers
 * show and hide.
 */
public final class CoordinatorBinding {
    public final CoordinatorLayout root;
    public final int kind;
    public final Object progressBar;

    /**
     * Only stores the three values; nothing is looked up or checked for null here.
     */
    public CoordinatorBinding(CoordinatorLayout root, int kind, Object progressBar) {
        this.root = root;
        this.kind = kind;
        this.progressBar = progressBar;
    }
}
