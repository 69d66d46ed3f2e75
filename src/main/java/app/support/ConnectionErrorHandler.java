/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that prints every
 * uncaught throwable's stack trace. For connection and Firebase client errors, it also starts
 * VelteMexActivity from the stored context with fixed intent flags.
 */
package app.support;

import android.content.Context;
import android.content.Intent;

import com.brinelio.burulas.ui.veltemex.VelteMexActivity;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ConnectionErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Context context;

    public ConnectionErrorHandler(Context context) {
        super(CoroutineExceptionHandler.Key);
        this.context = context;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
        // Connectivity failures open the offline QR screen.
        if (th instanceof UnknownServiceException ? true : th instanceof UnknownHostException ? true : th instanceof ConnectException ? true : th instanceof FirebaseInstallationsException ? true : th instanceof FirebaseRemoteConfigClientException ? true : th instanceof IOException) {
            Context appContext = this.context;
            Intent intent = new Intent(this.context, VelteMexActivity.class);
            intent.setFlags(335544320);
            appContext.startActivity(intent);
        }
    }
}
