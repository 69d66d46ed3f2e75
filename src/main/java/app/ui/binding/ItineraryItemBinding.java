package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_trip_planner_where_to_where: one itinerary of the trip planner (start and end
 * time, price, duration, the header text and the row of its legs). The plan detail screen includes
 * the same layout as its summary.
 */
public final class ItineraryItemBinding {
    public final ConstraintLayout root;
    public final MaterialTextView endTime;
    public final MaterialTextView price;
    public final MaterialTextView duration;
    public final MaterialTextView routeTypeHeader;
    public final MaterialTextView startTime;
    public final RecyclerView legs;
    /** The trip detail summary (TripPlannerDetailActivity) reads the views under these names. */
    public final MaterialTextView textEndTime;
    public final MaterialTextView textPrice;
    public final MaterialTextView textDuration;
    public final MaterialTextView textPoints;
    public final MaterialTextView textStartTime;
    public final RecyclerView recyclerSteps;

    /**
     * endTime comes before startTime. Both are MaterialTextView, so swapping them compiles and
     * silently exchanges the shown times.
     */
    public ItineraryItemBinding(ConstraintLayout root, MaterialTextView endTime, MaterialTextView price, MaterialTextView duration,
                                MaterialTextView routeTypeHeader, MaterialTextView startTime, RecyclerView legs) {
        this.root = root;
        this.endTime = endTime;
        this.price = price;
        this.duration = duration;
        this.routeTypeHeader = routeTypeHeader;
        this.startTime = startTime;
        this.legs = legs;
        // Each text-prefixed name and recyclerSteps is the same view as its plain counterpart.
        // textPoints is routeTypeHeader and recyclerSteps is legs, so changes through either name
        // hit one view.
        this.textEndTime = endTime;
        this.textPrice = price;
        this.textDuration = duration;
        this.textPoints = routeTypeHeader;
        this.textStartTime = startTime;
        this.recyclerSteps = legs;
    }
}
