/*
 * Zero-argument function that hands ViewModelLazy the activity's default CreationExtras when the
 * forgot-password ViewModel is first built. The extras are read at call time, not when this object
 * is constructed.
 */
package com.brinelio.burulas.ui.forgotpassword;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordActivity$CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ForgotPasswordActivity$CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        // Throws NullPointerException if the activity returns null, instead of passing null on to
        // the ViewModel provider.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
