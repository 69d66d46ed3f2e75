package app.station.ui;

import android.os.RemoteException;

import app.helpers.BaseMapActivity;

import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Handles map marker taps by centring the camera on the marker at a fixed zoom.
 */
public final class MarkerClickListener implements com.google.android.gms.maps.GoogleMap.f_2 {

    public final NearStationsActivity activity;

    public MarkerClickListener(NearStationsActivity nearStationsActivity) {
        this.activity = nearStationsActivity;
    }

    @Override
    public final boolean e(com.google.android.gms.maps.model.Marker marker) {
        BaseMapActivity baseActivity = this.activity;
        int classInit = NearStationsActivity.CLASS_INIT;
        LatLng position = marker.a();
        // Zoom 15 is applied on every tap, whatever the current zoom.
        baseActivity.moveCamera(position, 15.0f);
        try {
            // Returning true marks the click as consumed; a remote failure is rethrown unchecked,
            // as the maps library does.
            marker.a.p();
            return true;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
