package app.support;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Only logs uncaught coroutine errors, so they do not crash the process.
 */
public final class DefaultExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public DefaultExceptionHandler() {
        super(CoroutineExceptionHandler.a_2.a);
    }

    @Override
    public final void V(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
