/*
 * Holds near-station search state: one shared flow of station results, one of station-type lists,
 * and a mutable request that updateRequest fills with a position and fixed search limits.
 * Construction immediately launches a station-type fetch on the IO dispatcher in the view model
 * scope. That fetch can therefore start before any screen is collecting.
 */
package com.brinelio.burulas.ui.nearstation;

import app.transcode.CoroutineBuilders;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import app.station.ui.FetchStationTypesCoroutineKt;

import kotlin.coroutines.Continuation;

import com.brinelio.burulas.data.network.model.nearstation.request.NearStationRequest;

import repository.nearstation.NearStationRepository;
import repository.nearstation.NearStationRepositoryImpl;

import app.station.api.StationApi;
import app.station.api.StationRepositoryImpl;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.List;

import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;

public final class NearStationViewModel extends ViewModel {
	
	public final NearStationRepository repository;
	public final StationApi locationRepository;
	public final MutableSharedFlow<List<NearStationModel>> stationsState;
	public final MutableSharedFlow<List<StationTypeModel>> errorState;
	/**
	 * Not final. All four request fields start null until updateRequest sets them.
	 */
	public NearStationRequest request;
	public NearStationViewModel(NearStationRepositoryImpl repository, StationRepositoryImpl locationRepository) {
		this.repository = repository;
		this.locationRepository = locationRepository;
		// Neither flow replays or buffers. A value emitted while nothing collects is dropped, and
		// an emit waits until the current collectors have taken it.
		this.stationsState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
		this.errorState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
		this.request = new NearStationRequest(null, null, null, null);
		CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), (scope, cont) -> FetchStationTypesCoroutineKt.fetchStationTypes(this, (Continuation) cont), 2);
	}
	
	/**
	 * Mutates the shared request in place rather than replacing it. The search is always 30
	 * results within radius 2000. Coordinates are stored as text, so 41.5 becomes "41.5", and a
	 * null Double becomes the string "null".
	 */
	public final void updateRequest(Double latitude, Double longitude) {
		NearStationViewModel model = this;
		Integer radius = 2000;
		Integer count = 30;
		model.request.setCount(count);
		model.request.setLatitude(String.valueOf(latitude));
		model.request.setLongitude(String.valueOf(longitude));
		model.request.setRadius(radius);
	}
}
