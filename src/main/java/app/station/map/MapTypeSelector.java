package app.station.map;

import com.brinelio.burulas.ui.station.map.StationMapActivity;

import kotlin.jvm.internal.Intrinsics;
import locations.LocationUpdater;

/**
 * A {@link MapStyleListener} that passes the chosen map type on to the
 * activity's location provider.
 */
public final class MapTypeSelector implements MapStyleListener {

    /** Reference to the parent activity that owns the location provider */
    public final StationMapActivity activity;

    /**
     * Creates a new MapTypeSelector instance.
     *
     * @param activity The StationMapActivity that contains the location provider
     */
    public MapTypeSelector(StationMapActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the user selects the normal map view option; sets map type 1.
     */
    @Override
    public void onNormalMapSelected() {
        // The provider may be null until the map is ready; the check fails loudly instead of
        // ignoring the selection.
        LocationUpdater locationUpdater = this.activity.locationProvider;
        Intrinsics.checkNotNull(locationUpdater);
        // 1 is the value used for the normal map type.
        locationUpdater.setMapType(1);
    }

    /**
     * Called when the user selects the satellite map view option; sets map type 2.
     */
    @Override
    public void onSatelliteMapSelected() {
        LocationUpdater locationUpdater = this.activity.locationProvider;
        Intrinsics.checkNotNull(locationUpdater);
        // 2 is the value used for the satellite map type.
        locationUpdater.setMapType(2);
    }
}
