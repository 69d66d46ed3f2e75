package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewBindings;

/**
 * Binding of layout_bottom_sheet_drag_line, the handle at the top of the bottom sheets. (The screens
 * used the binding half of the R8-merged DialogBinding2; this is that half.)
 */
public final class DragLineBinding {
    public final ConstraintLayout root;
    public final View viewLine;

    public DragLineBinding(ConstraintLayout root, View viewLine) {
        this.root = root;
        this.viewLine = viewLine;
    }

    /**
     * view must be the layout's root ConstraintLayout, or the cast throws ClassCastException.
     */
    public static DragLineBinding bind(View view) {
        View viewLine = ViewBindings.findChildViewById(2131362923, view);
        if (viewLine != null) {
            return new DragLineBinding((ConstraintLayout) view, viewLine);
        }
        // Reached only when the line view is missing; the message names the same id that was
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362923)));
    }
}
