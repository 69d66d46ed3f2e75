/*
 * Writes checkbox selections from the route type list back to RouteSearchFragment.routeTypes by
 * setting the active flag on matching models.
 */
package app.routesearch.coroutines;

import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;

public final class RouteTypeToggler implements RouteTypeAdapter.RouteTypeListener {
    public final RouteSearchFragment fragment;

    public RouteTypeToggler(RouteSearchFragment routeSearchFragment) {
        this.fragment = routeSearchFragment;
    }

    @Override
    public final void onTypeSelected(int typeId) {
        // Every model with a matching type id is updated, so duplicates all change; an unknown id
        // changes nothing, and no adapter is notified here.
        for (RouteTypeModel routeTypeModel : this.fragment.routeTypes) {
            if (routeTypeModel.getTypeId() == typeId) {
                routeTypeModel.setActive(true);
            }
        }
    }

    @Override
    public final void onTypeDeselected(int typeId) {
        for (RouteTypeModel routeTypeModel : this.fragment.routeTypes) {
            if (routeTypeModel.getTypeId() == typeId) {
                routeTypeModel.setActive(false);
            }
        }
    }
}
