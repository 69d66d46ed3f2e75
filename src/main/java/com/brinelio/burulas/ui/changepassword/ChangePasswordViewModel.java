/*
 * Holds the change-password screen's repository, a state stream and the coroutine context for its
 * background work; ChangePasswordActivity creates instances through its ViewModelLazy.
 */
package com.brinelio.burulas.ui.changepassword;

import androidx.lifecycle.ViewModel;
import app.support.DefaultExceptionHandler;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.repository.user.BurulasApiService;
import app.repository.user.UserRepositoryImpl;

public final class ChangePasswordViewModel extends ViewModel
{
    public final BurulasApiService repository;

    public final MutableSharedFlow<ChangePasswordState> state;

    public final kotlin.coroutines.CoroutineContext dispatcher;

    /**
     * Accepts the concrete UserRepositoryImpl but stores it as BurulasApiService, so other members
     * see only the interface.
     */
    public ChangePasswordViewModel(UserRepositoryImpl repository)
    {
        super();
        this.repository = repository;
        // Replay 1 gives a collector that starts late the last state. One extra buffer slot with
        // DROP_OLDEST means emit never suspends; when the buffer is full, the oldest pending state
        // is discarded.
        state = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        // Combines DefaultExceptionHandler's context with the IO dispatcher, so work launched with
        // this context runs on the IO thread pool.
        dispatcher = new DefaultExceptionHandler().plus(Dispatchers.getIO());
    }
}
