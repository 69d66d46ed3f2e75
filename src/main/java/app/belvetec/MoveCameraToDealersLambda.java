/*
 * Completion handler that centres the map on the first dealer in the list at zoom 7. The throwable
 * it receives is not read, so the camera moves whether the job ended normally, failed or was
 * cancelled; an empty list leaves the camera where it is.
 */
package app.belvetec;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.google.android.gms.maps.model.LatLng;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class MoveCameraToDealersLambda extends Lambda implements Function1 {

    public final List<DealerCenterModel> melveRia;
    public final MelveRiaActivity activity;

    public MoveCameraToDealersLambda(
            MelveRiaActivity activity,
            ArrayList<DealerCenterModel> melveRia
    ) {
        super(1);
        this.melveRia = melveRia;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {

        final Throwable it = (Throwable) o;

        if (!melveRia.isEmpty()) {

            GoogleMap googleMap = activity.googleMap;
            Intrinsics.checkNotNull(googleMap);

            // Latitude and longitude are text parsed as float, so a non-numeric value throws
            // NumberFormatException, and values keep about seven significant digits, so
            // "41.0082345" loses its last digits before widening to double.
            googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            new LatLng(
                                    Float.parseFloat(CollectionsKt.first(melveRia).getLatitude()),
                                    Float.parseFloat(CollectionsKt.first(melveRia).getLongitude())
                            ),
                            7.f
                    )
            );
        }

        return Unit.INSTANCE;
    }
}
