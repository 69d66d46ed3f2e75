/*
 * Holds a list screen's recycler, an overlay coordinator and an empty-state text. The two
 * constructors accept the same views in different parameter orders and store them identically.
 */
package app.ui.binding;

// Class: ListBinding
// Base: java.lang.Object
// Interfaces: none
public final class ListBinding {
    public final com.google.android.material.textview.MaterialTextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /** The progress overlay, under the name the card list collectors use. */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout progressBar;
    /**
     * The root layout is not stored. The coordinator is written to both coordinator and
     * progressBar, so showing or hiding either name affects the same view.
     */
    public ListBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, androidx.recyclerview.widget.RecyclerView recyclerview, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorlayout, com.google.android.material.textview.MaterialTextView materialtextview) {
        super();
        this.recycler = recyclerview;
        this.coordinator = coordinatorlayout;
        this.progressBar = coordinatorlayout;
        this.emptyText = materialtextview;
    }
    /**
     * Gives the same result as the other constructor, only with the text view before the list;
     * Java chooses between them by argument types.
     */
    public ListBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, com.google.android.material.textview.MaterialTextView materialtextview, androidx.recyclerview.widget.RecyclerView recyclerview, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorlayout) {
        super();
        this.emptyText = materialtextview;
        this.recycler = recyclerview;
        this.coordinator = coordinatorlayout;
        this.progressBar = coordinatorlayout;
    }
}
