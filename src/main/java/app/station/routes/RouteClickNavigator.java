/*
 * Navigates from the station routes list to a route's detail: onRouteClick puts the clicked
 * RouteModel into an explicit RouteDetailActivity intent and hands it to
 * BaseActivity.startIfResumed with the stored activity.
 */
package app.station.routes;

import android.content.Intent;

import app.helpers.BaseActivity;

import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.station.list.StationRoutesListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RouteClickNavigator implements RouteClickListener {
    public final StationRoutesListActivity activity;

    public RouteClickNavigator(StationRoutesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRouteClick(RouteModel route) {
        int i = RouteDetailActivity.DEFAULT_INT;
        StationRoutesListActivity context = this.activity;
        // Throws at once if the stored activity is null, before it is used as the intent's
        // context.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, RouteDetailActivity.class);
        intent.putExtra("intent_route_model", route);
        StationRoutesListActivity launcher = this.activity;
        launcher.getClass();
        BaseActivity.startIfResumed(launcher, intent);
    }
}
