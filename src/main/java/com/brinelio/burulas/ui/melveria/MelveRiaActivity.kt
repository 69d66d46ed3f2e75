/*
 * Shows dealer centres on a clustered map. onCreate binds the layout, wires the buttons, starts a
 * collector and asks the view model to search dealers near the last known location, then passes
 * the map container id to initMap. onMapReady styles the map and routes camera-idle, marker and
 * info-window events through the cluster manager. Location updates are removed in onPause, and
 * each onResume checks the permission again; a grant reloads through MelveRiaActionCallback. The
 * dealer sheet and the settings launcher return their results through MelveRiaResultCallback.
 */
package com.brinelio.burulas.ui.melveria

import androidx.lifecycle.lifecycleScope


import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.binding.MelveRiaBinding
import app.helpers.SwitchListener
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ClickHandler
import app.ui.clicks.ViewClickHandler
import app.ui.clicks.ViewClickListener
import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel
import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel
import com.brinelio.burulas.R
import com.google.android.gms.maps.model.MapStyleOptions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as d_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.UiSettings as s_2
import app.helpers.Reloadable
import com.brinelio.burulas.ui.melveria.cluster.DealerItem
import com.brinelio.burulas.ui.melveria.cluster.DealerClusterRenderer
import app.dealers.DismissibleDialog
import ui.dealers.MelveRiaBottomSheet
import app.belvetec.MelveRiaActionCallback
import app.belvetec.MelveRiaBaseActivity
import app.belvetec.MelveRiaResultCallback
import app.belvetec.DealerInfoWindowAdapter
import app.belvetec.setupCollector
import app.belvetec.OnDealerClickListener
import com.google.android.gms.location.LocationCallback as b_2
import kotlinx.coroutines.launch
import app.support.LocationHelper
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.ClusterManager as c_2

class MelveRiaActivity : MelveRiaBaseActivity(), OnDealerClickListener {

    private val markerIconCache = MelveRiaBottomSheet()
    /** The dealer type filter sheet (markerIconCache), under the name the filter button reads. */
    @JvmField
    val filterBottomSheet = markerIconCache
    /**
     * This stays null until onMapReady creates it, and the !! calls there depend on that order.
     */
    @JvmField
    var clusterManager: ClusterManager<DealerItem>? = null
    private var clusterRenderer: DealerClusterRenderer? = null
    /**
     * Inflation waits until first access, which is the setContentView call in onCreate.
     */
    val binding: MelveRiaBinding by lazy {
        MelveRiaBinding.inflate(layoutInflater)
    }
    @JvmField
    val viewModel: Lazy<DealerCenterViewModel> = viewModels()
    @JvmField
    var melveRia: ArrayList<DealerCenterModel> = arrayListOf()
    @JvmField
    var dealerCenterTypes: ArrayList<MelveRiaTypeModel> = arrayListOf()
    /**
     * One dialog instance is reused for every dealer click. onDealerClick resets its callback
     * before each show.
     */
    private val dealerBottomSheet = DismissibleDialog()
    /**
     * Creation waits until first use, because the helper takes this activity as its context.
     */
    private val locationProvider2: LocationHelper by lazy {
        LocationHelper(this)
    }
    /** The location helper under the name the marker coroutine reads. */
    val locationProvider: LocationHelper
        get() = locationProvider2

    companion object {
        const val INITIAL_CODE = 0

        /**
         * Forwards the coordinates to the view model's dealer search for the given activity.
         */
        private fun searchDealersAt(activity: MelveRiaActivity, latitude: Double, longitude: Double) {
            activity.viewModel.value.searchDealersAt(latitude, longitude)
        }

        private val MelveRiaActivity.getLocationProvider: LocationHelper
            get() = locationProvider2

        fun MelveRiaActivity.startLocationUpdates() {
            // Reading an unset lateinit throws UninitializedPropertyAccessException, so this does
            // nothing until locationCallback is assigned.
            if (this::locationCallback.isInitialized) {
                getLocationProvider.requestLocationUpdates(locationCallback)
            }
        }
    }

    /**
     * This must be assigned before startLocationUpdates can request any updates.
     */
    lateinit var locationCallback: b_2

    fun stopLocationUpdates() {
        getLocationProvider.removeLocationUpdates()
    }

    /** Opens the location settings; their result retries the dealer listing. */
    val locationSettingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Registering during construction meets the AndroidX rule that result launchers are registered
     * before the activity reaches STARTED.
     */
    init {
        locationSettingsLauncher = registerForActivityResult(
            d_2(),
            MelveRiaResultCallback(activity = this)
        )
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady() {
        // Applies the JSON style from the raw map_style resource.
        googleMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
        // The rest of this method configures the cluster manager created here on the ready map.
        clusterManager = c_2(this, googleMap!!)
        clusterRenderer = DealerClusterRenderer(this, googleMap!!, clusterManager!!)
        // Replace the cluster renderer, re-attach the click listeners and recluster.
        val manager = clusterManager!!
        // The old renderer's click listeners are cleared before it is swapped, so it holds no
        // stale references.
        // The new renderer receives the listeners the manager already holds, so it behaves like
        // the one it replaces.
        manager.renderer = clusterRenderer
        // Single dealer markers get their info windows from DealerInfoWindowAdapter through the
        // marker collection. The map hands info-window requests to the marker manager, so that
        // adapter is used.
        clusterManager!!.markerCollection.setInfoWindowAdapter(DealerInfoWindowAdapter(this))
        googleMap!!.setInfoWindowAdapter(clusterManager!!.markerManager)
        val clusterClickListener = MelveRiaActionCallback(activity = this)
        clusterManager!!.setOnClusterClickListener(clusterClickListener)
        val clusterItemClickListener = SwitchListener(2, this)
        clusterManager!!.setOnClusterItemClickListener(clusterItemClickListener)
        // The my-location layer is enabled if either fine or coarse permission is held. For
        // example, coarse only makes the condition false and turns the layer on; with neither,
        // only the button is disabled.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            googleMap!!.uiSettings.isMyLocationButtonEnabled = false
        } else {
            googleMap!!.isMyLocationEnabled = true
        }
        googleMap!!.setInfoWindowAdapter(clusterManager!!.markerManager)
        try {
            // Camera-idle events go to the cluster manager, which reclusters the markers for the
            // new view. A checked RemoteException is rethrown as the unchecked
            // RuntimeRemoteException.
            googleMap!!.setOnCameraIdleListener(clusterManager!!)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        googleMap!!.setOnMarkerClickListener(clusterManager!!)
        // The button is disabled in every case, so a permitted location dot shows without the
        // button.
        googleMap!!.uiSettings.isMyLocationButtonEnabled = false
        val uiSettings: s_2 = googleMap!!.uiSettings
        try {
            uiSettings.isMapToolbarEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun onDealerClick(model: DealerCenterModel) {
        // The callback is set before show so the sheet's result returns to this activity.
        dealerBottomSheet.resultCallback = MelveRiaResultCallback(activity = this)
        dealerBottomSheet.show(supportFragmentManager, model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.mapButton.setOnClickListener(ViewClickListener(10, this))
        binding.listButton.setOnClickListener(ClickDispatcher2(9, this))
        binding.filterLayout.setOnClickListener(ViewClickHandler(6, this))
        binding.backButton.setOnClickListener(ClickHandler(8, this))
        // setupCollector runs once the lifecycle reaches CREATED and is suspended whenever it
        // falls below.
        this.lifecycleScope.launchWhenCreated { setupCollector() }
        // The search starts before initMap, so it does not wait for the map to be ready.
        getCurrentLocationAndListDealers()
        initMap(mapFragmentContainerViewId = binding.mapContainer.id)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with startLocationUpdates and stops requests while the screen is paused.
        getLocationProvider.removeLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Checking again on each resume also covers a permission granted elsewhere while the
        // screen was away.
        checkLocationPermission(MelveRiaActionCallback(activity = this))
    }

    /** Asks for location permission when it isn't held; once it is granted, [callback] reloads. */
    fun checkLocationPermission(callback: Reloadable) {
        // A denial does nothing, and no reload happens.
        requestLocationPermission { granted -> if (granted) callback.reload() }
    }

    fun getCurrentLocationAndListDealers() {
        this.lifecycleScope.launch {
            // A null last location falls back to a search at latitude 0.0, longitude 0.0.
            getLocationProvider.getLastLocation()?.let { location ->
                searchDealersAt(
                    activity = this@MelveRiaActivity,
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            } ?: searchDealersAt(activity = this@MelveRiaActivity, latitude = 0.0, longitude = 0.0)
        }
    }
}
