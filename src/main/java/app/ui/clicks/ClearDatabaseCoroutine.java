package app.ui.clicks;

import com.brinelio.burulas.ui.account.AccountViewModel;
import com.google.android.play.core.assetpacks.t0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * Suspend body of the account view model's database clear; it never suspends, so it completes in
 * its first step.
 */
@DebugMetadata(c = "com.brinelio.burulas.ui.account.AccountViewModel$clearDatabase$1", f = "AccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearDatabaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public final AccountViewModel model;

    public ClearDatabaseCoroutine(AccountViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object p(Object obj) {
        // Rethrows a failure passed in by the coroutine machinery before any work is done.
        t0_2.R(obj);
        this.model.database.clear();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation d(Object obj, Continuation completion) {
        // Each start builds a fresh instance bound to the new continuation, keeping the same
        // model.
        return new ClearDatabaseCoroutine(model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearDatabaseCoroutine coroutine
            = (ClearDatabaseCoroutine) d((CoroutineScope) scope, (Continuation) completion);
        // Runs the body at once with Unit as the resume value.
        return coroutine.p(Unit.INSTANCE);
    }
}
