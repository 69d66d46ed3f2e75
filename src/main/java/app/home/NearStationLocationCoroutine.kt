package app.home

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import views.hide
import views.show

suspend fun HomeFragment.getLocationAndNearStations() {
    // Without a last known location, the no-permission hint is shown instead of the list, and
    // nothing is requested.
    val lastLocation = locationHelper.value.getLastLocation() ?: run {
        binding!!.nearStationsLayout.clNoLocationPermission.isVisible = true
        binding!!.nearStationsLayout.listMainNearStations.hide()
        return
    }
    // The callback is lateinit and only set once location updates were requested
    if (locationCallback != null) {
        locationHelper.value.requestLocationUpdates(locationCallback)
    }
    binding!!.nearStationsLayout.nearStationProgressbar.show()
    // The request must be set before polling starts, because each poll reads the stored request.
    viewModel().requestWithLocation(lastLocation.latitude, lastLocation.longitude)
    val homeViewModel = viewModel()
    // Polling runs on the view model scope; the fragment cancels it on pause and when its view
    // is destroyed, and the next resume starts it again.
    homeViewModel.viewModelScope.launch(Dispatchers.IO) {
        getNearStations(homeViewModel)
    }
}
