/*
 * Holds the user repository, the auth store and one shared flow of RegisterState exposed under two
 * field names that refer to the same object; with no replay and no extra buffer, an emit suspends
 * until each current collector takes the value, and a value emitted while none collect is lost.
 */
package com.brinelio.burulas.ui.register;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.repository.user.BurulasApiService;
import app.repository.user.UserRepositoryImpl;

import app.auth.AuthRepository;

public final class RegisterViewModel extends ViewModel {

    public final MutableSharedFlow<RegisterState> uiState;
    public final MutableSharedFlow<RegisterState> uiStateFlow;
    public final BurulasApiService repository;
    public final AuthRepository tokenStore;

    public RegisterViewModel(UserRepositoryImpl repository, AuthRepository tokenStore) {
        this.repository = repository;
        this.tokenStore = tokenStore;
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.uiState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.uiStateFlow = this.uiState;
    }
}
