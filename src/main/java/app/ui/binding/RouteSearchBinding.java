package app.ui.binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for the views of activity_route_search that the route search screen uses.
 */
public final class RouteSearchBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton closeButton;
    public final MaterialTextView mainHeaderSubText;
    public final MaterialTextView errorText;
    public final ConstraintLayout searchButton;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout historyContainer;
    public final RecyclerView historyRecycler;
    /**
     * The overlay is a CoordinatorLayout, shown and hidden as a whole.
     */
    public final CoordinatorLayout routeSearchProgressBar;
    public final RecyclerView searchRecycler;
    public final AppCompatEditText searchText;

    /**
     * Two RecyclerViews, two MaterialTextViews and three ConstraintLayouts share types, so the
     * argument order must match the fields. searchButton is a ConstraintLayout, so its click
     * listener goes on the layout.
     */
    public RouteSearchBinding(ConstraintLayout root, AppCompatImageButton closeButton, MaterialTextView mainHeaderSubText,
            MaterialTextView errorText, ConstraintLayout searchButton, FragmentContainerView fragmentContainer,
            ConstraintLayout historyContainer, RecyclerView historyRecycler, CoordinatorLayout routeSearchProgressBar,
            RecyclerView searchRecycler, AppCompatEditText searchText) {
        this.root = root;
        this.closeButton = closeButton;
        this.mainHeaderSubText = mainHeaderSubText;
        this.errorText = errorText;
        this.searchButton = searchButton;
        this.fragmentContainer = fragmentContainer;
        this.historyContainer = historyContainer;
        this.historyRecycler = historyRecycler;
        this.routeSearchProgressBar = routeSearchProgressBar;
        this.searchRecycler = searchRecycler;
        this.searchText = searchText;
    }
}
