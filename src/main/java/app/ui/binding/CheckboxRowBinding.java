/*
 * Inflates a row layout and binds its divider, checkbox and text view, failing with the resource
 * name of the first required child that is absent.
 */
package app.ui.binding;

import views.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of a checkbox row (item_filter): divider, checkbox and text. (R8 had merged a Play
 * Core asset-pack provider into this class; that library half is not app code and is left out.)
 */
public final class CheckboxRowBinding {

    // layout variant this binding was built for
    public final int kind;
    public final Object divider;
    public final Object checkbox;
    public final Object text;
    public final Object root;


    /**
     * The row is inflated against the RecyclerView without being attached, so the parent supplies
     * the layout parameters while the adapter decides when the row is added. id always holds the
     * id being searched for, so a missing checkbox produces a message naming the checkbox id, not
     * the divider.
     */
    public static CheckboxRowBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(2131558561, recyclerView, false);

        int id = 2131362090;
        MaterialDivider divider = (MaterialDivider) views.ViewBindings.findChildViewById(2131362090, inflate);
        if (divider != null) {
            id = 2131362145;
            MaterialCheckBox checkbox = (MaterialCheckBox) views.ViewBindings.findChildViewById(2131362145, inflate);
            if (checkbox != null) {
                id = 2131362146;
                MaterialTextView title = (MaterialTextView) views.ViewBindings.findChildViewById(2131362146, inflate);
                if (title != null) {
                    // Rows built here always get kind 1, and the inflated root must be a
                    // ConstraintLayout or the cast fails.
                    return new CheckboxRowBinding((ConstraintLayout) inflate, divider, checkbox, title, 1);
                }
            }
        }
        String string = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public CheckboxRowBinding(Object root, Object divider, Object checkbox, Object text, int kind) {
        this.kind = kind;
        this.root = root;
        this.divider = divider;
        this.checkbox = checkbox;
        this.text = text;
    }

    /**
     * Both branches return the same root, so kind does not change the result. The cast throws if
     * the binding was built with a root that is not a ConstraintLayout.
     */
    public final ConstraintLayout getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
