package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for one hour row of the timetable (item_route_hours_list): the hour and the list of
 * its minutes. The caller supplies the variant, and it is stored unchecked.
 */
public final class HourRowBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final MaterialTextView hourText;
    public final ConstraintLayout container;
    public final RecyclerView minuteList;

    /**
     * variant comes last here but is stored first, and any int is accepted. Views are stored as
     * passed, with no null checks.
     */
    public HourRowBinding(ConstraintLayout root, MaterialTextView hourText, ConstraintLayout container, RecyclerView minuteList, int variant) {
        this.variant = variant;
        this.root = root;
        this.hourText = hourText;
        this.container = container;
        this.minuteList = minuteList;
    }
}
