/*
 * Holds the password screen's shared state flow, its access to the user API, and the stored
 * preferences. getCurrentState reads the permission state straight from preferences on every call,
 * with no caching.
 */
package com.brinelio.burulas.ui.password;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.repository.user.BurulasApiService;
import app.repository.user.UserRepositoryImpl;

import app.auth.AuthRepository;

import kotlinx.coroutines.flow.MutableSharedFlow;

import models.PermissionState;

public final class PasswordViewModel extends ViewModel {
    public final MutableSharedFlow<PasswordState> pendingState;
    public final BurulasApiService passwordRepository;
    public final MutableSharedFlow<PasswordState> stateFlow;
    public final AuthRepository preferences;

    public PasswordViewModel(UserRepositoryImpl passwordRepository, AuthRepository preferences) {
        this.passwordRepository = passwordRepository;
        this.preferences = preferences;
        // The result of this call is dropped. pendingState and stateFlow both point at the second
        // flow, so an emission through either reaches collectors of both. With no replay and no
        // buffer, a value emitted while nothing collects is lost.
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        MutableSharedFlow<PasswordState> sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.pendingState = sharedFlow;
        this.stateFlow = sharedFlow;
    }

    public final PermissionState getCurrentState() {
        return this.preferences.getPermissionState();
    }
}
