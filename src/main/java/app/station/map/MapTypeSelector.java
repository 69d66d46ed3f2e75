package app.station.map;

import com.brinelio.burulas.ui.station.map.StationMapActivity;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link MapStyleListener} that passes the chosen map type on to the
 * activity's map.
 */
public final class MapTypeSelector implements MapStyleListener {

    /** Reference to the parent activity that owns the map */
    public final StationMapActivity activity;

    /**
     * Creates a new MapTypeSelector instance.
     *
     * @param activity The StationMapActivity that contains the map
     */
    public MapTypeSelector(StationMapActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the user selects the normal map view option; sets map type 1.
     */
    @Override
    public void onNormalStyleSelected() {
        // The map may be null until it is ready; the check fails loudly instead of ignoring the
        // selection.
        GoogleMap map = this.activity.googleMap;
        Intrinsics.checkNotNull(map);
        // 1 is the value used for the normal map type.
        map.setMapType(1);
    }

    /**
     * Called when the user selects the satellite map view option; sets map type 2.
     */
    @Override
    public void onSatelliteStyleSelected() {
        GoogleMap map = this.activity.googleMap;
        Intrinsics.checkNotNull(map);
        // 2 is the value used for the satellite map type.
        map.setMapType(2);
    }
}
