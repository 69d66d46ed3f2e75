package com.brinelio.burulas.ui.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import repository.UserRepository;
import app.repository.user.UserRepositoryImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.transcode.CoroutineBuilders;

import profile.flow.FetchProfessions;

import support.ViewBindings;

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
        this.profileState = i0_2.f(7);
        this.saveState = i0_2.f(7);
        CoroutineScope scope = ViewBindings.viewModelScope(this);
        se.b_2 dispatcher = Dispatchers.getIO();
        // Both coroutines run on the same dispatcher in viewModelScope and are cancelled when the
        // model is cleared.
        CoroutineBuilders.launch(scope, dispatcher, new GetUserInfoCoroutine(this, null), 2);
        CoroutineBuilders.launch(ViewBindings.viewModelScope(this), dispatcher, new FetchProfessions(this, null), 2);
    }
}
