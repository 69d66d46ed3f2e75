package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for one row of the search history list (item_search_history_list); the root is
 * also kept as the row's click container.
 */
public final class RouteOrStationItemBinding {
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView typeIcon;
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final MaterialTextView historySubtitle;
    public final MaterialTextView historyTitle;

    /**
     * arrowIcon and typeIcon are both AppCompatImageView, root and container both
     * ConstraintLayout, and historySubtitle comes before historyTitle. Swapping any of these pairs
     * compiles, so keep the argument order in step with the fields.
     */
    public RouteOrStationItemBinding(AppCompatImageView arrowIcon, AppCompatImageView typeIcon, ConstraintLayout root,
            ConstraintLayout container, MaterialTextView historySubtitle, MaterialTextView historyTitle) {
        this.arrowIcon = arrowIcon;
        this.typeIcon = typeIcon;
        this.root = root;
        this.container = container;
        this.historySubtitle = historySubtitle;
        this.historyTitle = historyTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
