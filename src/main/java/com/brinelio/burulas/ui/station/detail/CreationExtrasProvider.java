/*
 * Supplies the station detail activity's default view model creation extras to a ViewModelLazy,
 * which calls invoke only on the first view model request.
 */
package com.brinelio.burulas.ui.station.detail;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        // Fails fast with this expression text if the activity returns null, rather than handing
        // null into view model creation.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
