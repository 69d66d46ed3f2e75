package com.brinelio.burulas.ui.nearstation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.addcard.DialogActionClickListener
import app.helpers.BaseMapActivity
import app.station.ui.MarkerClickListener
import app.station.ui.NearStationAdapter
import app.station.ui.NearStationViewFactory
import app.station.ui.NearStationsLoader
import app.station.ui.StationTypeBottomSheet
import app.station.ui.addMyLocationMarker
import app.station.ui.collectFilteredList
import app.station.ui.collectList
import app.support.LocationHelper
import app.telteren.flows.ViewClickListener
import app.ui.binding.NearStationsBinding
import app.ui.clicks.ClickDispatcher2
import app.ui.listeners.ButtonClickListener
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import types.StationType

/**
 * Stations around the user, on a map and as a list: the list is fetched for the user's location
 * and refreshed while the screen is open, and the station types chosen in the filter sheet decide
 * which stations are shown. A station opens its detail screen.
 */
class NearStationsActivity : BaseMapActivity() {

    val binding: NearStationsBinding by lazy { NearStationsBinding.inflate(layoutInflater) }

    val viewModel: NearStationViewModel by viewModels()

    val locationHelper: LocationHelper by lazy { LocationHelper(this) }

    /** The stations of the last successful fetch. */
    var nearStations: List<NearStationModel> = emptyList()

    /** The station types, with the filter's choice in their active flag. */
    var nearStationTypes: List<StationTypeModel> = emptyList()

    /** The user's own marker, moved by the location updates. */
    var myLocationMarker: Marker? = null

    var locationCallback: LocationCallback? = null

    val stationTypeBottomSheet = StationTypeBottomSheet()

    val stationMap: GoogleMap?
        get() = googleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMap(binding.mapFragment.id)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.backButton.setOnClickListener(DialogActionClickListener(12, this))
        binding.filterButton.setOnClickListener(ClickDispatcher2(17, this))
        binding.listButton.setOnClickListener(ButtonClickListener(binding.listButton, this, binding.mapButton, 1))
        binding.mapButton.setOnClickListener(ViewClickListener(binding.mapButton, this, binding.listButton, 1))
        // Both collectors run until the activity is destroyed.
        lifecycleScope.launch { collectList() }
        lifecycleScope.launch { collectFilteredList() }
        NearStationsLoader(this).reload()
    }

    override fun onMapReady() {
        // Marker taps and info windows can only be wired once the map exists.
        googleMap!!.setInfoWindowAdapter(NearStationViewFactory(this))
        googleMap!!.setOnMarkerClickListener(MarkerClickListener(this))
        lifecycleScope.launch { addMyLocationMarker() }
        zoomMyLocation()
    }

    /** Follows the user's position with locationCallback, once it is set. */
    fun startLocationUpdates() {
        // With no callback set, no updates are requested. onResume calls this again, so updates
        // restart after a pause.
        locationCallback?.let { locationHelper.requestLocationUpdates(it) }
    }

    override fun onResume() {
        super.onResume()
        startLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        // Updates stop while the screen is paused; onResume restarts them.
        locationHelper.removeLocationUpdates()
    }

    /** Shows only the stations whose type is among the active types, beside the user's marker. */
    fun filterStations(stations: List<NearStationModel>) {
        // clear removes every marker, including the user's own, so that marker is added again.
        stationMap?.clear()
        lifecycleScope.launch { addMyLocationMarker() }
        val list = ArrayList<NearStationModel>()
        // A station whose type has no active entry is dropped. If nearStationTypes is empty,
        // nothing is shown. Two active entries with the same typeId would add the station twice.
        for (station in stations) {
            for (stationType in nearStationTypes) {
                if (station.typeId == stationType.typeId && stationType.active) {
                    list.add(station)
                }
            }
        }
        showStations(list)
    }

    /** Puts the stations on the map, each marker carrying its station, and in the list. */
    fun showStations(stations: List<NearStationModel>) {
        // Without a map, only the list is updated.
        if (googleMap != null) {
            for (station in stations) {
                // An unknown typeId, or a description that is neither tram nor subway, gets the
                // bus icon.
                val type = nearStationTypes.firstOrNull { it.typeId == station.typeId }?.description
                val iconId = when (type) {
                    StationType.TRAM_STATION -> R.drawable.ic_tram
                    StationType.SUBWAY_STATION -> R.drawable.ic_metro
                    else -> R.drawable.ic_bus
                }
                val markerOptions = MarkerOptions()
                // Icons are drawn at 100×100 pixels. If the drawable is missing, the marker keeps
                // the default icon.
                ContextCompat.getDrawable(this, iconId)?.toBitmap(100, 100)?.let {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it))
                }
                markerOptions.title(station.description)
                markerOptions.position(LatLng(station.latitude.toDouble(), station.longitude.toDouble()))
                // The tag links the marker back to its station.
                addMarker(markerOptions)?.tag = station
            }
        }
        // The adapter gets copies of the lists, so later reassignments here don't change what it
        // shows.
        binding.recycler.adapter = NearStationAdapter(
            ArrayList(stations),
            ArrayList(nearStationTypes),
            NearStationsLoader(this)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultAction = 0
    }
}
