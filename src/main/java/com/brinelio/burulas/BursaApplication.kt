/*
 * Sets up app-wide services when the process starts and gives WorkManager a Hilt worker factory so
 * injected workers can be built. onCreate initialises Maps and asks the connectivity service for
 * an internet-capable network. It then schedules two periodic workers under unique names, opens
 * the logger's Room database, sets the API base URL and forces the light theme. launchWork is a
 * separate entry point that starts velteMexCoroutine on a background scope.
 */
package com.brinelio.burulas

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.brinelio.di.BaseApplication
import app.brinelio.di.NetworkStateCallback
import app.brinelio.di.velteMexCoroutine
import com.brinelio.burulas.worker.SyncAndTokenWorker
import com.evsaro.userlogger.data.database.LogDatabase
import com.evsaro.userlogger.worker.LogSendWorker
import com.google.android.gms.maps.MapsInitializer
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltAndroidApp
class BursaApplication : BaseApplication(), Configuration.Provider {

    /**
     * Hilt fills this field, and the getter below reads it each time, so reading
     * workManagerConfiguration before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory
    /**
     * Each read builds a fresh Configuration around the injected factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        // The empty callback ignores which renderer was actually granted.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST) { }

        // The network must have internet capability and may use either Wi-Fi or cellular, because
        // multiple transport types are accepted as alternatives.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NET_CAPABILITY_INTERNET)
            .addTransportType(TRANSPORT_WIFI)
            .addTransportType(TRANSPORT_CELLULAR)
            .build()
        // Any exception from looking up the service or requesting the network is printed, and the
        // rest of startup still runs.
        try {
            // The getSystemService(Class) overload exists only from API 23 (M), so older devices
            // look the service up by its string name.
            val connectivityManager: ConnectivityManager = if (SDK_INT >= Build.VERSION_CODES.M) {
                getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            } else {
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            }
            // The callback receives both the manager and this application instance.
            connectivityManager.requestNetwork(networkRequest, NetworkStateCallback(connectivityManager,this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This is WorkManager's minimum period of 15 minutes, passed as both the repeat and the
        // flex interval, so each run may fall anywhere within its period.
        val duration = PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS
        val work =
            PeriodicWorkRequest.Builder(SyncAndTokenWorker::class.java, duration, TimeUnit.MILLISECONDS, duration, TimeUnit.MILLISECONDS)
                .build()

        // Runs on every process start but enqueues under a unique name, so an already scheduled
        // periodic sync is kept rather than added again.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            "SyncAndTokenWorker", ExistingPeriodicWorkPolicy.KEEP, work
        )

        // The user logger's store and its upload, sent to the server the app's API calls.
        LogDatabase.instance = Room.databaseBuilder(applicationContext, LogDatabase::class.java, "LogDatabase").build()
        // The value comes from a string resource and is assigned before the log upload work is
        // enqueued.
        ApiProvider.baseUrl = getString(R.string.api_base_url)
        // This uses the same KEEP policy and interval as the sync work, so restarts do not
        // duplicate the log upload schedule.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            "LogSendWorker", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(LogSendWorker::class.java, duration, TimeUnit.MILLISECONDS, duration, TimeUnit.MILLISECONDS).build()
        )

        /*
        * Sistem temasını kullanmamak için
        * */
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    companion object{
        @JvmStatic
        fun launchWork(application: BursaApplication) {
            // The call returns at once without handing back a Job, and the inner launch runs as a
            // child of this IO-dispatcher coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                launch {
                    velteMexCoroutine(application)
                }
            }
        }
    }

}
