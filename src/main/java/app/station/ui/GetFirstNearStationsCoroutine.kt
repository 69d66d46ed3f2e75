/*
 * Starts the near-stations screen from the last known location. It begins location updates with
 * FirstLocationCallback, sets the first request, shows progress, and launches polling in
 * viewModelScope on the IO dispatcher.
 */
package app.station.ui

import androidx.lifecycle.viewModelScope
import views.show
import com.brinelio.burulas.ui.nearstation.NearStationsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun NearStationsActivity.getFirstNearStations() {
    val loc = locationHelper.getLastLocation()
    loc?.let { location ->
        locationCallback = FirstLocationCallback(this)
        startLocationUpdates()
        viewModel.updateRequest(location.latitude, location.longitude)
        binding.progressBar.progressBar.show()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchNearStations()
        }
    } ?: run {
        // With no last location, the code asks for location permission and passes a
        // NearStationsLoader.
        requestLocationPermission(NearStationsLoader(this))
    }
}
