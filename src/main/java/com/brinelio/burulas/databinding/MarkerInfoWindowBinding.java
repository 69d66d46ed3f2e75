package com.brinelio.burulas.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinelio.burulas.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * Binding of marker_info_window, the info window of a top-up dealer's marker: its name and
 * distance.
 */
public final class MarkerInfoWindowBinding {
    public final ConstraintLayout root;
    public final MaterialTextView title;
    public final MaterialTextView markerItemText;

    public MarkerInfoWindowBinding(ConstraintLayout root, MaterialTextView title, MaterialTextView markerItemText) {
        this.root = root;
        this.title = title;
        this.markerItemText = markerItemText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be the ConstraintLayout root of marker_info_window; it is cast without a check.
     */
    public static MarkerInfoWindowBinding bind(View view) {
        // id is reassigned before each lookup, so the exception names the first view that was not
        // found.
        int id = R.id.title;
        MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(id, view);
        if (title != null) {
            id = R.id.marker_item_text;
            MaterialTextView markerItemText = (MaterialTextView) ViewBindings.findChildViewById(id, view);
            if (markerItemText != null) {
                return new MarkerInfoWindowBinding((ConstraintLayout) view, title, markerItemText);
            }
        }
        // A missing child throws NullPointerException instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
