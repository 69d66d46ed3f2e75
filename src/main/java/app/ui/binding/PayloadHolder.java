package app.ui.binding;

// Class: PayloadHolder
// Base: java.lang.Object
// Interfaces: none
public final class PayloadHolder {
    public final int variant;
    public final java.lang.Object first;
    public final android.view.View second;
    public final android.view.View third;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /** first under the name the dealer type row (MelveRiaTypeAdapter) reads: its checkbox. */
    public final java.lang.Object checkBox;
    /** second and third under the names the dealer type row reads: its title and divider. */
    public final android.view.View title;
    public final android.view.View divider;
    /**
     * first is untyped, so callers must cast it according to the variant they passed in as i.
     */
    public PayloadHolder(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, java.lang.Object object, android.view.View view, android.view.View view1, int i) {
        super();
        this.variant = i;
        this.root = constraintlayout;
        this.first = object;
        this.checkBox = object;
        this.second = view;
        this.third = view1;
        this.title = view;
        this.divider = view1;
    }

    /**
     * The transactions filter sheet (dialog_transactions_filter): first is its option list.
     */
    public static PayloadHolder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(com.brinelio.burulas.R.layout.dialog_transactions_filter, parent, attachToParent);
        int id = com.brinelio.burulas.R.id.recyclerview;
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) views.ViewBindings.findChildViewById(id, view);
        if (recyclerView == null) {
            throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new PayloadHolder((androidx.constraintlayout.widget.ConstraintLayout) view, recyclerView, null, null, 0);
    }
}
