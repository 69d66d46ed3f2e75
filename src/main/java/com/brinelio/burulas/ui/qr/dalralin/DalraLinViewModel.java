package com.brinelio.burulas.ui.qr.dalralin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.flow.EventChannel;

import app.station.api.StationApi;
import app.station.api.StationRepositoryImpl;

/**
 * Holds the station repository and two separate event channels built the same way, one for UI
 * state and one for events.
 */
public final class DalraLinViewModel extends ViewModel {

    public final StationApi repository;
    public final EventChannel uiState;
    public final EventChannel events;

    public DalraLinViewModel(StationRepositoryImpl repository) {
        this.repository = repository;
        this.uiState = i0_2.f(7);
        this.events = i0_2.f(7);
    }
}
