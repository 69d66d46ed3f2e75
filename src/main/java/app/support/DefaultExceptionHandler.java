package app.support;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Only logs uncaught coroutine errors, so they do not crash the process.
 */
public final class DefaultExceptionHandler extends yd.a_2 implements CoroutineExceptionHandler {
    public DefaultExceptionHandler() {
        super(CoroutineExceptionHandler.a_2.a);
    }

    @Override
    public final void V(yd.f_2 coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
