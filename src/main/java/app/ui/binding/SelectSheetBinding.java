package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of dialog_select_card, the list sheet of ui.filter.FilterBottomSheet: drag handle, list
 * and title. (The sheet used the binding half of the R8-merged Scope2; this is that half.)
 */
public final class SelectSheetBinding {
    public final ConstraintLayout root;
    public final DragLineBinding header;
    public final RecyclerView list;
    public final TextView title;
    /** FilterBottomSheet reads the list under this name. */
    public final RecyclerView variables;

    /**
     * variables is the same RecyclerView as list, so an adapter set through either name is the one
     * the sheet shows.
     */
    public SelectSheetBinding(ConstraintLayout root, DragLineBinding header, RecyclerView list, TextView title) {
        this.root = root;
        this.header = header;
        this.list = list;
        this.title = title;
        this.variables = list;
    }
}
