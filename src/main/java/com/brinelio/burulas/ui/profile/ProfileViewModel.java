package com.brinelio.burulas.ui.profile;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import repository.UserRepository;
import app.repository.user.UserRepositoryImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.transcode.CoroutineBuilders;

import profile.flow.FetchProfessions;


/**
 * Starts both loads as soon as it is built, so the user info and the profession list are requested
 * once per view-model lifetime.
 */
public final class ProfileViewModel extends ViewModel {
    public final UserRepository repository;
    public final MutableSharedFlow profileState;
    public final MutableSharedFlow saveState;

    public ProfileViewModel(UserRepositoryImpl userRepositoryImpl) {
        this.repository = userRepositoryImpl;
        // Separate state holders keep profile load results apart from save results.
        this.profileState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.saveState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        se.b_2 dispatcher = Dispatchers.getIO();
        // Both coroutines run on the same dispatcher in viewModelScope and are cancelled when the
        // model is cleared.
        CoroutineBuilders.launch(scope, dispatcher, new GetUserInfoCoroutine(this, null), 2);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), dispatcher, new FetchProfessions(this, null), 2);
    }
}
