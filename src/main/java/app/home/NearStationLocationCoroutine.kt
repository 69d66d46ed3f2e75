package app.home

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support.LocationHelper
import app.ui.binding.LayoutBinding
import views.hide
import views.show

suspend fun AlarmsFragment.getLocationAndNearStations() {
    // Without a last known location, the no-permission hint is shown instead of the list, and
    // nothing is requested.
    val lastLocation = (helperLazy.value as LocationHelper).getLastLocation() ?: run {
        (binding!!.htmlText as LayoutBinding).rootLayout.isVisible = true
        (binding!!.htmlText as LayoutBinding).list.hide()
        return
    }
    // The callback is lateinit and only set once location updates were requested
    if (locationCallback != null) {
        (helperLazy.value as LocationHelper).requestLocationUpdates(locationCallback)
    }
    (binding!!.htmlText as LayoutBinding).progress.show()
    // The request must be set before polling starts, because each poll reads the stored request.
    homeViewModel.requestWithLocation(lastLocation.latitude, lastLocation.longitude)
    // Polling runs on the view model scope, so it keeps going after the fragment stops and ends
    // only when the view model is cleared.
    homeViewModel.viewModelScope.launch(Dispatchers.IO) {
        getNearStations(homeViewModel)
    }
}
