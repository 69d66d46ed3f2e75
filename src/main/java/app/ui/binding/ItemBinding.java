/*
 * Binding for an inflated list item; the same fields are also read under navigation and container
 * names. inflate finds a LinearLayoutCompat header and a MaterialTextView title in the new layout
 * and builds the binding with type 1. The constructor stores its second and third arguments under
 * two names each, so header and navigationBinding, and titleView and fragmentContainer, always
 * hold the same objects.
 */
package app.ui.binding;

import views.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class ItemBinding {

    public final int type;

    public final Object header;

    public final ViewGroup root;

    public final View titleView;

    /** activity_main reads its bottom navigation and fragment container under these names. */
    public final Object navigationBinding;

    public final View fragmentContainer;

    public final ConstraintLayout getRoot() {
        // Every type yields root cast to ConstraintLayout, so root must be a ConstraintLayout
        // whatever the type.
        switch (this.type) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public ItemBinding(ViewGroup viewGroup, Object obj, View view, int type) {
        this.type = type;
        this.root = viewGroup;
        this.header = obj;
        this.titleView = view;
        this.navigationBinding = obj;
        this.fragmentContainer = view;
    }

    /** The filter list adapter passes its parent as a ViewGroup; it is the RecyclerView. */
    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        return inflate(layoutInflater, (RecyclerView) parent);
    }

    public static ItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // The RecyclerView is the parent for layout params, but the view is not attached (false),
        // since the RecyclerView attaches item views itself.
        View root = layoutInflater.inflate(2131558586, recyclerView, false);
        // Holds the id being looked up and is moved to the title's id before that lookup, so the
        // exception names whichever view is missing.
        int headerLayout = 2131362331;
        LinearLayoutCompat headerLayout2 = (LinearLayoutCompat) ViewFinder.findChildViewById(2131362331, root);
        if (headerLayout2 != null) {
            headerLayout = 2131362795;
            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(2131362795, root);
            if (materialTextView != null) {
                return new ItemBinding((ConstraintLayout) root, headerLayout2, materialTextView, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(headerLayout)));
    }
}
