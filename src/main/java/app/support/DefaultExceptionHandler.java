/*
 * Coroutine exception handler that only prints the stack trace of an uncaught throwable. Adding it
 * to a context with plus replaces any handler already there under the same key.
 */
package app.support;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DefaultExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public DefaultExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
