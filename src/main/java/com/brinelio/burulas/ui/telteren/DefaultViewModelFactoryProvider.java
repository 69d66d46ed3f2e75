/*
 * A no-argument function that returns the activity's default ViewModelProvider.Factory.
 * ViewModelLazy in TelteRenActivity calls it as the factory producer when the view model is first
 * requested.
 */
package com.brinelio.burulas.ui.telteren;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
	public DefaultViewModelFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory viewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
		// This fails at once if no factory is returned, rather than handing null to ViewModelLazy.
		Intrinsics.checkNotNullExpressionValue(viewModelProviderFactory, "defaultViewModelProviderFactory");
		return viewModelProviderFactory;
	}
	public final ComponentActivity activity;
}
