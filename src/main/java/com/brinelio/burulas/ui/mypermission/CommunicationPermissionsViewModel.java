/*
 * Holds the state of the communication-permission screen: a replaying shared flow of
 * PermissionState and an empty request object for setting permissions. Building the view model
 * immediately starts loading the current status on the IO dispatcher.
 */
package com.brinelio.burulas.ui.mypermission;

import app.transcode.CoroutineBuilders;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModelKt;

import app.permission.PermissionState;
import app.permission.PermissionStatusLoader;

import androidx.lifecycle.ViewModel;

import com.brinelio.burulas.data.network.model.communication.SetUserCommunicationPermissionRequest;

import app.repository.user.BurulasApiService;
import app.repository.user.UserRepositoryImpl;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CommunicationPermissionsViewModel extends ViewModel {

	public final BurulasApiService repository;
	public final MutableSharedFlow<PermissionState> permissionsState;
	public final SetUserCommunicationPermissionRequest request;

	public CommunicationPermissionsViewModel(UserRepositoryImpl repository) {
		this.repository = repository;
		// With replay one, the last state is kept, so a screen that starts collecting after the
		// load has finished still receives it. With no extra buffer, an emit can suspend until
		// every collector has taken the previous value.
		this.permissionsState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
		this.request = new SetUserCommunicationPermissionRequest(null, null, null);
		// The loader is given this view model so it can reach its fields. It runs in
		// viewModelScope, which cancels it when the view model is cleared.
		CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new PermissionStatusLoader(this), 2);
	}
}
