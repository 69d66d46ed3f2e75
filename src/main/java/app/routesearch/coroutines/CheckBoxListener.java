/*
 * Forwards checkbox state changes from one RouteTypeAdapter row to the adapter's
 * RouteTypeListener, reporting the route type id found at the row's bound position.
 */
package app.routesearch.coroutines;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxListener implements MaterialCheckBox.OnCheckedStateChangedListener {
    public final RouteTypeAdapter adapter;
    public final int position;

    public CheckBoxListener(RouteTypeAdapter routeTypeAdapter, int position) {
        this.adapter = routeTypeAdapter;
        this.position = position;
    }

    @Override
    public final void onCheckedStateChangedListener(MaterialCheckBox materialCheckBox, int state) {
        RouteTypeAdapter routeTypeAdapter = this.adapter;
        int itemPosition = this.position;
        Intrinsics.checkNotNullParameter(routeTypeAdapter, "this$0");
        Intrinsics.checkNotNullParameter(materialCheckBox, "<anonymous parameter 0>");
        // Only state 1 counts as a selection; every other state value, including any third state
        // the checkbox may report, is sent as a deselection of the same type id.
        if (state == 1) {
            routeTypeAdapter.listener.onTypeSelected(routeTypeAdapter.routeTypes.get(itemPosition).getTypeId());
        } else {
            routeTypeAdapter.listener.onTypeDeselected(routeTypeAdapter.routeTypes.get(itemPosition).getTypeId());
        }
    }
}
