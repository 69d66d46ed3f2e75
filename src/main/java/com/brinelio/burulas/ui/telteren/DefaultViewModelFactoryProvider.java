package com.brinelio.burulas.ui.telteren;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.v0_2;

import fe.i_2;
import fe.j_2;

/**
 * Supplies the activity's default ViewModel factory when the view model is first resolved.
 */
public final class DefaultViewModelFactoryProvider extends j_2 implements ee.a_2 {
	public DefaultViewModelFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object b() {
		// Read at call time, not at construction, so the activity must already be attached by
		// then.
		v0_2.b_2 viewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
		i_2.e(viewModelProviderFactory, "defaultViewModelProviderFactory");
		return viewModelProviderFactory;
	}
	public final ComponentActivity activity;
}
