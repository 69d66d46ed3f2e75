/*
 * Supplies the activity's default creation extras when a ViewModelLazy needs them to build the
 * query view model.
 */
package com.brinelio.burulas.ui.cardquery;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    // Function0
    @Override
    public final Object invoke() {
        // The extras are read at invoke time, not at construction, so nothing is fetched until the
        // lazy asks.
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
