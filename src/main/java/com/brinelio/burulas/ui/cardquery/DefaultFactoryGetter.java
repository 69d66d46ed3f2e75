/*
 * Supplies the activity's default ViewModelProvider factory for a ViewModelLazy that builds the
 * query view model.
 */
package com.brinelio.burulas.ui.cardquery;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    // Function0
    @Override
    public final Object invoke() {
        // This is fetched per call; ViewModelLazy asks only while its cached view model is still
        // unset.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
