/*
 * Callback that receives the route or station model a user chose.
 */
package app.search;

import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel;

public interface RouteOrStationClickListener {
    void onItemClick(RouteOrStationModel item);
}
