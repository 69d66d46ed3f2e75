package com.brinelio.burulas.ui.station.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import app.ui.binding.StationMapBinding
import com.brinelio.burulas.R
import com.brinelio.burulas.data.network.model.coordinate.DestinationModel
import com.brinelio.burulas.data.network.model.coordinate.GetWayCoordinateRequest
import com.brinelio.burulas.data.network.model.coordinate.OriginModel
import com.brinelio.burulas.data.network.model.station.StationModel
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.helpers.BaseMapActivity
import kotlinx.coroutines.launch
import app.route.map.RouteMarkerContentsAdapter
import app.station.map.BusListCollector
import app.station.map.MapBackHandler
import app.station.map.MapTypeSelector
import app.station.map.MapTypeSheet
import app.station.map.MarkerClickListener
import app.station.map.PolylineCollector
import app.station.map.RouteLifecycleCollector
import app.station.map.UiStateCollector
import app.station.map.getWayToStation
import app.support.LocationHelper
import types.StationType
import app.station.compat.TextUtils as StringUtils

/**
 * Displays a single station on the Google Map.
 *
 * <p>Its responsibility is to show the station itself, center the camera on it, and request the
 * walking way to the station when the user location is known.</p>
 */
class StationMapActivity : BaseMapActivity() {

    val binding: StationMapBinding by lazy { StationMapBinding.inflate(layoutInflater) }

    val viewModel: StationMapViewModel by viewModels()
    @JvmField
    val bottomSheet: Lazy<BottomSheetBehavior<FrameLayout>> = lazy {
        BottomSheetBehavior.from(binding.bottomSheetLayout)
    }
    @JvmField
    var markers: ArrayList<Marker> = ArrayList()
    /** The incoming buses' markers, each carrying its SmartStationInfoResult. */
    @JvmField
    var markers2: ArrayList<Marker> = ArrayList()
    val locationProvider: LocationHelper by lazy { LocationHelper(this) }
    @JvmField
    var markerHelper = MapTypeSheet()
    @JvmField
    var stationName: String? = null
    lateinit var stationModel: StationModel
    private var myLocationMarker: Marker? = null


    /**
     * Styles the map, adds the user marker when a location permission is granted, adds the station marker
     * and then centers the camera on the station.
     *
     * <p>The station coordinates are decoded from {@code StationModel} and used as the camera target.</p>
     *
     * <p>Side effects: this method touches the Google Map surface directly through the marker/camera APIs.
     * </p>
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady() {
        googleMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
        //tells google map to use your custom infoWindowAdapter
        googleMap!!.setInfoWindowAdapter(RouteMarkerContentsAdapter(applicationContext))
        //tells google map to apply button to appears on screen if permission is checked
        //If permission is not checked button must not appears on screen
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //do not shows the button if permission is not checked!
            googleMap!!.uiSettings.isMyLocationButtonEnabled = false
        } else {
            //shows the button if a permission is check
            googleMap!!.isMyLocationEnabled = true
            // The marker is added asynchronously after the last location resolves, so it may
            // appear after the station marker and camera move.
            addMyLocationMarker()
            googleMap!!.uiSettings.isMyLocationButtonEnabled = false
            val uiSettings = googleMap!!.uiSettings
            try {
                uiSettings.isMapToolbarEnabled = false
            } catch (e: RemoteException) {
                // The checked RemoteException is rethrown as the Maps runtime exception, so a
                // failure surfaces instead of being swallowed.
                throw RuntimeRemoteException(e)
            }
        }
        googleMap!!.setOnMarkerClickListener(MarkerClickListener(this))
        // Station coordinates arrive as strings and are parsed here. The same parsing is repeated
        // in onCreate for the route request, so both must agree.
        val latitude: Double = StringUtils.parseDouble(stationModel.latitude)
        val longitude: Double = StringUtils.parseDouble(stationModel.longitude)
        val latLng = LatLng(latitude, longitude)
        // This local shadows the stationName property, which stays unchanged.
        val stationName = stationModel.description
        //decide station icon from type of station
        val iconId = when (stationModel.stationType?.description) {
            StationType.TRAM_STATION -> R.drawable.map_tram_station
            StationType.SUBWAY_STATION -> R.drawable.map_subway_station
            else -> R.drawable.map_baseline_directions_bus_24
        }
        //get custom marker icons
        val drawable = ContextCompat.getDrawable(this, iconId)
        // Icons are rasterised at a fixed 100 by 100 pixels. If the drawable is missing, the
        // bitmap is null and the marker keeps the default icon.
        val bitmap = drawable?.toBitmap(100, 100)

        //create google map marker and add to google map
        val markerOptions = MarkerOptions()
        bitmap?.let { markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap)) }
        markerOptions.title(stationName)
        markerOptions.position(latLng)
        val marker = addMarker(markerOptions)
        // addMarker may return null, so the tag is set only when a marker was created. Here the
        // tag holds the station description.
        marker?.tag = stationName
        // Zoom level 15 centres closely on the single station.
        animateCamera(latLng, 15f)
    }

    /**
     * Reads the incoming station payload from {@code StationModel},
     * prepares header/map controls, and triggers the initial station requests.
     *
     * <p>The intent lookup is defensive: if the extra is missing or of the wrong type, the screen fails
     * fast with {@code IllegalStateException} instead of rendering with incomplete data.</p>
     *
     * @param savedInstanceState previous saved state, currently unused directly by this activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val stationModelObj: Any? = intent.getSerializableExtra("station.map.intent.station.model")
        // check throws IllegalStateException when the extra is absent or not a StationModel, and
        // smart-casts it so the assignment below needs no cast. The key must match the one the
        // sender uses.
        check(stationModelObj is StationModel) {
            "StationMapActivity is require StationModel intent value, you should create new intent and pass StationModel as Serializable (java.io)"
        }
        // This must be assigned before initMap, because onMapReady reads stationModel and a
        // lateinit property read before assignment throws.
        stationModel = stationModelObj
        initMap(binding.mapContainer.id)
        onBackPressedDispatcher.addCallback(this, MapBackHandler(this))
        with(binding) {
            backButton.setOnClickListener {
                finish()
            }
            locationButton.setOnClickListener {
                locationButtonClick()
            }
            menuButton.setOnClickListener {
                showMarkerSheet(markerHelper)
            }
            stationNameText.text = stationModel.description
        }
        // The collectors start in onCreate, so they are tied to the activity lifecycle scope and
        // are cancelled when it is destroyed.
        lifecycleScope.launchWhenStarted { BusListCollector(this@StationMapActivity).run() }
        lifecycleScope.launchWhenStarted { UiStateCollector(this@StationMapActivity).run() }
        lifecycleScope.launch { RouteLifecycleCollector(this@StationMapActivity).run() }
        lifecycleScope.launchWhenStarted { PolylineCollector(this@StationMapActivity).run() }
        lifecycleScope.launch {
            // The last known location can be null, for example when no fix has been recorded yet.
            val myLocation = locationProvider.getLastLocation()
            val currentLatLng = myLocation?.let { LatLng(it.latitude, it.longitude) }
            val stationLatLng = LatLng(
                StringUtils.parseDouble(stationModel.latitude),
                StringUtils.parseDouble(stationModel.longitude)
            )
            with(viewModel) {
                getStaticData(stationModel.stationId)
                // The walking route is requested only when a last known location exists. With a
                // null location only the static station data is loaded.
                currentLatLng?.let {
                    getWayToStation(
                        GetWayCoordinateRequest(
                            destination = DestinationModel(
                                stationLatLng.latitude.toString(),
                                stationLatLng.longitude.toString()
                            ),
                            origin = OriginModel(
                                it.latitude.toString(),
                                it.longitude.toString()
                            ),
                            "WALK"
                        )
                    )
                }
            }
        }
        // Keep this mapping in step with the map marker icon selection in onMapReady.
        binding.stationIcon.setImageResource(
            when (stationModel.stationType?.description) {
                StationType.TRAM_STATION -> R.drawable.tram_icon_unselected
                StationType.SUBWAY_STATION -> R.drawable.subway_icon_unselected
                else -> R.drawable.ic_bus
            }
        )

    }

    /**
     * Requests location permission every time the screen becomes active.
     */
    override fun onResume() {
        super.onResume()
        // Permission is requested on every resume. The current location is fetched only when the
        // callback reports a grant; a denial does nothing.
        requestLocationPermission(lambda@ {
            //if permission is checked
            if (it) {
                getMyCurrentLocation()
            }
        })
    }

    /** Adds a marker at the user's last known location, if there is one. */
    fun addMyLocationMarker() {
        lifecycleScope.launch {
            val myLocation = locationProvider.getLastLocation()
            myLocation?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                val drawable = ContextCompat.getDrawable(
                    this@StationMapActivity, R.drawable.ic_location_pin
                )
                // Without a size argument, the drawable's own intrinsic size is used, unlike the
                // fixed-size station icon.
                val bitmap = drawable?.toBitmap()
                val makerOptions = MarkerOptions()
                bitmap?.let { makerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap)) }
                makerOptions.title(getString(R.string.my_location_label))
                makerOptions.position(latLng)
                myLocationMarker?.remove()
                val marker = addMarker(makerOptions)
                marker?.tag = title
                myLocationMarker = marker
            }
        }
    }

    /** The location button centres the map on the user. */
    fun locationButtonClick() {
        zoomMyLocation()
    }

    /** Opens the map type sheet, which reports the choice to this screen's map. */
    fun showMarkerSheet(sheet: MapTypeSheet) {
        sheet.listener = MapTypeSelector(this)
        sheet.isFirstSelected = googleMap?.mapType == GoogleMap.MAP_TYPE_NORMAL
        sheet.show(supportFragmentManager, "MapTypeSheet")
    }

    /** With location permission granted, shows the user's position on the map once it is ready. */
    fun getMyCurrentLocation() {
        if (googleMap != null) {
            addMyLocationMarker()
        }
    }

    /** Draws the bus markers again with no bus selected unless stationName names one. */
    fun refreshStations() {
        for (marker in markers2) {
            if (marker.tag is SmartStationInfoResult && (marker.tag as SmartStationInfoResult).licencePlate == stationName) {
                marker.showInfoWindow()
            } else {
                marker.hideInfoWindow()
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
