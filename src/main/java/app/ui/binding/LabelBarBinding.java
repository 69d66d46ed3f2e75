/*
 * Groups a screen's root, its nested toolbar binding, a row of action views and a text label; the
 * constructor only stores the given references.
 */
package app.ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class LabelBarBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat actions;
    public final MaterialTextView label;
    public final ToolbarBinding toolbar;


    public LabelBarBinding(ConstraintLayout root,
                         ToolbarBinding toolbar, LinearLayoutCompat actions,
                             MaterialTextView label) {
        this.root = root;
        this.toolbar = toolbar;
        this.actions = actions;
        this.label = label;
    }
}
