/*
 * Supplies an activity's default view-model creation extras on demand. It serves as the extras
 * argument of the ViewModelLazy built in VelteMexActivity.
 */
package com.brinelio.burulas.ui.veltemex;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
	public final ComponentActivity activity;

	public CreationExtrasProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		// The extras are fetched on each invoke rather than at construction, which defers the call
		// until the view model is first requested.
		CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
		return extras;
	}


}
