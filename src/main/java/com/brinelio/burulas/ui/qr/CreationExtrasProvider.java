/*
 * Supplies the activity's creation extras to the view model lazy in TallaLiaActivity. That lazy
 * holds this zero-argument function and calls invoke only when the view model is first needed.
 */
package com.brinelio.burulas.ui.qr;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        // Rejects a null from the activity, so the lazy never receives one.
        Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        return creationExtras;
    }
}
