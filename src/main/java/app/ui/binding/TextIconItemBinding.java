package app.ui.binding;

import views.ViewBindings;

/**
 * Binding of item_main_square_menus, a menu tile of the home tab.
 */
public final class TextIconItemBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final com.google.android.material.textview.MaterialTextView title;

    public static app.ui.binding.TextIconItemBinding inflate(android.view.LayoutInflater layoutinflater, android.view.ViewGroup viewgroup, boolean attach) {
        // The layout joins viewgroup only when attach is true; otherwise viewgroup only supplies
        // layout params.
        android.view.View view = layoutinflater.inflate(2131558563, viewgroup, attach);
        // i always holds the id being looked up, so the exception names the first view that is
        // missing and later lookups are skipped.
        int i = 2131362445;
        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(i, view);
        if (container != null) {
            i = 2131362232;
            androidx.appcompat.widget.AppCompatImageView icon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(i, view);
            if (icon != null) {
                i = 2131362799;
                com.google.android.material.textview.MaterialTextView title = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(i, view);
                if (title != null) {
                    // The cast requires the layout's top view to be a ConstraintLayout; any other
                    // root type fails with ClassCastException.
                    return new app.ui.binding.TextIconItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view, container, icon, title);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public TextIconItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView icon, com.google.android.material.textview.MaterialTextView title) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.root;
    }
}
