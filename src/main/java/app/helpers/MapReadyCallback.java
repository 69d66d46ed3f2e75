package app.helpers;


/**
 * Keeps the map on the activity and runs onMapReady before attaching the listener, so the listener
 * sees a configured map.
 */
public final class MapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final BaseMapActivity activity;

    public MapReadyCallback(BaseMapActivity baseMapActivity) {
        this.activity = baseMapActivity;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        BaseMapActivity mapActivity = this.activity;
        fe.i_2.f(mapActivity, "this$0");
        mapActivity.googleMap = googleMap;
        mapActivity.onMapReady();
        com.google.android.gms.maps.GoogleMap map = mapActivity.googleMap;
        fe.i_2.c(map);
        androidx.biometric.l_2 listener = new androidx.biometric.l_2(mapActivity);
        map.setOnMapLoadedCallback(listener);
    }
}
