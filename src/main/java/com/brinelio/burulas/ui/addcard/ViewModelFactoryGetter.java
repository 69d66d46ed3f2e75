/*
 * Supplies the activity's default ViewModelProvider.Factory to ViewModelLazy, which uses it to
 * build AddCardViewModel on first access.
 */
package com.brinelio.burulas.ui.addcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryGetter(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Reads the factory at invocation time, not at construction, and throws if it is null.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        final ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
