package app.station.routes;

import com.brinelio.burulas.data.network.model.route.RouteModel;

/**
 * Callback for a tap on a route item.
 */
public interface RouteClickListener {
    public void onRouteClick(RouteModel route);

    /** The route row's click calls it by this name. */
    default void onItemClick(RouteModel route) {
        onRouteClick(route);
    }
}
