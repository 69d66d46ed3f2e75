/*
 * Holds the user API service, a coroutine scope provider and one shared flow of
 * ForgotPasswordState values for the forgot-password screens to collect.
 */
package com.brinelio.burulas.ui.forgotpassword;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.forgotpassword.ForgotPasswordState;
import app.support.CoroutineScopeProvider;

import app.repository.user.BurulasApiService;
import app.repository.user.UserRepositoryImpl;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ForgotPasswordViewModel extends ViewModel {
    public final BurulasApiService repository;
    public final CoroutineScopeProvider sessionStore;

    /**
     * No replay and no buffer: emit suspends until each current collector has the state, and
     * states emitted with no collector are dropped.
     */
    public final MutableSharedFlow<ForgotPasswordState> uiState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public ForgotPasswordViewModel(UserRepositoryImpl userRepositoryImpl, CoroutineScopeProvider coroutineScopeProvider) {
        this.repository = userRepositoryImpl;
        this.sessionStore = coroutineScopeProvider;
    }
}
