package app.ui.binding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one alarm row (item_alarms_list): days, duration, time interval, route and station name.
 */
public final class ArrivalItemBinding {
    public final LinearLayoutCompat root;
    public final MaterialTextView days;
    public final MaterialTextView duration;
    public final MaterialTextView time;
    public final MaterialTextView routeCode;
    public final MaterialTextView stationName;

    /**
     * Five MaterialTextView arguments in a row; their order must match the fields, or texts land
     * in the wrong view without error.
     */
    public ArrivalItemBinding(LinearLayoutCompat root, MaterialTextView days, MaterialTextView duration,
                              MaterialTextView time, MaterialTextView routeCode, MaterialTextView stationName) {
        this.root = root;
        this.days = days;
        this.duration = duration;
        this.time = time;
        this.routeCode = routeCode;
        this.stationName = stationName;
    }
}
