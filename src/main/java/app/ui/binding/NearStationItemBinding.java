package app.ui.binding;

import views.ViewBindings;

/**
 * Binding of item_near_stations, a row of the home tab's nearby stations.
 */
public final class NearStationItemBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final com.google.android.material.textview.MaterialTextView title;
    public final com.google.android.material.textview.MaterialTextView distance;

    /**
     * Inflates into viewgroup and attaches only when attach is true. For RecyclerView rows attach
     * must be false, since the list adds the view itself.
     */
    public static app.ui.binding.NearStationItemBinding inflate(android.view.LayoutInflater layoutinflater, android.view.ViewGroup viewgroup, boolean attach) {
        // These are raw resource integers. They hold only for the R class they were generated
        // with, and a rebuild can shift them and break every lookup below.
        android.view.View view = layoutinflater.inflate(2131558566, viewgroup, attach);
        // i is reassigned before each lookup, so the exception below names the first view that was
        // not found.
        int i = 2131362285;
        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(i, view);
        if (container != null) {
            i = 2131362230;
            androidx.appcompat.widget.AppCompatImageView icon = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(i, view);
            if (icon != null) {
                i = 2131362861;
                com.google.android.material.textview.MaterialTextView title = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(i, view);
                if (title != null) {
                    i = 2131362801;
                    com.google.android.material.textview.MaterialTextView distance = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(i, view);
                    if (distance != null) {
                        // The cast expects the inflated layout's top view to be a
                        // ConstraintLayout.
                        return new app.ui.binding.NearStationItemBinding((androidx.constraintlayout.widget.ConstraintLayout) view, container, icon, title, distance);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public NearStationItemBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatImageView icon, com.google.android.material.textview.MaterialTextView title, com.google.android.material.textview.MaterialTextView distance) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.distance = distance;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.root;
    }
}
