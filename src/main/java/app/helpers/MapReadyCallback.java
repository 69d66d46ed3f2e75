package app.helpers;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Keeps the map on the activity and runs setUpMap before attaching the listener, so the listener
 * sees a configured map.
 */
public final class MapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final BaseMapActivity activity;

    public MapReadyCallback(BaseMapActivity baseMapActivity) {
        this.activity = baseMapActivity;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void a(com.google.android.gms.maps.GoogleMap googleMap) {
        BaseMapActivity mapActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        mapActivity.googleMap = googleMap;
        mapActivity.setUpMap();
        com.google.android.gms.maps.GoogleMap map = mapActivity.googleMap;
        kotlin.jvm.internal.Intrinsics.checkNotNull(map);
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
