/*
 * Keeps the splash screen's system-parameter repository, its virtual-card repository (stored as
 * preferences) and a status flow. Constructing it launches the virtual-card token fetch at once on
 * viewModelScope, in a context from dispatchers.createScope(). The fetch therefore begins on the
 * activity's first viewModel read.
 */
package com.brinelio.burulas.ui.splash;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import app.transcode.CoroutineBuilders;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.splash.FetchVirtualCardTokenCoroutineKt;

import app.support.CoroutineScopeProvider;

import sysparam.repository.SplashRepository;
import sysparam.repository.SysParamRepository;


import app.virtualcard.VirtualCardRepository;
import app.virtualcard.VirtualCardRepositoryImpl;

public final class SplashViewModel extends ViewModel {

    public final SysParamRepository authService;

    /**
     * Has no replay and no extra buffer, so an emitter suspends until collectors take each value,
     * and a value emitted while nobody collects is lost.
     */
    public final MutableSharedFlow status;

    public final VirtualCardRepository preferences;

    public final CoroutineScopeProvider dispatchers;

    public SplashViewModel(SplashRepository authService, VirtualCardRepositoryImpl preferences, CoroutineScopeProvider dispatchers) {
        this.authService = authService;
        this.preferences = preferences;
        this.dispatchers = dispatchers;
        // Built before the launch below, so the fetch coroutine can already emit into it.
        this.status = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), dispatchers.createScope(), (scope, continuation) -> FetchVirtualCardTokenCoroutineKt.FetchVirtualCardTokenCoroutine(this, continuation), 2);
    }
}
