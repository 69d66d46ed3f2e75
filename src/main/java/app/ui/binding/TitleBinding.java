/*
 * Binds a layout made of a root, a title text view and an inner container. inflate builds it from
 * a fresh layout through the variant-1 constructor. The variant-0 constructor takes the same views
 * with container and title swapped in the parameter list.
 */
package app.ui.binding;

import views.ViewBindings;

import pelriren.masterpass.R;

// Class: TitleBinding
// Base: java.lang.Object
// Interfaces: none
public final class TitleBinding {
    public final int variant;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.textview.MaterialTextView title;
    public static app.ui.binding.TitleBinding inflate(android.view.LayoutInflater layoutinflater) {
        // With a null parent and attachToRoot false, the view gets no parent layout params and is
        // left unattached.
        android.view.View view = layoutinflater.inflate(2131558607, null, false);
        // i tracks the id being looked up, title first and then the container, so the exception
        // names the first missing one.
        int i = R.id.title;
        com.google.android.material.textview.MaterialTextView materialtextview = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(R.id.title, view);
        if (materialtextview != null) {
            i = 2131362868;
            androidx.constraintlayout.widget.ConstraintLayout constraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) views.ViewBindings.findChildViewById(2131362868, view);
            if (constraintlayout != null) {
                // The root cast happens only after both children are found, and this argument
                // order selects the variant-1 constructor.
                return new app.ui.binding.TitleBinding((androidx.constraintlayout.widget.ConstraintLayout) view, materialtextview, constraintlayout);
            }
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    public TitleBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, androidx.constraintlayout.widget.ConstraintLayout constraintlayout1, com.google.android.material.textview.MaterialTextView materialtextview) {
        super();
        this.variant = 0;
        this.root = constraintlayout;
        this.container = constraintlayout1;
        this.title = materialtextview;
    }
    public TitleBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, com.google.android.material.textview.MaterialTextView materialtextview, androidx.constraintlayout.widget.ConstraintLayout constraintlayout1) {
        super();
        this.variant = 1;
        this.root = constraintlayout;
        this.title = materialtextview;
        this.container = constraintlayout1;
    }
    /**
     * Both branches return root, whatever the variant.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
