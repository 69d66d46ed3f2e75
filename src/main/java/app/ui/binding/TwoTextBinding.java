/*
 * Holds a root layout with a title and a subtitle text view. The first text view passed becomes
 * title and the second subtitle, so swapping the arguments swaps what each name shows.
 */
package app.ui.binding;

// Class: TwoTextBinding
// Base: java.lang.Object
// Interfaces: none
public final class TwoTextBinding {
    public final com.google.android.material.textview.MaterialTextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.textview.MaterialTextView subtitle;
    public TwoTextBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, com.google.android.material.textview.MaterialTextView materialtextview, com.google.android.material.textview.MaterialTextView materialtextview1) {
        super();
        this.root = constraintlayout;
        this.title = materialtextview;
        this.subtitle = materialtextview1;
    }
}
