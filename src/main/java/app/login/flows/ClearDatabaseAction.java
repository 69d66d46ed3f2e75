/*
 * Coroutine body that wipes every table of the login view model's Room database and completes with
 * Unit. create builds a fresh copy bound to the same model and the given continuation, and invoke
 * runs that copy's body at once. The body has no suspension point, so the clearing finishes in a
 * single invokeSuspend call on whatever dispatcher launches it.
 */
package app.login.flows;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.brinelio.burulas.ui.login.LoginViewModel;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.brinelio.burulas.ui.login.LoginViewModel$clearDatabase$1",
        f = "LoginViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class ClearDatabaseAction extends ContinuationImpl implements Function2 {
    public final LoginViewModel model;

    public ClearDatabaseAction(LoginViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so the tables are cleared only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        model.roomDatabase.clearAllTables();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearDatabaseAction(model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created on each invoke, so one action object can be launched more than
        // once without sharing coroutine state.
        return ((ClearDatabaseAction) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
