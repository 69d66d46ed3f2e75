package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the station detail screen (activity_station_detail): all-routes and map buttons, back
 * and favorite buttons, error text, type icon, arrivals list, progress overlay and title.
 */
public final class StationDetailBinding {
    public final ConstraintLayout root;
    /**
     * button and routeButton are both MaterialButton, so swapping them in the constructor compiles
     * silently and swaps their actions.
     */
    public final MaterialButton button;
    public final AppCompatImageButton backButton;
    public final MaterialTextView errorText;
    public final AppCompatImageButton favoriteButton;
    public final AppCompatImageView stationIcon;
    public final MaterialButton routeButton;
    public final RecyclerView recycler;
    /**
     * Held as the raw CoordinatorLayout, not a CoordinatorBinding as on the QR capture screen, so
     * callers show and hide this view directly.
     */
    public final CoordinatorLayout stationDetailProgressBar;
    public final MaterialTextView titleText;

    /**
     * The argument order must match the field list. Three MaterialTextView and MaterialButton
     * pairs mean a mix-up only shows at runtime.
     */
    public StationDetailBinding(ConstraintLayout root, MaterialButton button, AppCompatImageButton backButton,
                                MaterialTextView errorText, AppCompatImageButton favoriteButton, AppCompatImageView stationIcon,
                                MaterialButton routeButton, RecyclerView recycler, CoordinatorLayout stationDetailProgressBar,
                                MaterialTextView titleText) {
        this.root = root;
        this.button = button;
        this.backButton = backButton;
        this.errorText = errorText;
        this.favoriteButton = favoriteButton;
        this.stationIcon = stationIcon;
        this.routeButton = routeButton;
        this.recycler = recycler;
        this.stationDetailProgressBar = stationDetailProgressBar;
        this.titleText = titleText;
    }
}
