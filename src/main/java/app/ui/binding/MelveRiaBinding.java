package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.google.android.material.button.MaterialButton;

import views.ViewBindings;

/**
 * Binding of activity_dealer_centers: back button, the map/list toggle and the type filter, the
 * dealers' map and list, and the progress bar.
 */
public final class MelveRiaBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final MaterialButton mapButton;
    public final MaterialButton listButton;
    /**
     * Typed as a plain View and never cast. It is found under R.id.filter_button, which is why its
     * name differs.
     */
    public final View filterLayout;
    public final CoordinatorLayout mapCoordinator;
    public final FragmentContainerView mapContainer;
    public final RecyclerView melveRiaRecycler;
    public final ProgressBar dealerCenterProgressBar;
    /** The list button's click names mapButton and listButton so. */
    public final MaterialButton buttonMap;
    public final MaterialButton buttonList;

    public MelveRiaBinding(ConstraintLayout root, AppCompatImageButton backButton, MaterialButton mapButton,
                           MaterialButton listButton, View filterLayout, CoordinatorLayout mapCoordinator,
                           FragmentContainerView mapContainer, RecyclerView melveRiaRecycler, ProgressBar dealerCenterProgressBar) {
        this.root = root;
        this.backButton = backButton;
        this.mapButton = mapButton;
        this.listButton = listButton;
        this.filterLayout = filterLayout;
        this.mapCoordinator = mapCoordinator;
        this.mapContainer = mapContainer;
        this.melveRiaRecycler = melveRiaRecycler;
        this.dealerCenterProgressBar = dealerCenterProgressBar;
        // buttonMap and buttonList are the same objects as mapButton and listButton.
        this.buttonMap = mapButton;
        this.buttonList = listButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MelveRiaBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_dealer_centers, null, false);
        // The order of these ids must match the indexes and casts in the constructor call below.
        // Reordering one without the other puts views in the wrong fields or throws
        // ClassCastException.
        int[] ids = {R.id.back_button, R.id.map_button, R.id.list_button, R.id.filter_button, R.id.map_coordinator,
                R.id.dealer_center_map, R.id.dealer_centers_recycler, R.id.dealer_center_progress_bar};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop stops at the first missing id, so the message names only that view.
            found[i] = ViewBindings.findChildViewById(ids[i], view);
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Index 3 is passed uncast as filterLayout. Every other index is cast to the type its
        // field declares.
        return new MelveRiaBinding((ConstraintLayout) view, (AppCompatImageButton) found[0], (MaterialButton) found[1],
                (MaterialButton) found[2], found[3], (CoordinatorLayout) found[4], (FragmentContainerView) found[5],
                (RecyclerView) found[6], (ProgressBar) found[7]);
    }
}
