package com.brinelio.burulas.ui.telteren;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.x0_2;

import fe.i_2;
import fe.j_2;

/**
 * Supplies the activity's ViewModelStore, so the view model lives as long as that store.
 */
public final class ViewModelStoreProvider extends j_2 implements ee.a_2 {
	public ViewModelStoreProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object b() {
		// Read lazily at call time rather than captured when the provider is constructed.
		x0_2 store = activity.getViewModelStore();
		i_2.e(store, "viewModelStore");
		return store;
	}
	public final ComponentActivity activity;
}
