/*
 * Holds a station repository and a favorites service, and exposes two hot flows: one for screen
 * events and one for lists of station info results. The activity stores its refresh job in
 * fetchJob. onCleared cancels every child of viewModelScope and then that job.
 */
package com.brinelio.burulas.ui.station.detail;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult;

import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.favorites.api.FavoriteRepository;
import app.favorites.api.FavoritesService;


import app.station.api.StationApi;
import app.station.api.StationRepositoryImpl;


public final class StationDetailViewModel extends ViewModel {
    /**
     * Public and assigned by the activity; it stays null until the activity launches its refresh.
     */
    public Job fetchJob;
    public final StationApi stationRepository;
    public final FavoritesService favoriteRepository;

    public final MutableSharedFlow<StationDetailEvent> stationState;
    public final MutableSharedFlow<List<SmartStationInfoResult>> favoriteState;

    public StationDetailViewModel(StationRepositoryImpl stationRepository, FavoriteRepository favoriteRepository) {
        this.stationRepository = stationRepository;
        this.favoriteRepository = favoriteRepository;
        // Neither flow has replay or a buffer, so an emitter suspends until collectors take each
        // value, and an emission with no active collector is lost.
        this.stationState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.favoriteState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public final void onCleared() {
        // Cancels every coroutine launched in viewModelScope, including the unstored favorite
        // check.
        JobKt.cancelChildren(ViewModelKt.getViewModelScope(this).getCoroutineContext(), null);
        Job job = this.fetchJob;
        if (job != null) {
            job.cancel(null);
        }

    }

}
