package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * Binding of activity_station_map: the map with its buttons and the station's name and icon, and
 * the bottom sheet listing the incoming buses.
 */
public final class StationMapBinding {
    public final CoordinatorLayout root;
    public final FragmentContainerView mapContainer;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView stationIcon;
    public final MaterialTextView stationNameText;
    public final AppCompatImageButton menuButton;
    public final AppCompatImageButton locationButton;
    public final AppCompatImageButton clearButton;
    public final ProgressBar mapProgressBar;
    public final FrameLayout bottomSheetLayout;
    public final MaterialTextView nearTransportTitle;
    public final ProgressBar progressBar;
    public final View noDataLayout;
    public final RecyclerView busListRecycler;

    public StationMapBinding(CoordinatorLayout root, FragmentContainerView mapContainer, AppCompatImageButton backButton,
                             AppCompatImageView stationIcon, MaterialTextView stationNameText, AppCompatImageButton menuButton,
                             AppCompatImageButton locationButton, AppCompatImageButton clearButton, ProgressBar mapProgressBar,
                             FrameLayout bottomSheetLayout, MaterialTextView nearTransportTitle, ProgressBar progressBar,
                             View noDataLayout, RecyclerView busListRecycler) {
        this.root = root;
        this.mapContainer = mapContainer;
        this.backButton = backButton;
        this.stationIcon = stationIcon;
        this.stationNameText = stationNameText;
        this.menuButton = menuButton;
        this.locationButton = locationButton;
        this.clearButton = clearButton;
        this.mapProgressBar = mapProgressBar;
        this.bottomSheetLayout = bottomSheetLayout;
        this.nearTransportTitle = nearTransportTitle;
        this.progressBar = progressBar;
        this.noDataLayout = noDataLayout;
        this.busListRecycler = busListRecycler;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static StationMapBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_station_map, null, false);
        // The index of each id here is the index cast in the constructor call below, found[0]
        // through found[12]. Inserting or reordering an id shifts every later cast, causing a
        // ClassCastException or binding the wrong view. Field names and ids differ:
        // map_style_button fills menuButton, station_image fills stationIcon and
        // near_bus_bottomsheet fills bottomSheetLayout.
        int[] ids = {R.id.map_fragment, R.id.back_button, R.id.station_image, R.id.station_name_text, R.id.map_style_button,
                R.id.location_button, R.id.clear_button, R.id.map_progress_bar, R.id.near_bus_bottomsheet,
                R.id.near_transport_title, R.id.progress_bar, R.id.no_data_layout, R.id.bus_list_recycler};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(ids[i], view);
            if (found[i] == null) {
                // Stops at the first missing id. Later ids are not looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to CoordinatorLayout. found[11] is stored uncast as noDataLayout, so
        // any view type is accepted there.
        return new StationMapBinding((CoordinatorLayout) view, (FragmentContainerView) found[0], (AppCompatImageButton) found[1],
                (AppCompatImageView) found[2], (MaterialTextView) found[3], (AppCompatImageButton) found[4],
                (AppCompatImageButton) found[5], (AppCompatImageButton) found[6], (ProgressBar) found[7], (FrameLayout) found[8],
                (MaterialTextView) found[9], (ProgressBar) found[10], found[11], (RecyclerView) found[12]);
    }
}
