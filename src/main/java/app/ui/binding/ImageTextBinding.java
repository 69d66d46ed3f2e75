/*
 * Inflates one list-row layout and checks that its required child views exist before wrapping
 * them. The constructor just stores the views, with the root layout serving as both root and
 * container.
 */
package app.ui.binding;

import views.ViewBindings;

import pelriren.masterpass.R;

// Class: ImageTextBinding
// Base: java.lang.Object
// Interfaces: none
public final class ImageTextBinding {
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.textview.MaterialTextView title;
    public final com.google.android.material.textview.MaterialTextView subtitle;
    public static app.ui.binding.ImageTextBinding inflate(android.view.LayoutInflater layoutinflater, androidx.recyclerview.widget.RecyclerView recyclerview) {
        // attachToRoot is false, so the list parent supplies layout params only and the row is not
        // added to it here.
        android.view.View view = layoutinflater.inflate(2131558560, recyclerview, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view. The checks run in this order and stop at the first failure.
        int i = 2131361890;
        // This first image is only checked for presence and is not kept in the binding.
        if ((androidx.appcompat.widget.AppCompatImageView) views.ViewBindings.findChildViewById(2131361890, view) != null) {
            i = 2131361913;
            com.google.android.material.textview.MaterialTextView materialtextview = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(2131361913, view);
            if (materialtextview != null) {
                i = 2131362020;
                com.google.android.material.textview.MaterialTextView materialtextview1 = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(2131362020, view);
                if (materialtextview1 != null) {
                    i = R.id.icon;
                    androidx.appcompat.widget.AppCompatImageView imageview = (androidx.appcompat.widget.AppCompatImageView) views.ViewBindings.findChildViewById(R.id.icon, view);
                    if (imageview != null) {
                        androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) view;
                        return new app.ui.binding.ImageTextBinding(imageview, layout, layout, materialtextview, materialtextview1);
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the message carries the full resource name of
        // id i.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    public ImageTextBinding(androidx.appcompat.widget.AppCompatImageView appcompatimageview, androidx.constraintlayout.widget.ConstraintLayout constraintlayout, androidx.constraintlayout.widget.ConstraintLayout constraintlayout1, com.google.android.material.textview.MaterialTextView materialtextview, com.google.android.material.textview.MaterialTextView materialtextview1) {
        super();
        this.root = constraintlayout;
        this.title = materialtextview;
        this.subtitle = materialtextview1;
        this.icon = appcompatimageview;
        this.container = constraintlayout1;
    }
}
