package com.brinelio.burulas.ui.telteren;

import androidx.activity.ComponentActivity;

import fe.i_2;
import fe.j_2;

/**
 * Supplies the activity's default creation extras to the view model factory.
 */
public final class CreationExtrasProvider extends j_2 implements ee.a_2 {
	public CreationExtrasProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object b() {
		// Read at call time so the extras reflect the activity's current intent.
		s0.a_2 extras = activity.getDefaultViewModelCreationExtras();
		i_2.e(extras, "this.defaultViewModelCreationExtras");
		return extras;
	}
	public final ComponentActivity activity;
}
