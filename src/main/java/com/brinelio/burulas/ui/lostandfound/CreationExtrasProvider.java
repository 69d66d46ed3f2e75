/*
 * Supplies the owning activity's default view-model creation extras on demand, as the extras
 * argument of the ViewModelLazy in LostAndFoundActivity. The activity is stored at construction
 * but read only when invoke runs, so the extras are fetched on first view-model access.
 */
package com.brinelio.burulas.ui.lostandfound;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    /** The body of invoke, under the name the decompiled code gave it. */
    public final Object b() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws a NullPointerException naming this expression if the activity returns null, so a
        // caller never receives null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }

}
