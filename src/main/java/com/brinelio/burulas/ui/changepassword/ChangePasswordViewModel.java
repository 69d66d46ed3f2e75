package com.brinelio.burulas.ui.changepassword;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import flow.ChangePasswordExceptionHandler;

import me.j0_2;

import app.flow.f_2;

import repository.UserRepository;
import app.repository.user.UserRepositoryImpl;

public final class ChangePasswordViewModel extends ViewModel
{
    public final UserRepository repository;

    public final f_2 state;

    public final yd.f_2 dispatcher;

    /**
     * Accepts the concrete UserRepositoryImpl but stores it as UserRepository, so other members
     * see only the interface.
     */
    public ChangePasswordViewModel(UserRepositoryImpl repository)
    {
        super();
        this.repository = repository;
        state = i0_2.e(1, 1, 1);
        dispatcher = new ChangePasswordExceptionHandler().R(j0_2.b);
    }
}
