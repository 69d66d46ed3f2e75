package com.brinelio.burulas.ui.forgotpassword;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import app.support.CoroutineScopeProvider;

import user.UserRepository;
import app.repository.user.UserRepositoryImpl;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds the user repository, the coroutine scope provider and one UI state holder for both reset
 * screens.
 */
public final class ForgotPasswordViewModel extends ViewModel {
    public final UserRepository repository;
    public final CoroutineScopeProvider sessionStore;

    public final MutableSharedFlow uiState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * Both dependencies are given from outside; they are stored and never replaced.
     */
    public ForgotPasswordViewModel(UserRepositoryImpl userRepositoryImpl, CoroutineScopeProvider coroutineScopeProvider) {
        this.repository = userRepositoryImpl;
        this.sessionStore = coroutineScopeProvider;
    }
}
