package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import views.ViewBindings;

/**
 * Binding of activity_trip_planner: origin and destination inputs with the swap button, the time
 * and filter buttons, the POI search results, the itinerary list, the no-data text and the
 * included progress overlay.
 */
public final class TripPlannerBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final AppCompatEditText fromInput;
    public final AppCompatEditText toInput;
    public final AppCompatImageButton swapButton;
    public final MaterialButton timeText;
    public final AppCompatImageButton filterButton;
    public final RecyclerView listPlannerSearchResult;
    public final RecyclerView listItineraries;
    public final MaterialTextView textNoData;
    public final IncludeProgressbarBinding includeProgressbar;
    /** The layout-id names of fromInput and toInput, and of the time button (the sheet's title). */
    public final AppCompatEditText textSearchFrom;
    public final AppCompatEditText textSearchTo;
    public final MaterialButton textTitle;
    public final MaterialButton dateTimeText;

    public TripPlannerBinding(ConstraintLayout root, AppCompatImageButton backButton, AppCompatEditText fromInput,
                              AppCompatEditText toInput, AppCompatImageButton swapButton, MaterialButton timeText,
                              AppCompatImageButton filterButton, RecyclerView listPlannerSearchResult,
                              RecyclerView listItineraries, MaterialTextView textNoData,
                              IncludeProgressbarBinding includeProgressbar) {
        this.root = root;
        this.backButton = backButton;
        this.fromInput = fromInput;
        this.toInput = toInput;
        this.swapButton = swapButton;
        this.timeText = timeText;
        this.filterButton = filterButton;
        this.listPlannerSearchResult = listPlannerSearchResult;
        this.listItineraries = listItineraries;
        this.textNoData = textNoData;
        this.includeProgressbar = includeProgressbar;
        // These alias fields hold the same views, so text set through textSearchFrom shows in
        // fromInput; they are not separate inputs.
        this.textSearchFrom = fromInput;
        this.textSearchTo = toInput;
        // textTitle and dateTimeText are both the time button, the same view as timeText.
        this.textTitle = timeText;
        this.dateTimeText = timeText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TripPlannerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the XML take effect only once it is
        // attached.
        View view = inflater.inflate(R.layout.activity_trip_planner, null, false);
        // Order matters: found[i] is cast by index below, so an id added or moved here must move
        // with its cast and constructor argument.
        int[] ids = {R.id.back_button, R.id.textSearchFrom, R.id.textSearchTo, R.id.swap_button, R.id.what_time_button,
                R.id.filter_button, R.id.listPlannerSearchResult, R.id.plan_recycler_view, R.id.textNoData,
                R.id.include_progressbar};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(ids[i], view);
            // Stops at the first missing id and names it in the message; later ids are not looked
            // up.
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new TripPlannerBinding((ConstraintLayout) view, (AppCompatImageButton) found[0], (AppCompatEditText) found[1],
                (AppCompatEditText) found[2], (AppCompatImageButton) found[3], (MaterialButton) found[4],
                (AppCompatImageButton) found[5], (RecyclerView) found[6], (RecyclerView) found[7], (MaterialTextView) found[8],
                new IncludeProgressbarBinding((CoordinatorLayout) found[9], (CoordinatorLayout) found[9]));
    }
}
