/*
 * Client builder for the Google sign-in API. It casts the generic options to GoogleSignInOptions
 * and passes them to a new c7.f_2, together with the context, looper, settings and both callbacks.
 */
package app.auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.e_2 a(Context context, Looper looper, i7.b_2 settings, com.google.android.gms.common.api.a_2.c_2 options, com.google.android.gms.common.api.c_2.a_2 connectionCallbacks, com.google.android.gms.common.api.c_2.b_2 failedListener) {
        // The cast throws ClassCastException if options of any other type are passed.
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
        return new c7.f_2(context, looper, settings, googleSignInOptions, connectionCallbacks, failedListener);
    }
}
