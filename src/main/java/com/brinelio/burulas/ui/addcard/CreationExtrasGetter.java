/*
 * Supplies the activity's default CreationExtras to ViewModelLazy when AddCardActivity first asks
 * for its view model.
 */
package com.brinelio.burulas.ui.addcard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasGetter(final ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Reads the extras each time it is invoked and fails fast if the activity returns null.
     */
    @Override
    public final CreationExtras invoke() {
        final CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
