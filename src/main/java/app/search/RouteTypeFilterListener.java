/*
 * Keeps the active flag of the fragment's route type models in step with the adapter's selection
 * callbacks. Each call scans the whole list and updates every model whose type id matches. An id
 * with no match changes nothing.
 */
package app.search;

import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;

import app.routesearch.coroutines.RouteTypeAdapter;

public final class RouteTypeFilterListener implements RouteTypeAdapter.RouteTypeListener {

    public final FilterBottomSheetFragment fragment;

    public RouteTypeFilterListener(FilterBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTypeSelected(int routeTypeId) {
        for (RouteTypeModel item : this.fragment.routeTypes) {
            if (routeTypeId == item.getTypeId()) {
                item.setActive(true);
            }
        }
    }

    @Override
    public final void onTypeDeselected(int routeTypeId) {
        // This mirrors onTypeSelected, clearing the flag instead of setting it.
        for (RouteTypeModel item : this.fragment.routeTypes) {
            if (routeTypeId == item.getTypeId()) {
                item.setActive(false);
            }
        }
    }
}
