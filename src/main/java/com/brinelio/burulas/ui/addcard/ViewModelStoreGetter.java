/*
 * Gives ViewModelLazy the activity's ViewModelStore, the owner that keeps AddCardViewModel once it
 * is created.
 */
package com.brinelio.burulas.ui.addcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Reads the store at invocation time, when the model is first requested.
     */
    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
