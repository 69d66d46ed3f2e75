package app.helpers;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Keeps the map on the activity and runs setUpMap before attaching the listener, so the listener
 * sees a configured map.
 */
public final class MapReadyCallback implements l8.d_2 {
    public final BaseMapActivity activity;

    public MapReadyCallback(BaseMapActivity baseMapActivity) {
        this.activity = baseMapActivity;
    }

    @Override // l8.d_2
    public final void a(l8.b_2 googleMap) {
        BaseMapActivity mapActivity = this.activity;
        fe.i_2.f(mapActivity, "this$0");
        mapActivity.googleMap = googleMap;
        mapActivity.setUpMap();
        l8.b_2 map = mapActivity.googleMap;
        fe.i_2.c(map);
        androidx.biometric.l_2 listener = new androidx.biometric.l_2(mapActivity);
        try {
            map.a.y0(new l8.p_2(listener));
        } catch (RemoteException e) {
            // A remote failure from the maps service is rethrown unchecked, since this callback
            // cannot throw checked exceptions.
            throw new RuntimeRemoteException(e);
        }
    }
}
