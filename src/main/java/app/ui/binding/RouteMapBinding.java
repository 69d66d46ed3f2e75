package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.brinelio.burulas.R;

import views.ViewBindings;

/**
 * Binding of activity_route_map: the map fragment, the route banner, the back, location and map type
 * buttons and the included progress overlay.
 */
public final class RouteMapBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton locationButton;
    public final AppCompatImageButton mapStyleButton;
    public final FragmentContainerView mapFragment;
    public final RouteInfoBinding routeInfo;
    public final IncludeProgressbarBinding incProgressBar;

    public RouteMapBinding(ConstraintLayout root, AppCompatImageButton backButton, AppCompatImageButton locationButton, AppCompatImageButton mapStyleButton,
            FragmentContainerView mapFragment, RouteInfoBinding routeInfo, IncludeProgressbarBinding incProgressBar) {
        this.root = root;
        this.backButton = backButton;
        this.locationButton = locationButton;
        this.mapStyleButton = mapStyleButton;
        this.mapFragment = mapFragment;
        this.routeInfo = routeInfo;
        this.incProgressBar = incProgressBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static RouteMapBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's own layout_ attributes from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.activity_route_map, null, false);
        int id = R.id.back_button;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(id, view);
        if (backButton != null) {
            id = R.id.location_button;
            AppCompatImageButton locationButton = (AppCompatImageButton) ViewBindings.findChildViewById(id, view);
            if (locationButton != null) {
                id = R.id.map_style_button;
                AppCompatImageButton mapStyleButton = (AppCompatImageButton) ViewBindings.findChildViewById(id, view);
                if (mapStyleButton != null) {
                    id = R.id.map_fragment;
                    FragmentContainerView mapFragment = (FragmentContainerView) ViewBindings.findChildViewById(id, view);
                    if (mapFragment != null) {
                        id = R.id.banner;
                        // The banner is found as a plain View and passed to RouteInfoBinding.bind.
                        // If one of its children is missing, bind throws its own exception, naming
                        // that child rather than R.id.banner. In that case the progress lookup
                        // below never runs.
                        View banner = ViewBindings.findChildViewById(id, view);
                        if (banner != null) {
                            RouteInfoBinding routeInfo = RouteInfoBinding.bind(banner);
                            id = R.id.inc_progress_bar;
                            View progress = ViewBindings.findChildViewById(id, view);
                            if (progress != null) {
                                // The same CoordinatorLayout is passed as both arguments. The cast
                                // fails if the included layout's root is of another type.
                                IncludeProgressbarBinding incProgressBar = new IncludeProgressbarBinding((CoordinatorLayout) progress, (CoordinatorLayout) progress);
                                return new RouteMapBinding((ConstraintLayout) view, backButton, locationButton, mapStyleButton, mapFragment, routeInfo, incProgressBar);
                            }
                        }
                    }
                }
            }
        }
        // id names the last lookup attempted, which is the one that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
