package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for the views of activity_route_detail that the route detail screen uses.
 */
public final class ActivityRouteDetailBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final RouteInfoBinding headerLayout;
    public final MaterialTextView errorTextView;
    public final AppCompatImageButton favoriteButton;
    /**
     * The start and end station controls are image views, not buttons.
     */
    public final AppCompatImageView startStationButton;
    public final MaterialTextView startStationText;
    public final AppCompatImageView endStationButton;
    public final MaterialTextView endStationText;
    public final MaterialButton mapButton;
    public final RecyclerView routeStationsRecycler;
    public final CoordinatorLayout routeDetailProgressBar;
    public final ConstraintLayout routeStationsContainer;
    public final MaterialButton scheduleButton;
    /** The names the route detail screen uses for headerLayout, mapButton and scheduleButton. */
    public final RouteInfoBinding routeInfo;
    public final MaterialButton actionButton;
    public final MaterialButton secondaryActionButton;

    /**
     * There are no arguments for routeInfo, actionButton or secondaryActionButton; they are filled
     * from headerLayout, mapButton and scheduleButton.
     */
    public ActivityRouteDetailBinding(ConstraintLayout root, AppCompatImageButton backButton, RouteInfoBinding headerLayout,
            MaterialTextView errorTextView, AppCompatImageButton favoriteButton, AppCompatImageView startStationButton,
            MaterialTextView startStationText, AppCompatImageView endStationButton, MaterialTextView endStationText,
            MaterialButton mapButton, RecyclerView routeStationsRecycler, CoordinatorLayout routeDetailProgressBar,
            ConstraintLayout routeStationsContainer, MaterialButton scheduleButton) {
        this.root = root;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.errorTextView = errorTextView;
        this.favoriteButton = favoriteButton;
        this.startStationButton = startStationButton;
        this.startStationText = startStationText;
        this.endStationButton = endStationButton;
        this.endStationText = endStationText;
        this.mapButton = mapButton;
        this.routeStationsRecycler = routeStationsRecycler;
        this.routeDetailProgressBar = routeDetailProgressBar;
        this.routeStationsContainer = routeStationsContainer;
        this.scheduleButton = scheduleButton;
        // The alias fields hold the same objects, not copies: a change made through one name shows
        // through the other.
        this.routeInfo = headerLayout;
        this.actionButton = mapButton;
        this.secondaryActionButton = scheduleButton;
    }
}
