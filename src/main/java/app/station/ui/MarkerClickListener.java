/*
 * Reacts to a tap on a map marker in the near-stations activity. The activity's camera moves to
 * the marker's position at zoom 15, and then the marker's info window opens. Only the tapped
 * marker is used; no station data is read.
 */
package app.station.ui;

import app.helpers.BaseMapActivity;

import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerClickListener implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener {

    public final NearStationsActivity activity;

    public MarkerClickListener(NearStationsActivity nearStationsActivity) {
        this.activity = nearStationsActivity;
    }

    @Override
    public final boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        BaseMapActivity baseActivity = this.activity;
        int classInit = NearStationsActivity.DEFAULT_VALUE;
        LatLng position = marker.getPosition();
        baseActivity.moveCamera(position, 15.0f);
        // Returning true marks the click as consumed.
        marker.showInfoWindow();
        return true;
    }
}
