/*
 * Forwards a checkbox state change on a station-type row to the adapter's listener. It looks up
 * the type id at the row position captured when the row was bound. State 1 calls onTypeEnabled
 * with that id, and every other state calls onTypeDisabled; for example, unchecking row 2 disables
 * the type of stationTypes.get(2).
 */
package app.station.ui;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class StationCheckListener implements MaterialCheckBox.OnCheckedStateChangedListener {
    public final StationTypeAdapter adapter;
    public final int position;

    public StationCheckListener(StationTypeAdapter stationTypeAdapter, int position) {
        this.adapter = stationTypeAdapter;
        this.position = position;
    }

    @Override
    public final void onCheckedStateChangedListener(MaterialCheckBox materialCheckBox, int state) {
        StationTypeAdapter stationTypeAdapter = this.adapter;
        int itemPosition = this.position;
        if (state == 1) {
            StationTypeListener stationTypeListener = stationTypeAdapter.listener;
            stationTypeListener.onTypeEnabled(stationTypeAdapter.stationTypes.get(itemPosition).getTypeId());
            return;
        }
        StationTypeListener stationTypeListener2 = stationTypeAdapter.listener;
        stationTypeListener2.onTypeDisabled(stationTypeAdapter.stationTypes.get(itemPosition).getTypeId());
    }
}
