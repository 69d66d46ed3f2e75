/*
 * Coroutine body that shows one dealer list both on the map and in the list view. It launches
 * AddDealerMarkersJob without waiting for it and registers MoveCameraToDealersLambda to run when
 * that job completes, so the camera moves only after the markers are rebuilt. It then gives the
 * recycler a linear layout manager and a new MelveRiaAdapter over the same list and the activity's
 * dealer types. The body never suspends.
 */
package app.belvetec;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.transcode.CoroutineBuilders;

import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.brinelio.burulas.ui.melveria.MelveRiaActivity$setupMelveRiaAdapter$1",
        f = "MelveRiaActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetupMelveRiaAdapterJob extends ContinuationImpl implements Function2 {

    public final MelveRiaActivity activity;
    public final ArrayList<DealerCenterModel> melveRia;

    public SetupMelveRiaAdapterJob(
            MelveRiaActivity activity,
            ArrayList<DealerCenterModel> melveRia,
            Continuation<? super SetupMelveRiaAdapterJob> var3
    ) {
        super((Continuation<Object>) (Continuation) var3);
        this.activity = activity;
        this.melveRia = melveRia;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);

        MelveRiaActivity activity = this.activity;
        final ArrayList<DealerCenterModel> melveRia = this.melveRia;

        // A fresh scope on the main dispatcher rather than the activity's lifecycle scope; the
        // marker job works on the map, which needs the main thread.
        CoroutineBuilders.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                null,
                new AddDealerMarkersJob(
                        activity,
                        melveRia,
                        null
                ),
                3
        ).invokeOnCompletion(
                new MoveCameraToDealersLambda(
                        activity,
                        melveRia
                )
        );

        // Reached right after the launch without waiting, so the list may appear before the
        // markers.
        RecyclerView recyclerView = activity.getBinding().melveRiaRecycler;
        // A new layout manager and adapter replace any earlier ones each time this runs;
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(
                new MelveRiaAdapter(
                        melveRia,
                        activity.dealerCenterTypes,
                        activity
                )
        );

        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance over the same activity and list.
        return (Continuation<Unit>) (Continuation) new SetupMelveRiaAdapterJob(activity, melveRia, (Continuation) completion);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SetupMelveRiaAdapterJob) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }
}
