package app.support;

import android.app.Application;
import android.content.Context;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Builds coroutine contexts on one dispatcher, each with an exception handler.
 */
public final class CoroutineScopeProvider {
    public final Context context;

    public CoroutineScopeProvider(Application application) {
        this.context = application;
    }

    /**
     * Uses the application context, so the offline screen can be opened after the screen that
     * started the work is gone.
     */
    public final yd.f_2 createScope() {
        Context appContext = this.context;
        se.b_2 dispatcher = me.j0_2.b;
        ConnectionErrorHandler connectionErrorHandler = new ConnectionErrorHandler(appContext);
        dispatcher.getClass();
        return yd.f_2.a_2.a(dispatcher, connectionErrorHandler);
    }

    /**
     * Unlike createScope, errors here are only logged and never open the offline screen.
     */
    public static yd.f_2 createDefaultScope() {
        se.b_2 dispatcher = me.j0_2.b;
        final class LoggingHandler extends yd.a_2 implements CoroutineExceptionHandler {
            public LoggingHandler() {
                super(CoroutineExceptionHandler.a_2.a);
            }

            @Override
            public final void V(yd.f_2 coroutineContext, Throwable e) {
                e.printStackTrace();
            }
        }
        LoggingHandler handler = new LoggingHandler();
        dispatcher.getClass();
        return yd.f_2.a_2.a(dispatcher, handler);
    }
}
