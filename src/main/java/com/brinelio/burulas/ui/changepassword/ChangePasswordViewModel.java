package com.brinelio.burulas.ui.changepassword;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import flow.ChangePasswordExceptionHandler;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;

import repository.UserRepository;
import app.repository.user.UserRepositoryImpl;

public final class ChangePasswordViewModel extends ViewModel
{
    public final UserRepository repository;

    public final MutableSharedFlow state;

    public final kotlin.coroutines.CoroutineContext dispatcher;

    /**
     * Accepts the concrete UserRepositoryImpl but stores it as UserRepository, so other members
     * see only the interface.
     */
    public ChangePasswordViewModel(UserRepositoryImpl repository)
    {
        super();
        this.repository = repository;
        state = i0_2.e(1, 1, 1);
        dispatcher = new ChangePasswordExceptionHandler().R(Dispatchers.getIO());
    }
}
