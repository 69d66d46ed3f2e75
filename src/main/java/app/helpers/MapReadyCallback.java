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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        mapActivity.googleMap = googleMap;
        mapActivity.onMapReady();
        com.google.android.gms.maps.GoogleMap map = mapActivity.googleMap;
        kotlin.jvm.internal.Intrinsics.checkNotNull(map);
        androidx.biometric.l_2 listener = new androidx.biometric.l_2(mapActivity);
        map.setOnMapLoadedCallback(listener);
    }
}
