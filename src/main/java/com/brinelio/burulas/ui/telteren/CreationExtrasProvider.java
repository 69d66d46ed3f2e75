/*
 * A no-argument function that returns the activity's default CreationExtras on each call.
 * TelteRenActivity passes it to ViewModelLazy as the extras producer.
 */
package com.brinelio.burulas.ui.telteren;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
	public CreationExtrasProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		androidx.lifecycle.viewmodel.CreationExtras extras = activity.getDefaultViewModelCreationExtras();
		// This throws if the activity returns null, with the expression text as its message.
		Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
		return extras;
	}
	public final ComponentActivity activity;
}
