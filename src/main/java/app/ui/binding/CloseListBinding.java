/*
 * Groups the views of a screen that has a close button and a list, plus its nested toolbar
 * binding; it only stores the references passed in and looks nothing up itself.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CloseListBinding {

    public final ConstraintLayout root;
    public final AppCompatImageButton closeButton;
    public final RecyclerView list;
    public final ToolbarBinding toolbar;


    public CloseListBinding(ConstraintLayout root, AppCompatImageButton closeButton,
                              ToolbarBinding toolbar, RecyclerView list) {
        this.root = root;
        this.closeButton = closeButton;
        this.list = list;
        this.toolbar = toolbar;
    }

}
