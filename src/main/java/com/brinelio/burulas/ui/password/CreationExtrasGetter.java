/*
 * Wraps an activity's default view model creation extras in a zero-argument function that
 * ViewModelLazy in PasswordActivity calls when it first builds the view model. The extras are read
 * at that moment, not when this object is created.
 */
package com.brinelio.burulas.ui.password;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModelExtrasFactory;

    public CreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModelExtrasFactory = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.$this_viewModelExtrasFactory.getDefaultViewModelCreationExtras();
        // A null result throws a NullPointerException here, naming the expression, instead of
        // reaching the factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
