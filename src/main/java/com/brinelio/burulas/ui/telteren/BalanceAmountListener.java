/*
 * Handles a chosen balance amount by launching an AmountSelectedTask for it on the IO dispatcher,
 * in the view-model scope of the activity's TelteRenViewModel.
 */
package com.brinelio.burulas.ui.telteren;

import app.transcode.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

public final class BalanceAmountListener implements TelteRenAdapter.OnTelteRenListener {
	public BalanceAmountListener(TelteRenActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onBalanceSelected(int amount) {
		TelteRenActivity activity = this.activity;
		int defaultValue = TelteRenActivity.DEFAULT_VALUE;
		TelteRenViewModel model = activity.getViewModel();
		// getClass() throws NullPointerException on a null reference, so a missing view model
		// fails here before anything is launched.
		model.getClass();
		CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new AmountSelectedTask(model, amount, null), 2);
	}

	public final TelteRenActivity activity;
}
