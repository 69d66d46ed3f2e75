/*
 * Coroutine body that saves a LogonResult through the view model's preferences. create builds a
 * fresh instance bound to the same view model, the same result and the new continuation. invoke
 * runs that instance's invokeSuspend at once. The body has no suspension point, so it finishes in
 * a single step and returns Unit.
 */
package app.password.listeners;

import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.brinelio.burulas.ui.password.PasswordViewModel;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brinelio.burulas.ui.password.PasswordViewModel$saveUser$1", f = "PasswordViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveUserCoroutine extends ContinuationImpl implements Function2 {
    public final PasswordViewModel viewModel;
    public final LogonResult result;

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, this rethrows it, so saveUser is skipped.
        ResultKt.throwOnFailure(obj);
        this.viewModel.preferences.saveUser(this.result);
        return Unit.INSTANCE;
    }

    public SaveUserCoroutine(PasswordViewModel passwordViewModel, LogonResult logonResult, Continuation continuation) {
        super(continuation);
        this.viewModel = passwordViewModel;
        this.result = logonResult;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance, so separate runs do not share continuation state.
        return (Continuation<Unit>) (Continuation) new SaveUserCoroutine(this.viewModel, this.result, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used by the body; Unit is the initial resume
        // value.
        return ((SaveUserCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
