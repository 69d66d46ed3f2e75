/*
 * Client builder that casts options to GoogleSignInApi.SignInOptions and passes them to a new
 * a8.e_2, with the context, looper, settings and callbacks. GoogleSignInApi constructs one during
 * its static setup but keeps no reference to it.
 */
package app.auth.signin;

import android.content.Context;
import android.os.Looper;

public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.e_2 a(Context context, Looper looper, i7.b_2 settings,
            com.google.android.gms.common.api.a_2.c_2 options, com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c_2.b_2 failedListener) {
        GoogleSignInApi.SignInOptions signInOptions = (GoogleSignInApi.SignInOptions) options;
        return new a8.e_2(context, looper, settings, signInOptions, connectionCallbacks, failedListener);
    }
}
