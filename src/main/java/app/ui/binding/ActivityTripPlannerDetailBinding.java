package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of activity_tripplanner_solutions_detail: back button, title and subtitle, the included
 * itinerary summary and the list of legs.
 */
public final class ActivityTripPlannerDetailBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView buttonBack;
    /**
     * summary is the binding of the included itinerary row layout, not a view.
     */
    public final ItineraryItemBinding summary;
    public final RecyclerView recyclerLegs;
    public final MaterialTextView textSubTitle;
    public final MaterialTextView textTitle;

    /**
     * Subtitle comes before title, both MaterialTextView, so a swap compiles.
     */
    public ActivityTripPlannerDetailBinding(ConstraintLayout root, AppCompatImageView buttonBack, ItineraryItemBinding summary,
                                            RecyclerView recyclerLegs, MaterialTextView textSubTitle, MaterialTextView textTitle) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.summary = summary;
        this.recyclerLegs = recyclerLegs;
        this.textSubTitle = textSubTitle;
        this.textTitle = textTitle;
    }
}
