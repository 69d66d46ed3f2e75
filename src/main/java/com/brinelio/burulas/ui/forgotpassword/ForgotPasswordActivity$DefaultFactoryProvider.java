/*
 * Zero-argument function that supplies ViewModelLazy with the activity's default ViewModel
 * factory, fetched each time invoke runs. That factory must be able to construct the requested
 * ViewModel with its constructor arguments.
 */
package com.brinelio.burulas.ui.forgotpassword;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordActivity$DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ForgotPasswordActivity$DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // A null factory fails here with NullPointerException rather than later inside the
        // provider.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
