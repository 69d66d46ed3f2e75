package app.ui.binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for the views of activity_route_station_list that the route and station search
 * screen uses.
 */
public final class RouteAndStationsListBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    /**
     * clearButton is a text view acting as the button.
     */
    public final MaterialTextView clearButton;
    public final ConstraintLayout filterButton;
    public final ConstraintLayout historyContainer;
    public final RecyclerView historyRecycler;
    public final AppCompatImageView qrIcon;
    /**
     * The progress overlay is a CoordinatorLayout rather than a ProgressBar, so it is shown and
     * hidden as a whole view.
     */
    public final CoordinatorLayout routeStationListProgressBar;
    public final AppCompatImageView searchIcon;
    public final RecyclerView searchRecycler;
    public final AppCompatEditText searchText;

    /**
     * Two RecyclerViews (history, search) and three ConstraintLayouts (filterButton,
     * historyContainer, root) share types. Swapping neighbours compiles, so the argument order
     * must match the fields.
     */
    public RouteAndStationsListBinding(ConstraintLayout root, AppCompatImageButton backButton, MaterialTextView clearButton,
            ConstraintLayout filterButton, ConstraintLayout historyContainer, RecyclerView historyRecycler,
            AppCompatImageView qrIcon, CoordinatorLayout routeStationListProgressBar, AppCompatImageView searchIcon,
            RecyclerView searchRecycler, AppCompatEditText searchText) {
        this.root = root;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.filterButton = filterButton;
        this.historyContainer = historyContainer;
        this.historyRecycler = historyRecycler;
        this.qrIcon = qrIcon;
        this.routeStationListProgressBar = routeStationListProgressBar;
        this.searchIcon = searchIcon;
        this.searchRecycler = searchRecycler;
        this.searchText = searchText;
    }
}
