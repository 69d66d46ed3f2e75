package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the station routes screen (activity_station_routes_list): back button, the title block
 * that folds away while the list scrolls, error text, favorite button, station icon, route list,
 * progress overlay and title.
 */
public final class StationRoutesBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout bodyTitleLayout;
    public final MaterialTextView errorText;
    public final AppCompatImageButton favoriteButton;
    public final AppCompatImageView stationIcon;
    public final RecyclerView recycler;
    /**
     * Despite its name this is a CoordinatorLayout overlay, not a ProgressBar, so code shows or
     * hides it as a plain view.
     */
    public final CoordinatorLayout stationRoutesProgressBar;
    public final MaterialTextView titleText;

    /**
     * Holds the views as given, with no lookup or null check, so whoever builds it must pass views
     * already found in the layout.
     */
    public StationRoutesBinding(ConstraintLayout root, AppCompatImageButton backButton, ConstraintLayout bodyTitleLayout,
                                MaterialTextView errorText, AppCompatImageButton favoriteButton, AppCompatImageView stationIcon,
                                RecyclerView recycler, CoordinatorLayout stationRoutesProgressBar, MaterialTextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.bodyTitleLayout = bodyTitleLayout;
        this.errorText = errorText;
        this.favoriteButton = favoriteButton;
        this.stationIcon = stationIcon;
        this.recycler = recycler;
        this.stationRoutesProgressBar = stationRoutesProgressBar;
        this.titleText = titleText;
    }
}
