/*
 * Returns the hosting activity's default view-model creation extras on each call. A fragment that
 * asks for an activity-scoped view model uses them to build it.
 */
package com.brinelio.burulas.ui.paymentcards;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtras extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtras(Fragment fragment) {
        // super(0) declares a Kotlin lambda of arity zero, which matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must run only after attachment.
        CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
        return creationExtras;
    }
}
