/*
 * Holds the support repository used to send the form, the request being sent, and a shared flow of
 * FormState events that the lost and found screen collects.
 */
package com.brinelio.burulas.ui.lostandfound;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import com.brinelio.burulas.data.network.model.lostandfound.LostAndFoundRequest;

import kotlinx.coroutines.flow.MutableSharedFlow;

import contact.SupportApi;

/**
 * Holds the lost and found form's pending request and its UI events.
 */
public final class LostAndFoundViewModel extends ViewModel {

    public final SupportApi repository;
    public final MutableSharedFlow<FormState> uiEvents;

    public LostAndFoundRequest request;

    public LostAndFoundViewModel(SupportApi contactRepository) {
        this.repository = contactRepository;
        // A replay of one lets a collector that starts late still receive the latest state. With
        // no extra buffer, an emit suspends while a subscriber has not yet taken the previous
        // value.
        this.uiEvents = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }
}
