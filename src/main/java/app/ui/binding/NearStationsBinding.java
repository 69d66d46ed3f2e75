package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * Binding of activity_near_stations: back and filter buttons, the map/list toggle, the map and the list (with its error text), and the included progress overlay.
 */
public final class NearStationsBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton filterButton;
    public final MaterialButton mapButton;
    public final MaterialButton listButton;
    public final CoordinatorLayout mapCoordinator;
    public final FragmentContainerView mapFragment;
    public final ConstraintLayout listViewContainer;
    public final RecyclerView recycler;
    public final MaterialTextView errorText;
    /**
     * Nested binding for the included progress overlay, found under inc_progress_bar.
     */
    public final IncludeProgressbarBinding progressBar;

    /**
     * Views are stored as given, with no null checks. inflate is the path that guarantees none is
     * null.
     */
    public NearStationsBinding(ConstraintLayout root, AppCompatImageButton backButton, AppCompatImageButton filterButton,
                               MaterialButton mapButton, MaterialButton listButton, CoordinatorLayout mapCoordinator,
                               FragmentContainerView mapFragment,
                               ConstraintLayout listViewContainer, RecyclerView recycler, MaterialTextView errorText,
                               IncludeProgressbarBinding progressBar) {
        this.root = root;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.mapButton = mapButton;
        this.listButton = listButton;
        this.mapCoordinator = mapCoordinator;
        this.mapFragment = mapFragment;
        this.listViewContainer = listViewContainer;
        this.recycler = recycler;
        this.errorText = errorText;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static NearStationsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so layout params on the XML root are dropped until the view
        // is attached.
        View view = inflater.inflate(R.layout.activity_near_stations, null, false);
        // id always names the view being looked up, so the exception below reports the first one
        // missing. Lookups run in field order and stop at the first null.
        int id = R.id.back_button;
        AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(id, view);
        if (backButton != null) {
            id = R.id.filter_button;
            AppCompatImageButton filterButton = (AppCompatImageButton) ViewBindings.findChildViewById(id, view);
            if (filterButton != null) {
                id = R.id.map_button;
                MaterialButton mapButton = (MaterialButton) ViewBindings.findChildViewById(id, view);
                if (mapButton != null) {
                    id = R.id.list_button;
                    MaterialButton listButton = (MaterialButton) ViewBindings.findChildViewById(id, view);
                    if (listButton != null) {
                        id = R.id.map_coordinator;
                        CoordinatorLayout mapCoordinator = (CoordinatorLayout) ViewBindings.findChildViewById(id, view);
                        if (mapCoordinator != null) {
                            id = R.id.map_fragment;
                            FragmentContainerView mapFragment = (FragmentContainerView) ViewBindings.findChildViewById(id, view);
                            if (mapFragment != null) {
                                id = R.id.list_view_container;
                                ConstraintLayout listViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(id, view);
                                if (listViewContainer != null) {
                                    id = R.id.recycler;
                                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(id, view);
                                    if (recycler != null) {
                                        id = R.id.error_text;
                                        MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(id, view);
                                        if (errorText != null) {
                                            id = R.id.inc_progress_bar;
                                            // The include is found as a plain View and cast to
                                            // CoordinatorLayout below. If the included layout has
                                            // a different root, that cast throws
                                            // ClassCastException.
                                            View progress = ViewBindings.findChildViewById(id, view);
                                            if (progress != null) {
                                                // The same view fills both of
                                                // IncludeProgressbarBinding's slots, so its root and
                                                // its second field are one object.
                                                IncludeProgressbarBinding progressBar = new IncludeProgressbarBinding((CoordinatorLayout) progress, (CoordinatorLayout) progress);
                                                // Arguments must follow the constructor's order. The
                                                // two image buttons share a type, as do mapButton
                                                // and listButton, so swapping either pair compiles
                                                // silently.
                                                return new NearStationsBinding((ConstraintLayout) view, backButton, filterButton, mapButton,
                                                        listButton, mapCoordinator, mapFragment, listViewContainer, recycler,
                                                        errorText, progressBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

