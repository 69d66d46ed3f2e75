/*
 * Keeps the active flag of the fragment's station type models in step with the adapter's enable
 * and disable callbacks. Each call scans the whole list and updates every model whose type id
 * matches. An id with no match changes nothing.
 */
package app.search;

import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;

import app.station.ui.StationTypeListener;

public final class StationTypeFilterListener implements StationTypeListener {

    public final FilterBottomSheetFragment fragment;

    public StationTypeFilterListener(FilterBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTypeEnabled(int stationTypeId) {
        for (StationTypeModel item : this.fragment.stationTypes) {
            if (stationTypeId == item.getTypeId()) {
                item.setActive(true);
            }
        }
    }

    @Override
    public final void onTypeDisabled(int stationTypeId) {
        // This mirrors onTypeEnabled, clearing the flag instead of setting it.
        for (StationTypeModel item : this.fragment.stationTypes) {
            if (stationTypeId == item.getTypeId()) {
                item.setActive(false);
            }
        }
    }
}
