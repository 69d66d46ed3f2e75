package com.brinelio.burulas.ui.melveria

import androidx.lifecycle.lifecycleScope


import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import androidx.activity.viewModels
import app.ui.binding.MelveRiaBinding
import app.helpers.SwitchListener
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ClickHandler
import app.ui.clicks.ViewClickHandler
import app.ui.clicks.ViewClickListener
import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel
import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import dealercluster.DealerCenterItem
import dealercluster.DealerClusterRenderer
import dealerdetail.DismissibleDialog
import ui.dealers.MelveRiaBottomSheet
import app.belvetec.MelveRiaActionCallback
import app.belvetec.MelveRiaBaseActivity
import app.belvetec.MelveRiaResultCallback
import dealermap.DealerMarkerClickListener
import app.belvetec.DealerStateCollectorCoroutine
import app.belvetec.OnDealerClickListener
import f1.s_2
import com.google.android.gms.location.LocationCallback
import kotlinx.coroutines.launch
import l8.o_2
import app.support.LocationHelper
import m8.e_2
import vb.c_2

class MelveRiaActivity : MelveRiaBaseActivity(), OnDealerClickListener {

    private val markerIconCache = MelveRiaBottomSheet()
    private var clusterManager: c_2<DealerCenterItem>? = null
    private var clusterRenderer: DealerClusterRenderer? = null
    private val binding: MelveRiaBinding by lazy {
        MelveRiaBinding.inflate(layoutInflater)
    }
    private val viewModel: DealerCenterViewModel by viewModels()
    private var melveRia: ArrayList<DealerCenterModel> = arrayListOf()
    private var dealerCenterTypes: ArrayList<MelveRiaTypeModel> = arrayListOf()
    private val dealerBottomSheet = DismissibleDialog()
    private val locationProvider2: LocationHelper by lazy {
        LocationHelper(this)
    }

    companion object {
        /**
         * Usable as the request code for the initial request.
         */
        const val INITIAL_CODE = 0

        private fun searchDealersAt(activity: MelveRiaActivity, latitude: Double, longitude: Double) {
            activity.viewModel.searchDealersAt(latitude, longitude)
        }

        private val MelveRiaActivity.getLocationProvider: LocationHelper
            get() = locationProvider2

        /**
         * Does nothing if locationCallback has not been set yet, which avoids the lateinit access
         * exception.
         */
        fun MelveRiaActivity.startLocationUpdates() {
            if (this::locationCallback.isInitialized) {
                getLocationProvider.requestLocationUpdates(locationCallback)
            }
        }
    }

    lateinit var locationCallback: LocationCallback

    init {
        // Registered in init because activity result launchers must be registered before the
        // activity reaches STARTED.
        registerForActivityResult(
            StartActivityForResult(),
            MelveRiaResultCallback(activity = this)
        )
    }

    /**
     * Everything here dereferences googleMap with !!, so it must only run once the map exists.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady() {
        googleMap!!.g(MapStyleOptions.y0(this))
        clusterManager = c_2(this, googleMap!!)
        clusterRenderer = DealerClusterRenderer(this, googleMap!!, clusterManager!!)
        // Replace the cluster renderer, re-attach the click listeners and recluster.
        val manager = clusterManager!!
        // The old renderer's click listeners are cleared before it is swapped, so it holds no
        // stale references.
        manager.e.f(null)
        manager.e.a(null)
        manager.c.a()
        manager.b.a()
        manager.e.i()
        manager.e = clusterRenderer
        manager.e.h()
        // The new renderer receives the listeners the manager already holds, so it behaves like
        // the one it replaces.
        manager.e.f(manager.k)
        manager.e.d()
        manager.e.e()
        manager.e.a(manager.j)
        manager.e.b()
        manager.e.g()
        manager.c()
        clusterManager!!.b?.f = DealerMarkerClickListener(this)
        googleMap!!.f(clusterManager!!.a)
        val clusterClickListener = MelveRiaActionCallback(activity = this)
        clusterManager!!.k = clusterClickListener
        clusterManager!!.e.f(clusterClickListener)
        val clusterItemClickListener = SwitchListener(2, this)
        clusterManager!!.j = clusterItemClickListener
        clusterManager!!.e.a(clusterItemClickListener)
        // Only when neither fine nor coarse location is granted is the permission-free path taken;
        // either grant takes the other branch.
        if (r.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            r.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            googleMap!!.e().b()
        } else {
            googleMap!!.i()
        }
        // The cluster manager's listener is set again after the permission branch.
        googleMap!!.f(clusterManager!!.a)
        try {
            googleMap!!.a.G(o_2(clusterManager!!))
        } catch (e: RemoteException) {
            // RemoteException is checked and rethrown unchecked, so a failure here crashes the map
            // setup instead of being ignored.
            throw RuntimeRemoteException(e)
        }
        googleMap!!.j(clusterManager!!)
        googleMap!!.e().b()
        val uiSettings: s_2 = googleMap!!.e()
        try {
            (uiSettings.a as e_2).S0()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    override fun onDealerClick(model: DealerCenterModel) {
        // The callback is set on every click because the same dialog instance is reused for each
        // dealer.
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
        // The state collector is started on the lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        this.lifecycleScope.f(DealerStateCollectorCoroutine(this, null))
        // Dealers are requested before the map is ready, so results may arrive before any markers
        // can be drawn.
        getCurrentLocationAndListDealers()
        initMap(mapFragmentContainerViewId = binding.mapContainer.id)
    }

    override fun onPause() {
        super.onPause()
        // Updates stop on pause and are not restarted in onResume directly; onResume only checks
        // permission through a callback.
        getLocationProvider.removeLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        checkLocationPermission(MelveRiaActionCallback(activity = this))
    }

    fun getCurrentLocationAndListDealers() {
        this.lifecycleScope.launch {
            // With no last known location, the search still runs at latitude 0.0 and longitude 0.0
            // instead of being skipped.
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
