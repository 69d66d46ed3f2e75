/*
 * Holds the virtual card repository and the provider whose createScope supplies the coroutine
 * context MainActivity passes when it launches the sync in this view model's scope.
 */
package com.brinelio.burulas.ui.main;

import androidx.lifecycle.ViewModel;

import app.support.CoroutineScopeProvider;

import app.virtualcard.VirtualCardRepository;
import app.virtualcard.VirtualCardRepositoryImpl;

public final class MainViewModel extends ViewModel {

    public final VirtualCardRepository repository;
    public final CoroutineScopeProvider preferences;

    public MainViewModel(VirtualCardRepositoryImpl virtualCardRepository, CoroutineScopeProvider preferences) {
        this.repository = virtualCardRepository;
        this.preferences = preferences;
    }
}
