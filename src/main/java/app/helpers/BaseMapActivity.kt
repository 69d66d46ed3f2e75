/*
 * Base activity for map screens. It finds a SupportMapFragment by id and requests the map
 * asynchronously through MapReadyCallback. It also offers helpers that add markers and polylines
 * and move or animate the camera. Added markers and polylines are kept in lists, so the polylines
 * can later be removed together. The helpers dereference googleMap with !!, so they must run only
 * after it is assigned and before onDestroy clears it.
 */
package app.helpers

import androidx.lifecycle.lifecycleScope


import android.os.RemoteException
import app.support.LocationHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlinx.coroutines.launch

abstract class BaseMapActivity : BaseActivity(){

    @JvmField
    var googleMap: com.google.android.gms.maps.GoogleMap? = null
    /**
     * Holds each non-null marker returned by addMarker.
     */
    private val markers = ArrayList<com.google.android.gms.maps.model.Marker>()
    /**
     * Holds every line added through addPolyline, so removePolylines can reach them.
     */
    private val polylines = ArrayList<Polyline>()
    /**
     * Created on first use, so the helper exists only once zoomMyLocation runs.
     */
    private val locationProvider by lazy {
        LocationHelper(this@BaseMapActivity)
    }


    /** Display methods  */
    fun addMarker(markerOptions: MarkerOptions?): com.google.android.gms.maps.model.Marker? {
        var marker: com.google.android.gms.maps.model.Marker? = null
        try {
            // A RemoteException from the map is rethrown as the unchecked RuntimeRemoteException,
            // and a null marker is returned without being tracked.
            marker = googleMap!!.addMarker(markerOptions!!)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        if (marker != null) {
            markers.add(marker)
        }
        return marker
    }

     fun initMap(mapFragmentId: Int) {
        // The cast throws if no fragment has this id or if that fragment is not a
        // SupportMapFragment.
        val mapFragment = supportFragmentManager.findFragmentById(mapFragmentId) as SupportMapFragment
        mapFragment.getMapAsync(MapReadyCallback(this));
    }

    abstract fun onMapReady()

    /** Called once the map has drawn its first frame; screens that care override it. */
    open fun onMapLoaded() {}

    fun animateCamera(latLng: LatLng, zoomLevel: Float) {
        googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
    }

    /** Moves the camera at once, without animation. */
    fun moveCamera(latLng: LatLng, zoomLevel: Float) {
        googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
    }

    /** The station map's name for [moveCamera]. */
    fun moveCameraTo(latLng: LatLng, zoomLevel: Float) = moveCamera(latLng, zoomLevel)

    public fun zoomMyLocation() {
        this@BaseMapActivity.lifecycleScope.launch {
            // With no last known location nothing happens. The coroutine is cancelled along with
            // the lifecycle scope, for example when the screen closes first.
            locationProvider.lastLocation()?.let {
                val latLng = LatLng(it.latitude, it.longitude)
                animateCamera(latLng, 15f)
            }
        }
    }

     fun addPolyline(options: PolylineOptions) {
        // The returned Polyline is stored so a later removePolylines call can take it off the map.
        polylines.add(googleMap!!.addPolyline(options))
    }

     fun removePolylines() {
        for (line in polylines) {
            try {
                line.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /** Draws [options] on [activity]'s map and keeps the line for removePolylines(). */
        @JvmStatic
        fun addRoutePolyline(activity: BaseMapActivity, options: PolylineOptions) = activity.addPolyline(options)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Once the reference is dropped, any helper called after destruction fails at its !!.
        googleMap = null
    }
}
