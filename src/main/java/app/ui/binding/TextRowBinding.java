/*
 * Holds a root layout and its single text view, plus a caller-supplied variant number. This class
 * stores the variant but never reads it itself, so different row layouts can share one type.
 */
package app.ui.binding;

// Class: TextRowBinding
// Base: java.lang.Object
// Interfaces: none
public final class TextRowBinding {
    public final int variant;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.textview.MaterialTextView label;
    public TextRowBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, com.google.android.material.textview.MaterialTextView materialtextview, int i) {
        super();
        this.variant = i;
        this.root = constraintlayout;
        this.label = materialtextview;
    }
}
