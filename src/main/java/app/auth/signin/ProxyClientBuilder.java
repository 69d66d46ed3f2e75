/*
 * Client builder for the proxy API. It casts the options to NoOptions and passes them, with the
 * other arguments, to a new z7.f_2. It overrides b with different callback types rather than a.
 */
package app.auth.signin;

import android.content.Context;
import android.os.Looper;

public final class ProxyClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.e_2 b(Context context, Looper looper, i7.b_2 settings, com.google.android.gms.common.api.a_2.c_2 options, g7.c_2 connectionCallbacks, g7.j_2 failedListener) {
        NoOptions noOptions = (NoOptions) options;
        return new z7.f_2(context, looper, settings, noOptions, connectionCallbacks, failedListener);
    }
}
