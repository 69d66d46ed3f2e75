/*
 * A two-argument suspend lambda whose body ignores both arguments: it rethrows a failure handed in
 * when resumed and otherwise completes with Unit.
 */
package data.result;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brinelio.burulas.data.repositories.RepositoryResponseKt$toRepositoryResponse$2", f = "RepositoryResponse.kt", l = {}, m = "invokeSuspend")
public final class RepositoryResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public RepositoryResponseLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RepositoryResponseLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke treats the second argument as the continuation, runs the body at once with Unit
        // and returns Unit instead of suspending.
        RepositoryResponseLambda repositoryResponseLambda = new RepositoryResponseLambda((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        repositoryResponseLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If obj is a failed Result, its exception is thrown here.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
