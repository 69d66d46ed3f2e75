/*
 * Turns the checked day button into a day code and reloads the route's schedule through the
 * activity's view model. The five, six and seven buttons map to "5", "6" and "7", and any other
 * checked ID gives "1". The route number and day are stored on the view model, then the schedule
 * list is loaded with the stored direction, and then the first station is loaded.
 */
package app.route.schedule;

import kotlin.jvm.internal.Intrinsics;
import android.widget.RadioGroup;

import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.ui.route.schedule.RouteScheduleActivity;
import com.brinelio.burulas.ui.route.schedule.RouteScheduleViewModel;


public final class RouteScheduleRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final RouteScheduleActivity activity;

    public RouteScheduleRadioListener(RouteScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {

        RouteScheduleActivity this$0 = activity;
        int defaultIndex = RouteScheduleActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Also covers the ID -1 that RadioGroup passes when the check is cleared.
        String day = "1";
        if (i == this$0.getBinding().dayFiveButton.getId()) {
            day = "5";
        } else if (i == this$0.getBinding().daySixButton.getId()) {
            day = "6";
        } else if (i == this$0.getBinding().daySevenButton.getId()) {
            day = "7";
        }
        RouteScheduleViewModel viewModel = this$0.getViewModel();
        RouteModel routeModel = this$0.routeModel;
        // routeModel must be set before a day is picked; a missing value is reported through Intrinsics.k
        // and never reaches the view model.
        if (routeModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routeModel");
            throw null;
        }
        int routeNo = routeModel.getRouteNo();
        viewModel.getClass();
        // Stored before loading so the view model's state matches the request being made.
        viewModel.routeId = routeNo;
        viewModel.selectedDay = day;
        viewModel.loadScheduleList(routeNo, viewModel.selectedDirection, day);
        viewModel.loadFirstStation();

    }
}
