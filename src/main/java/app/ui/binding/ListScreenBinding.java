/*
 * Holds a list screen's views: a title, a RecyclerView and a coordinator layout stored twice, as
 * coordinator and as progressBar. The two constructors differ only in argument order, so callers
 * can pass the views in either order.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListScreenBinding {

    public final RecyclerView list;

    public final CoordinatorLayout coordinator;

    /** The progress overlay, under the name the card list collectors use. */

    public final CoordinatorLayout progressBar;

    public final MaterialTextView title;

    public ListScreenBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout) {
        this.title = materialTextView;
        this.list = recyclerView;
        this.coordinator = coordinatorLayout;
        this.progressBar = coordinatorLayout;
    }

    /**
     * Fills the same fields as the constructor above, with the title last.
     */
    public ListScreenBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, MaterialTextView materialTextView) {
        this.list = recyclerView;
        this.coordinator = coordinatorLayout;
        this.progressBar = coordinatorLayout;
        this.title = materialTextView;
    }
}
