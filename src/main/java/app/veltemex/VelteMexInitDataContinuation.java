/*
 * Coroutine body for the view model's initData step. When resumed, it launches getQrValueCoroutine
 * in the view model's scope on the IO dispatcher, then completes with Unit without waiting for it.
 * invoke follows the suspend-lambda pattern: create builds a fresh instance for each start, which
 * then runs at once.
 */
package app.veltemex;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.transcode.CoroutineBuilders;

import com.brinelio.burulas.ui.veltemex.GetQrValueCoroutineKt;
import com.brinelio.burulas.ui.veltemex.VelteMexViewModel;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.brinelio.burulas.ui.veltemex.VelteMexViewModel$initData$1", f = "VelteMexViewModel.kt", l = {}, m = "invokeSuspend")
public final class VelteMexInitDataContinuation extends ContinuationImpl implements Function2 {
    public final VelteMexViewModel viewModel;

    public VelteMexInitDataContinuation(VelteMexViewModel velteMexViewModel, Continuation<? super VelteMexInitDataContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = velteMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(obj);
        VelteMexViewModel velteMexViewModel = this.viewModel;
        // The launched job is tied to the view model's scope rather than to this coroutine, and
        // its lambda ignores the scope argument.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(velteMexViewModel), Dispatchers.getIO(), (scope, continuation) -> GetQrValueCoroutineKt.getQrValueCoroutine(velteMexViewModel, (Continuation) continuation), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VelteMexInitDataContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast; the body never reads the scope.
        return ((VelteMexInitDataContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
