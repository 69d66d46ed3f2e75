/*
 * Supplies the activity's ViewModelStore, where a ViewModelLazy finds or keeps the screen's view
 * model.
 */
package com.brinelio.burulas.ui.cardinformation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    // Function0
    @Override
    public final Object invoke() {
        // The store outlives configuration changes, so a recreated activity finds the same view
        // model again.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
