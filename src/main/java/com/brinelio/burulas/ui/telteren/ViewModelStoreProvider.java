/*
 * A no-argument function that returns the activity's ViewModelStore. TelteRenActivity's
 * ViewModelLazy calls it to find or keep its TelteRenViewModel.
 */
package com.brinelio.burulas.ui.telteren;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
	public ViewModelStoreProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		ViewModelStore store = activity.getViewModelStore();
		// A null store fails here with the expression text as its message.
		Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
		return store;
	}
	public final ComponentActivity activity;
}
