/*
 * Binds a progress-and-submit layout under shared field names. It is built either from explicit
 * views through the first constructor, or by looking views up in an inflated root through bind and
 * the second constructor. Both constructors put the button in submitButton and
 * waitingBalanceButton, so either name reaches the same button.
 */
package app.ui.binding;

import views.ViewBindings;

// Class: ProgressBinding
// Base: java.lang.Object
// Interfaces: none
public final class ProgressBinding {
    public final android.view.ViewGroup header;
    public final android.view.View progress;
    public final android.view.View divider;
    public final com.google.android.material.button.MaterialButton submitButton;
    /** submitButton under the name the top-up screen's selected card reads (its waiting-balance button). */
    public final com.google.android.material.button.MaterialButton waitingBalanceButton;
    public final java.lang.Object footerLayout;
    /**
     * Requires view to be a ConstraintLayout. The cast runs before any lookup, so a wrong type
     * throws ClassCastException rather than the missing-view error.
     */
    public static app.ui.binding.ProgressBinding bind(android.view.View view) {
        androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout) view;
        // i follows the id being checked, so the exception names the first missing child. The two
        // guidelines are checked for presence only and are not kept.
        int i = 2131362191;
        androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) views.ViewBindings.findChildViewById(2131362191, view);
        if (guideline != null) {
            i = 2131362192;
            androidx.constraintlayout.widget.Guideline guideline1 = (androidx.constraintlayout.widget.Guideline) views.ViewBindings.findChildViewById(2131362192, view);
            if (guideline1 != null) {
                i = 2131362224;
                androidx.appcompat.widget.AppCompatImageView imageview = (androidx.appcompat.widget.AppCompatImageView) views.ViewBindings.findChildViewById(2131362224, view);
                if (imageview != null) {
                    i = 2131362319;
                    androidx.constraintlayout.widget.ConstraintLayout constraintlayout = (androidx.constraintlayout.widget.ConstraintLayout) views.ViewBindings.findChildViewById(2131362319, view);
                    if (constraintlayout != null) {
                        i = 2131362820;
                        com.google.android.material.textview.MaterialTextView materialtextview = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(2131362820, view);
                        if (materialtextview != null) {
                            i = 2131362932;
                            com.google.android.material.button.MaterialButton materialbutton = (com.google.android.material.button.MaterialButton) views.ViewBindings.findChildViewById(2131362932, view);
                            if (materialbutton != null) {
                                // root fills both the root and header parameters; the image, inner
                                // layout, text view and button follow in lookup order.
                                return new app.ui.binding.ProgressBinding(root, root, imageview, constraintlayout, materialtextview, materialbutton);
                            }
                        }
                    }
                }
            }
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    /**
     * The root layout is not stored here. The toolbar binding is kept in footerLayout, the
     * progress bar in progress and the second linear layout in divider.
     */
    public ProgressBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, com.google.android.material.button.MaterialButton materialbutton, androidx.appcompat.widget.LinearLayoutCompat linearlayoutcompat, app.ui.binding.ToolbarBinding toolbarbinding, android.widget.ProgressBar progressbar, androidx.appcompat.widget.LinearLayoutCompat linearlayoutcompat1) {
        super();
        this.submitButton = materialbutton;
        this.waitingBalanceButton = materialbutton;
        this.header = linearlayoutcompat;
        this.footerLayout = toolbarbinding;
        this.progress = progressbar;
        this.divider = linearlayoutcompat1;
    }
    /**
     * Here the fields hold other view kinds than in the first constructor: divider gets the image,
     * progress gets the text view and footerLayout gets the inner layout.
     */
    public ProgressBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, androidx.constraintlayout.widget.ConstraintLayout constraintlayout1, androidx.appcompat.widget.AppCompatImageView appcompatimageview, androidx.constraintlayout.widget.ConstraintLayout constraintlayout2, com.google.android.material.textview.MaterialTextView materialtextview, com.google.android.material.button.MaterialButton materialbutton) {
        super();
        this.header = constraintlayout1;
        this.divider = appcompatimageview;
        this.footerLayout = constraintlayout2;
        this.progress = materialtextview;
        this.submitButton = materialbutton;
        this.waitingBalanceButton = materialbutton;
    }
}
