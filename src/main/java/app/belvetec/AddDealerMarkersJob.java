package app.belvetec;

import androidx.lifecycle.LifecycleOwnerKt;


import app.transcode.CoroutineBuilders;

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.brinelio.burulas.ui.melveria.cluster.DealerItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;
import kotlin.ResultKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.brinelio.burulas.ui.melveria.MelveRiaActivity$addDealerMarker$markerJob$1",
        f = "MelveRiaActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AddDealerMarkersJob extends ContinuationImpl implements Function2 {

    public final MelveRiaActivity activity;
    public final List<DealerCenterModel> melveRia;

    public AddDealerMarkersJob(
            MelveRiaActivity activity,
            List<DealerCenterModel> melveRia,
            Continuation<? super AddDealerMarkersJob> var3
    ) {
        super((Continuation<Object>) (Continuation) var3);
        this.activity = activity;
        this.melveRia = melveRia;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final MelveRiaActivity activity = this.activity;
        GoogleMap googleMap = activity.googleMap;
        Intrinsics.checkNotNull(googleMap);
        googleMap.clear();
        ClusterManager<DealerItem> clusterManager = activity.clusterManager;
        Intrinsics.checkNotNull(clusterManager);
        clusterManager.clearItems();
        if (!melveRia.isEmpty()) {
            for (DealerCenterModel dealerCenter : melveRia) {
                ClusterManager<DealerItem> clusterManager1 = activity.clusterManager;
                Intrinsics.checkNotNull(clusterManager1);
                clusterManager1.addItem(new DealerItem(dealerCenter));
            }
            // The user's own marker is added again, since clear() removed it with the others.
            CoroutineBuilders.launch(
                    LifecycleOwnerKt.getLifecycleScope(activity),
                    null,
                    (scope, cont) -> MyLocationMarkerCoroutineKt.addMyLocationMarker(activity, (Continuation) cont),
                    3
            );
        }
        ClusterManager<DealerItem> clusterManager2 = activity.clusterManager;
        Intrinsics.checkNotNull(clusterManager2);
        clusterManager2.cluster();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh job for each launch with the same activity and list.
        return (Continuation<Unit>) (Continuation) new AddDealerMarkersJob(
                activity,
                melveRia,
                (Continuation) completion
        );
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((AddDealerMarkersJob) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
