/*
 * Builds coroutine contexts that run on the IO dispatcher with an exception handler attached. The
 * instance method pairs the dispatcher with a ConnectionErrorHandler over the application context,
 * so uncaught connection failures open that handler's screen. get and coroutineContext return the
 * same kind of context. The static createDefaultScope instead uses a handler that only prints
 * stack traces.
 */
package app.support;

import android.app.Application;
import android.content.Context;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineScopeProvider {
    public final Context context;

    public CoroutineScopeProvider(Application application) {
        this.context = application;
    }

    public final kotlin.coroutines.CoroutineContext createScope() {
        Context appContext = this.context;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        ConnectionErrorHandler connectionErrorHandler = new ConnectionErrorHandler(appContext);
        dispatcher.getClass();
        // plus stores the handler in the context under its key, so a handler added later with plus
        // replaces it. A new handler is created on each call.
        return dispatcher.plus(connectionErrorHandler);
    }

    /** The name some callers use for createScope. */
    public final kotlin.coroutines.CoroutineContext get() {
        return createScope();
    }

    /** The payment card screen's name for createScope. */
    public final kotlin.coroutines.CoroutineContext coroutineContext() {
        return createScope();
    }

    public static kotlin.coroutines.CoroutineContext createDefaultScope() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        final class LoggingHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public LoggingHandler() {
                super(CoroutineExceptionHandler.Key);
            }

            @Override
            public final void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable e) {
                e.printStackTrace();
            }
        }
        LoggingHandler handler = new LoggingHandler();
        dispatcher.getClass();
        return dispatcher.plus(handler);
    }
}
