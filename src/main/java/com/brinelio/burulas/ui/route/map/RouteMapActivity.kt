package com.brinelio.burulas.ui.route.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.addcard.ActionClickListener
import app.addcard.DialogActionClickListener
import app.helpers.BaseMapActivity
import app.route.map.ProgressVisibilityStateCollector
import app.route.map.RouteLineStateCollector
import app.route.map.VehicleMarkerStateCollector
import app.route.map.addMyLocationMarker
import app.route.map.setUpCollectors
import app.route.map.RouteMarkerContentsAdapter
import app.station.map.MapTypeSheet
import app.support.LocationHelper
import app.ui.binding.RouteMapBinding
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickHandler
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.route.RouteModel
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.launch
import types.RouteDirection
import types.RouteType

/**
 * Shows one route on the map: its line, its stops and the vehicles on it, refreshed while the
 * screen is open, plus the user's own position. Must be started with the RouteModel under
 * "route_map_activity_intent_route_model"; "route_map_activity_last_shown_direction" names the
 * direction to show first.
 */
class RouteMapActivity : BaseMapActivity() {

    /**
     * Lazy, so inflation waits for onCreate, when the window's layoutInflater exists.
     */
    val binding: RouteMapBinding by lazy { RouteMapBinding.inflate(layoutInflater) }

    val viewModel: RouteMapViewModel by viewModels()

    val locationProvider: LocationHelper by lazy { LocationHelper(this) }

    lateinit var routeModel: RouteModel

    /** The user's own marker, moved by MyLocationCallback. */
    var routeMarker: Marker? = null

    /** The vehicle markers now on the map. */
    val routeMarkers: ArrayList<Marker> = ArrayList()

    var locationCallback: LocationCallback? = null

    /** The map once it is ready (the same object as googleMap). */
    @JvmField
    var locationUpdater: GoogleMap? = null

    /** The map type (standard or satellite) sheet. */
    @JvmField
    val permissionLauncher3 = MapTypeSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val routeModelObj: Any? = intent.getSerializableExtra("route_map_activity_intent_route_model")
        // A missing or wrongly typed extra fails here with IllegalStateException instead of
        // crashing later on routeModel.
        check(routeModelObj is RouteModel) {
            "RouteMapActivity is require RouteModel intent value, you should create new intent and pass RouteModel as Serializable (java.io)"
        }
        routeModel = routeModelObj
        // The extra wins, then the route's own direction, then FORWARD. A route with no direction
        // and no extra opens on FORWARD.
        val direction = intent.getStringExtra("route_map_activity_last_shown_direction")
            ?: routeModel.direction?.value ?: RouteDirection.FORWARD.value
        viewModel.loadRoute(routeModel, direction)

        binding.routeInfo.routeTitle.text = routeModel.description
        // Any type other than TRAM or SUBWAY, or none at all, gets the bus icon.
        binding.routeInfo.routeIcon.setImageResource(
            when (routeModel.routeTypeModel?.description) {
                RouteType.TRAM -> R.drawable.ic_tram
                RouteType.SUBWAY -> R.drawable.ic_subway
                else -> R.drawable.ic_bus
            }
        )
        // Only a route run both ways can switch its direction.
        if (routeModel.direction == RouteDirection.BOTH) {
            binding.routeInfo.reverseIcon.setOnClickListener(ClickDispatcher(20, this))
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift.
            binding.routeInfo.reverseIcon.visibility = android.view.View.INVISIBLE
        }
        binding.backButton.setOnClickListener(ClickHandler(24, this))
        binding.locationButton.setOnClickListener(ActionClickListener(17, this))
        binding.mapStyleButton.setOnClickListener(DialogActionClickListener(19, this))

        // Only the progress collector starts now. The map collectors wait for onMapReady, and the
        // view model's replay of 1 still hands them the latest data.
        lifecycleScope.launch { ProgressVisibilityStateCollector() }
        initMap(binding.mapFragment.id)
    }

    override fun onMapReady() {
        // locationUpdater is null until the map is ready.
        locationUpdater = googleMap
        googleMap!!.setInfoWindowAdapter(RouteMarkerContentsAdapter(applicationContext))
        lifecycleScope.launch { setUpCollectors() }
        lifecycleScope.launch { RouteLineStateCollector() }
        lifecycleScope.launch { VehicleMarkerStateCollector() }
        // Without fine or coarse location there is no own marker; refresh adds it once permission
        // arrives.
        if (hasLocationPermission()) {
            refresh()
        }
    }

    /** Shows the user's own position again, once location permission is granted. */
    fun refresh() {
        // Called before the map is ready, this does nothing.
        if (googleMap == null) return
        lifecycleScope.launch { addMyLocationMarker() }
    }

    fun stopLocationUpdates() {
        locationProvider.removeLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Updates are asked for only while resumed and only once a callback exists; onPause
        // removes them.
        locationCallback?.let { locationProvider.requestLocationUpdates(it) }
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    /**
     * Either permission is enough; coarse alone still shows the marker.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val NONE = 0
    }
}
