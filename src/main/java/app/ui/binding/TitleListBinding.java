package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Title (the apply action) and list of a sheet, with its root.
 */
public final class TitleListBinding {
    public final MaterialTextView title;
    public final RecyclerView list;


    public TitleListBinding(ConstraintLayout rootView, MaterialTextView title, RecyclerView list) {

        this.title = title;
        this.list = list;
        this.root = rootView;
    }

    /** The root, kept for the screens that bind title_list (the near-station type filter). */
    public ConstraintLayout root;

    /** Binds title_list: the apply text and the list. */
    public static TitleListBinding bind(android.view.View view) {
        int id = com.brinelio.burulas.R.id.title;
        MaterialTextView title = (MaterialTextView) views.ViewBindings.findChildViewById(id, view);
        if (title != null) {
            id = com.brinelio.burulas.R.id.list;
            RecyclerView list = (RecyclerView) views.ViewBindings.findChildViewById(id, view);
            if (list != null) {
                return new TitleListBinding((ConstraintLayout) view, title, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
