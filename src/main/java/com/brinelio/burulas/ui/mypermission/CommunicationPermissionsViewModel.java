package com.brinelio.burulas.ui.mypermission;

import app.permission.PermissionStatusLoader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import com.brinelio.burulas.data.network.model.communication.SetUserCommunicationPermissionRequest;

import app.repository.user.UserRepository;
import app.repository.user.UserRepositoryImpl;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class CommunicationPermissionsViewModel extends ViewModel {

	public final UserRepository repository;
	public final MutableSharedFlow permissionsState;
	/**
	 * One request object is kept for the model's lifetime and updated in place rather than rebuilt
	 * per call.
	 */
	public final SetUserCommunicationPermissionRequest request;

	public CommunicationPermissionsViewModel(UserRepositoryImpl repository) {
		this.repository = repository;
		this.permissionsState = i0_2.f(7);
		this.request = new SetUserCommunicationPermissionRequest(null, null, null, 7, null);
		// Starts loading the permission status on a background dispatcher as soon as the model is
		// built, so the state is being filled before the screen first observes it.
		b2.b_2.D(t7.a_2.w(this), Dispatchers.getIO(), new PermissionStatusLoader(this, null), 2);
	}
}
