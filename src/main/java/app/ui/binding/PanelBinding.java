/*
 * Holds a screen's root, an image view, the nested toolbar binding and three linear panels; the
 * constructor stores each argument under its field and nothing is looked up or checked.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PanelBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final ToolbarBinding toolbar;
    public final LinearLayoutCompat panelOne;
    public final LinearLayoutCompat panelTwo;
    public final LinearLayoutCompat panelThree;


    /**
     * Toolbar views are reached through the nested ToolbarBinding, not through fields of this
     * class.
     */
    public PanelBinding(ConstraintLayout root, AppCompatImageView imageView,
                          ToolbarBinding toolbar, LinearLayoutCompat panelOne, LinearLayoutCompat panelTwo, LinearLayoutCompat panelThree) {
        this.root = root;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
    }

}
