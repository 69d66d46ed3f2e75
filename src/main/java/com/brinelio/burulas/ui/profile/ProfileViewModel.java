/*
 * Holds the profile screen's data. On construction it launches two background coroutines on the IO
 * dispatcher, one for the user's info and one for the profession list, and setProfession starts a
 * third kind of job to save a choice. Two shared flows are kept alongside, one typed for
 * profession lists and one for profile states.
 */
package com.brinelio.burulas.ui.profile;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import app.repository.user.BurulasApiService;
import app.repository.user.UserRepositoryImpl;

import com.brinelio.burulas.data.network.model.profession.Profession;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.transcode.CoroutineBuilders;

import profile.flow.FetchProfessions;


public final class ProfileViewModel extends ViewModel {
    public final BurulasApiService repository;
    public final MutableSharedFlow<List<Profession>> profileState;
    public final MutableSharedFlow<ProfileState> saveState;

    public ProfileViewModel(UserRepositoryImpl userRepositoryImpl) {
        this.repository = userRepositoryImpl;
        // A replay of one means a collector that subscribes late still gets the last emitted
        // value, and with no extra buffer an emit can suspend until slow collectors catch up.
        this.profileState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.saveState = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // Both jobs run in viewModelScope, so they are cancelled when the view model is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CoroutineBuilders.launch(scope, dispatcher, new GetUserInfoCoroutine(this), 2);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), dispatcher, new FetchProfessions(this), 2);
    }

    /**
     * Saves the profession picked on the profile screen.
     */
    public final void setProfession(int professionId) {
        // The int id is passed as its decimal string, so 42 becomes "42"; each call starts a new
        // job, so two quick taps run two saves.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), new SetUserProfessionCoroutine(this, String.valueOf(professionId)), 2);
    }
}
