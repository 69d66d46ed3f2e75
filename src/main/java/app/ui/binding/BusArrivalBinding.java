package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one incoming bus row of the station map (item_near_bus_station_list): remaining time,
 * route code and route name; the root is also the clickable container.
 */
public final class BusArrivalBinding {
    public final ConstraintLayout root;
    public final MaterialDivider divider;
    /**
     * A Guideline only positions other views and draws nothing.
     */
    public final Guideline guideline;
    public final ConstraintLayout container;
    public final MaterialTextView remainingTime;
    public final MaterialTextView routeCode;
    public final MaterialTextView routeTitle;

    public BusArrivalBinding(ConstraintLayout root, MaterialDivider divider, Guideline guideline, ConstraintLayout container,
                             MaterialTextView remainingTime, MaterialTextView routeCode, MaterialTextView routeTitle) {
        this.root = root;
        this.divider = divider;
        this.guideline = guideline;
        this.container = container;
        this.remainingTime = remainingTime;
        this.routeCode = routeCode;
        this.routeTitle = routeTitle;
    }

    /**
     * getRoot returns the same view as the root field, for callers that expect the accessor form.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
