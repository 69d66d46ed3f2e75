/*
 * Provides an activity's default view model factory as a zero-argument function for ViewModelLazy
 * in PasswordActivity. The factory is looked up each time invoke runs, and ViewModelLazy runs it
 * only while no view model is cached yet.
 */
package com.brinelio.burulas.ui.password;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModelFactoryFactory;

    public DefaultViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModelFactoryFactory = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModelFactoryFactory.getDefaultViewModelProviderFactory();
        // A null factory is rejected here with a NullPointerException, so ViewModelLazy never
        // receives null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
