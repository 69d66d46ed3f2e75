package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one route row of the station routes list (item_station_route_list): click arrow, guides,
 * route type icon, the tappable code area, route code and route name.
 */
public final class StationRouteItemBinding {
    /**
     * The row's own root view; root() returns this same field.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView clickIcon;
    public final ConstraintLayout container;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final AppCompatImageView routeIcon;
    public final ConstraintLayout routeClickArea;
    public final MaterialTextView routeCode;
    public final MaterialTextView description;

    /**
     * Only stores the nine views as passed; nothing is looked up or null-checked here, so the
     * caller must hand in views already found.
     */
    public StationRouteItemBinding(ConstraintLayout root, AppCompatImageView clickIcon, ConstraintLayout container,
                                   Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView routeIcon,
                                   ConstraintLayout routeClickArea, MaterialTextView routeCode, MaterialTextView description) {
        this.root = root;
        this.clickIcon = clickIcon;
        this.container = container;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.routeIcon = routeIcon;
        this.routeClickArea = routeClickArea;
        this.routeCode = routeCode;
        this.description = description;
    }

    /**
     * Returns the same ConstraintLayout held in the root field.
     */
    public ConstraintLayout root() {
        return root;
    }
}
