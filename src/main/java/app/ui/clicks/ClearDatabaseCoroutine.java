/*
 * A suspend lambda that, when launched as a coroutine, clears every table of the account view
 * model's database.
 */
package app.ui.clicks;

import com.brinelio.burulas.ui.account.AccountViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brinelio.burulas.ui.account.AccountViewModel$clearDatabase$1", f = "AccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearDatabaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountViewModel model;

    public ClearDatabaseCoroutine(AccountViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure, so the tables are cleared only on
        // a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the whole clear runs in this one step on whatever
        // dispatcher launched it.
        this.model.database.clearAllTables();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh instance for each launch, bound to the same view model and the new
        // completion.
        return new ClearDatabaseCoroutine(model, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearDatabaseCoroutine coroutine
            = (ClearDatabaseCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
}
