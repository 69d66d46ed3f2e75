/*
 * Handles a tap on a search result: onItemClick launches an AddHistoryTask for the tapped item in
 * the view model's coroutine scope, then calls openDetail on the owning activity once the launch
 * call returns.
 */
package com.brinelio.burulas.ui.search;

import app.transcode.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel;

import kotlinx.coroutines.CoroutineScope;

import app.search.AddHistoryTask;

import app.support.CoroutineScopeProvider;

public final class RouteOrStationClickHandler implements RouteAndStationsAdapter.OnItemClickListener {

    public final RouteAndStationsListActivity activity;

    // List click handler
    @Override
    public final void onItemClick(RouteOrStationModel model) {
        RouteAndStationsListActivity activity = this.activity;
        int i = RouteAndStationsListActivity.DEFAULT_FILTER;
        RouteAndStationListViewModel routeAndStationVM = activity.getViewModel();
        routeAndStationVM.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(routeAndStationVM);
        routeAndStationVM.getDispatchers().getClass();
        // The getClass calls above throw if the view model or its dispatchers are null, so nothing
        // is launched and no detail screen opens in that case.
        CoroutineBuilders.launch(scope, CoroutineScopeProvider.createDefaultScope(), new AddHistoryTask(routeAndStationVM, model), 2);
        this.activity.openDetail(model);
    }

    public RouteOrStationClickHandler(RouteAndStationsListActivity routeAndStationsListActivity) {
        this.activity = routeAndStationsListActivity;
    }
}
