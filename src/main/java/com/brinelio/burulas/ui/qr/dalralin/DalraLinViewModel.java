/*
 * Holds the station repository and two shared flows for the DalraLin screen; with no replay and no
 * extra buffer, an emit suspends until every current collector takes the value, and a value
 * emitted while nothing collects is lost.
 */
package com.brinelio.burulas.ui.qr.dalralin;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.station.api.StationApi;
import app.station.api.StationRepositoryImpl;

public final class DalraLinViewModel extends ViewModel {

    public final StationApi repository;
    public final MutableSharedFlow uiState;
    public final MutableSharedFlow events;

    public DalraLinViewModel(StationRepositoryImpl repository) {
        this.repository = repository;
        this.uiState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
