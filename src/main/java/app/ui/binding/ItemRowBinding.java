/*
 * Binds two different list-row layouts into one type with an image, a root layout and three text
 * views. Each factory inflates its layout against a list parent without attaching it, then checks
 * every required child in order. It then calls the constructor whose parameter order matches, and
 * the variant field records which one ran: 0 for inflateWithIcon, 1 for inflate. In both cases the
 * root layout is also stored as container.
 */
package app.ui.binding;

import views.ViewBindings;

import pelriren.masterpass.R;

// Class: ItemRowBinding
// Base: java.lang.Object
// Interfaces: none
public final class ItemRowBinding {
    public final int variant;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.textview.MaterialTextView label;
    public final com.google.android.material.textview.MaterialTextView value;
    public final com.google.android.material.textview.MaterialTextView status;
    public static app.ui.binding.ItemRowBinding inflateWithIcon(android.view.LayoutInflater layoutinflater, androidx.recyclerview.widget.RecyclerView recyclerview) {
        // The list is used only for layout params; attachToRoot false leaves adding the row to the
        // list.
        android.view.View view = layoutinflater.inflate(2131558554, recyclerview, false);
        // i tracks the id being looked up, so a failure reports the first missing child. The image
        // is checked first, then three text views in order; these become label, value and status.
        int i = 2131362228;
        androidx.appcompat.widget.AppCompatImageView imageview = (androidx.appcompat.widget.AppCompatImageView) views.ViewBindings.findChildViewById(2131362228, view);
        if (imageview != null) {
            // The root cast runs only after the image lookup succeeds. A missing image is
            // therefore reported before a wrong root type could throw ClassCastException.
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) view;
            i = 2131362780;
            com.google.android.material.textview.MaterialTextView materialtextview = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(2131362780, view);
            if (materialtextview != null) {
                i = 2131362781;
                com.google.android.material.textview.MaterialTextView materialtextview1 = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(2131362781, view);
                if (materialtextview1 != null) {
                    i = 2131362782;
                    com.google.android.material.textview.MaterialTextView materialtextview2 = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(2131362782, view);
                    if (materialtextview2 != null) {
                        // Passes the root twice, as root and container, to the variant-0
                        // constructor, whose second parameter is the image.
                        return new app.ui.binding.ItemRowBinding(layout, imageview, layout, materialtextview, materialtextview1, materialtextview2);
                    }
                }
            }
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    public static app.ui.binding.ItemRowBinding inflate(android.view.LayoutInflater layoutinflater, androidx.recyclerview.widget.RecyclerView recyclerview) {
        android.view.View view = layoutinflater.inflate(2131558562, recyclerview, false);
        // Lookup order here is text, text, image, text. The first text view becomes label, the
        // second value, the image imageView and the last status.
        int i = 2131361913;
        com.google.android.material.textview.MaterialTextView materialtextview = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(2131361913, view);
        if (materialtextview != null) {
            androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) view;
            i = 2131362089;
            com.google.android.material.textview.MaterialTextView materialtextview1 = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(2131362089, view);
            if (materialtextview1 != null) {
                i = R.id.image;
                androidx.appcompat.widget.AppCompatImageView imageview = (androidx.appcompat.widget.AppCompatImageView) views.ViewBindings.findChildViewById(R.id.image, view);
                if (imageview != null) {
                    i = 2131362872;
                    com.google.android.material.textview.MaterialTextView materialtextview2 = (com.google.android.material.textview.MaterialTextView) views.ViewBindings.findChildViewById(2131362872, view);
                    if (materialtextview2 != null) {
                        // Reaches the variant-1 constructor because the second argument is a text
                        // view rather than an image.
                        return new app.ui.binding.ItemRowBinding(layout, materialtextview, layout, materialtextview1, imageview, materialtextview2);
                    }
                }
            }
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    /**
     * Variant-0 constructor; Java picks it from the argument types, with the image second.
     */
    public ItemRowBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, androidx.appcompat.widget.AppCompatImageView appcompatimageview, androidx.constraintlayout.widget.ConstraintLayout constraintlayout1, com.google.android.material.textview.MaterialTextView materialtextview, com.google.android.material.textview.MaterialTextView materialtextview1, com.google.android.material.textview.MaterialTextView materialtextview2) {
        super();
        this.variant = 0;
        this.root = constraintlayout;
        this.imageView = appcompatimageview;
        this.container = constraintlayout1;
        this.label = materialtextview;
        this.value = materialtextview1;
        this.status = materialtextview2;
    }
    /**
     * Variant-1 constructor, with a text view second. It fills the same fields under the same
     * names, so apart from variant the two results read alike.
     */
    public ItemRowBinding(androidx.constraintlayout.widget.ConstraintLayout constraintlayout, com.google.android.material.textview.MaterialTextView materialtextview, androidx.constraintlayout.widget.ConstraintLayout constraintlayout1, com.google.android.material.textview.MaterialTextView materialtextview1, androidx.appcompat.widget.AppCompatImageView appcompatimageview, com.google.android.material.textview.MaterialTextView materialtextview2) {
        super();
        this.variant = 1;
        this.root = constraintlayout;
        this.label = materialtextview;
        this.container = constraintlayout1;
        this.value = materialtextview1;
        this.imageView = appcompatimageview;
        this.status = materialtextview2;
    }
    /**
     * Both branches return root, so the variant does not change the result.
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
