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
    /**
     * first is untyped, so callers must cast it according to the variant they passed in as i.
     */
    public PayloadHolder(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, java.lang.Object object, android.view.View view, android.view.View view1, int i) {
        super();
        this.variant = i;
        this.root = constraintlayout;
        this.first = object;
        this.second = view;
        this.third = view1;
    }
}
