/*
 * Rebuilds the dealer markers on the activity's map from a list of dealer centres, as the body of
 * a coroutine. It empties the map and the cluster manager's item store, wraps each dealer in a
 * DealerItem and adds it, then reclusters so the new set is drawn. The map and cluster manager are
 * read from the activity and must already be set, or the null checks throw. For a non-empty list
 * it also launches MyLocationMarkerCoroutine. The body never suspends, so one call runs it to the
 * end.
 */
package app.belvetec;

import androidx.lifecycle.LifecycleOwnerKt;


import app.transcode.CoroutineBuilders;

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.brinelio.burulas.ui.melveria.cluster.DealerItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;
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

        // Clearing the map removes every drawn marker, so the store must be refilled and
        // reclustered below for dealers to appear again.
        googleMap.clear();
        ClusterManager<DealerItem> clusterManager = activity.clusterManager;
        Intrinsics.checkNotNull(clusterManager);

        final Algorithm<DealerItem> store = clusterManager.getAlgorithm();

        // Remove all existing items while holding the algorithm's write lock.
        store.lock();
        try {
            // Without this the previous dealers would stay in the store and be drawn again beside
            // the new ones.
            store.clearItems();
        } finally {
            store.unlock();
        }

        if (!melveRia.isEmpty()) {

            for (DealerCenterModel dealerCenter : melveRia) {

                final MelveRiaActivity activity1 = activity;
                // The cluster manager is re-read and null-checked for each dealer, and each dealer
                // gets its own lock and unlock around a single add.
                ClusterManager<DealerItem> clusterManager1 = activity1.clusterManager;
                Intrinsics.checkNotNull(clusterManager1);

                final DealerItem item = new DealerItem(dealerCenter);

                final Algorithm<DealerItem> store2 = clusterManager1.getAlgorithm();
                store2.lock();

                try {
                    store2.addItem(item);
                } finally {
                    store2.unlock();
                }
            }

            final MelveRiaActivity activity2 = activity;

            // Launched in the activity's lifecycle scope, so it is cancelled with that scope; this
            // job does not wait for it.
            CoroutineBuilders.launch(
                    LifecycleOwnerKt.getLifecycleScope(activity2),
                    null,
                    new MyLocationMarkerCoroutine(activity2, null),
                    3
            );

        }

        ClusterManager<DealerItem> clusterManager2 = activity.clusterManager;
        Intrinsics.checkNotNull(clusterManager2);

        // Runs for an empty list too, so the emptied store is reclustered and no dealer markers
        // remain.
        clusterManager2.cluster();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the same activity and list.
        return (Continuation<Unit>) (Continuation) new AddDealerMarkersJob(
                activity,
                melveRia,
                (Continuation) completion
        );
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Creates the instance for this start and runs its body at once with a success value, so
        // throwOnFailure passes.
        return ((AddDealerMarkersJob) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
