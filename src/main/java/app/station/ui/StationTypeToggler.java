/*
 * Applies checkbox toggles to the bottom sheet's station type list by setting the active flag on
 * each model whose type id matches. Enabling sets the flag true and disabling sets it false. Every
 * matching model is changed, and an id with no match changes nothing. Only the models' flags
 * change here; no view is refreshed.
 */
package app.station.ui;

import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;

import java.util.Iterator;

public final class StationTypeToggler implements StationTypeListener {
    public final StationTypeBottomSheet host;

    public StationTypeToggler(StationTypeBottomSheet stationTypeBottomSheet) {
        this.host = stationTypeBottomSheet;
    }

    @Override
    public final void onTypeEnabled(int typeId) {
        StationTypeBottomSheet stationTypeBottomSheet = this.host;
        Iterator<StationTypeModel> it = stationTypeBottomSheet.stationTypes.iterator();
        while (it.hasNext()) {
            StationTypeModel stationTypeModel = it.next();
            if (typeId == stationTypeModel.getTypeId()) {
                stationTypeModel.setActive(true);
            }
        }
    }

    @Override
    public final void onTypeDisabled(int typeId) {
        StationTypeBottomSheet stationTypeBottomSheet = this.host;
        Iterator<StationTypeModel> it = stationTypeBottomSheet.stationTypes.iterator();
        while (it.hasNext()) {
            StationTypeModel stationTypeModel = it.next();
            if (typeId == stationTypeModel.getTypeId()) {
                stationTypeModel.setActive(false);
            }
        }
    }
}
