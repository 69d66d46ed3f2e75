package app.route.map;

import com.brinelio.burulas.ui.route.map.RouteMapActivity;
import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The route map's answer to the map type sheet: sets the chosen map type on the activity's map.
 */
public final class MapStyleListener implements app.station.map.MapStyleListener {
    public final RouteMapActivity activity;

    public MapStyleListener(RouteMapActivity activity) {
        this.activity = activity;
    }

    /** Map type 1 is the normal map. */
    @Override
    public void onNormalStyleSelected() {
        // The activity's locationUpdater must hold a GoogleMap before either choice is made, or
        // checkNotNull throws NullPointerException.
        GoogleMap map = this.activity.locationUpdater;
        Intrinsics.checkNotNull(map);
        map.setMapType(1);
    }

    /** Map type 2 is the satellite map. */
    @Override
    public void onSatelliteStyleSelected() {
        // The same rule applies: locationUpdater must already be set.
        GoogleMap map = this.activity.locationUpdater;
        Intrinsics.checkNotNull(map);
        map.setMapType(2);
    }
}
