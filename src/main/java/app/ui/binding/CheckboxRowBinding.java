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
 * Serves both as a view binding for a checkbox row and as a provider whose fields hold other
 * providers; the kind passed in decides which reading is valid.
 */
public final class CheckboxRowBinding implements w9.Provider {

    // layout variant this binding was built for
    public final int kind;
    public final Object divider;
    public final Object checkbox;
    public final Object text;
    public final Object root;


    /**
     * Inflates without attaching to the RecyclerView, so the adapter can add the row itself.
     */
    public static CheckboxRowBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(2131558561, recyclerView, false);

        // The id is advanced before each lookup so the exception below names the first view that
        // was missing.
        int id = 2131362090;
        MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(2131362090, inflate);
        if (divider != null) {
            id = 2131362145;
            MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(2131362145, inflate);
            if (checkbox != null) {
                id = 2131362146;
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(2131362146, inflate);
                if (title != null) {
                    // Rows inflated here are always kind 1, and get() would fail on them because
                    // the fields hold views, not providers.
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

    @Override
    public final Object get() {
        // Each field must be a provider here; a view-holding instance throws ClassCastException.
        Object fromRoot = ((w9.Provider) this.root).get();
        Object fromDivider = ((w9.Provider) this.divider).get();
        Object fromCheckbox = ((w9.Provider) this.checkbox).get();
        v9.AssetPackDependency fromText = (v9.AssetPackDependency) ((w9.Provider) this.text).get();
        return new com.google.android.play.core.assetpacks.a1_2((com.google.android.play.core.assetpacks.y0_2) fromRoot,
                (com.google.android.play.core.assetpacks.x_2) fromDivider, (com.google.android.play.core.assetpacks.f0_2) fromCheckbox, fromText);
    }

    /**
     * Both branches cast the same field, so the kind only matters in that the root must really be
     * a ConstraintLayout.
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
