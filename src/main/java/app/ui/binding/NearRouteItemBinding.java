package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one arrival row of the station detail list (item_near_route_list): route icon, code and
 * name, the next two arrival times and the coloured minute badge.
 */
public final class NearRouteItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView minuteIcon;
    public final ConstraintLayout container;
    public final MaterialTextView minuteText;
    public final AppCompatImageView routeIcon;
    public final ConstraintLayout minuteBackground;
    public final MaterialTextView routeCodeText;
    public final MaterialTextView routeTitleText;
    /**
     * secondMinuteText holds the later of the two arrival times shown.
     */
    public final MaterialTextView secondMinuteText;

    /**
     * Arguments are positional, and several neighbours share a type. For example, swapping
     * minuteText and routeCodeText compiles but shows data in the wrong place.
     */
    public NearRouteItemBinding(ConstraintLayout root, AppCompatImageView minuteIcon, ConstraintLayout container,
                                MaterialTextView minuteText, AppCompatImageView routeIcon, ConstraintLayout minuteBackground,
                                MaterialTextView routeCodeText, MaterialTextView routeTitleText, MaterialTextView secondMinuteText) {
        this.root = root;
        this.minuteIcon = minuteIcon;
        this.container = container;
        this.minuteText = minuteText;
        this.routeIcon = routeIcon;
        this.minuteBackground = minuteBackground;
        this.routeCodeText = routeCodeText;
        this.routeTitleText = routeTitleText;
        this.secondMinuteText = secondMinuteText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
