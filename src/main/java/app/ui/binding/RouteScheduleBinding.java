package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for the views of activity_route_schedule that the timetable screen uses.
 */
public final class RouteScheduleBinding {
    public final ConstraintLayout root;
    public final RouteInfoBinding banner;
    public final AppCompatImageButton informativeRoutesButton;
    public final RadioGroup radioGroup;
    public final MaterialTextView firstStationText;
    public final AppCompatImageView firstStationIcon;
    public final MaterialTextView errorText;
    public final RecyclerView recycler;
    /**
     * A plain ProgressBar, unlike the CoordinatorLayout overlays of the search screens.
     */
    public final ProgressBar routeScheduleProgressBar;
    public final MaterialRadioButton routesWeekdayRadioButton;
    public final MaterialRadioButton routesWeekendRadioButton;
    public final MaterialRadioButton specialDayRadioButton;
    /** Other names the timetable screen uses for banner, informativeRoutesButton and radioGroup. */
    public final RouteInfoBinding activityRouteScheduleHeaderInformation;
    public final AppCompatImageButton activityRouteScheduleInformativeRoutesImageButton;
    public final RadioGroup activityRouteScheduleRadioGroup;
    /** The day buttons by the day code each one asks for (5, 6, 7). */
    public final MaterialRadioButton dayFiveButton;
    public final MaterialRadioButton daySixButton;
    public final MaterialRadioButton daySevenButton;

    /**
     * The three radio buttons arrive as weekday, weekend, special day. Swapping them compiles but
     * also shifts the day codes assigned from them below.
     */
    public RouteScheduleBinding(ConstraintLayout root, RouteInfoBinding banner, AppCompatImageButton informativeRoutesButton,
            RadioGroup radioGroup, MaterialTextView firstStationText, AppCompatImageView firstStationIcon,
            MaterialTextView errorText, RecyclerView recycler, ProgressBar routeScheduleProgressBar,
            MaterialRadioButton routesWeekdayRadioButton, MaterialRadioButton routesWeekendRadioButton,
            MaterialRadioButton specialDayRadioButton) {
        this.root = root;
        this.banner = banner;
        this.informativeRoutesButton = informativeRoutesButton;
        this.radioGroup = radioGroup;
        this.firstStationText = firstStationText;
        this.firstStationIcon = firstStationIcon;
        this.errorText = errorText;
        this.recycler = recycler;
        this.routeScheduleProgressBar = routeScheduleProgressBar;
        this.routesWeekdayRadioButton = routesWeekdayRadioButton;
        this.routesWeekendRadioButton = routesWeekendRadioButton;
        this.specialDayRadioButton = specialDayRadioButton;
        // These aliases hold the same instances as banner, informativeRoutesButton and radioGroup.
        this.activityRouteScheduleHeaderInformation = banner;
        this.activityRouteScheduleInformativeRoutesImageButton = informativeRoutesButton;
        this.activityRouteScheduleRadioGroup = radioGroup;
        // The day codes do not follow the button order: 5 is the special day button, 6 weekday and
        // 7 weekend. Code that maps a checked button to a code must go through these fields, not
        // the order of the buttons in the group.
        this.dayFiveButton = specialDayRadioButton;
        this.daySixButton = routesWeekdayRadioButton;
        this.daySevenButton = routesWeekendRadioButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
