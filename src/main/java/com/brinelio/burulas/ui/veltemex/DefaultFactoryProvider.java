/*
 * Supplies an activity's default view-model factory on demand. It serves as the factory argument
 * of the ViewModelLazy built in VelteMexActivity.
 */
package com.brinelio.burulas.ui.veltemex;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
	public final ComponentActivity activity;

	public DefaultFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		// The factory is fetched on each invoke, not when this object is built, so it is only
		// requested once the view model itself is first accessed.
		ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
		return factory;
	}


}
