/*
 * Resets and re-fetches Firebase Remote Config, then asks the auth service for system parameters
 * and emits one splash status: Idle when a forced update is flagged, Loading otherwise, or Error
 * if activation or the request fails. The status flow's collector decides the next screen from
 * that value.
 */
package app.splash

import com.brinelio.burulas.ui.splash.SplashViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import data.result.Result2
import kotlinx.coroutines.tasks.await

suspend fun SplashViewModel.GetSystemParametersCoroutine(sysParamKey: String, sysParamValue: String) {
    // Drop cached remote config values before fetching fresh ones
    FirebaseRemoteConfig.getInstance().reset().await()
    val isActivated = FirebaseRemoteConfig.getInstance().fetchAndActivate().await()
    // A false result from fetchAndActivate ends the call here, so system parameters are never
    // requested.
    if (!isActivated){
        status.emit(SplashResult.Error("Remote Config activate error", "0000"))
        return
    }
    when (val sysParamResult = authService.getSystemParameters(sysParamKey, sysParamValue)) {
        is Result2.Success -> {
            // A null updateVersion or a null forceUpdate counts as no forced update, so Loading is
            // emitted.
            if (sysParamResult.responseData.updateVersion?.forceUpdate == true) {
                status.emit(SplashResult.Idle.INSTANCE)
            } else {
                status.emit(SplashResult.Loading.INSTANCE)
            }
        }

        is Result2.Error -> {
            status.emit(
                SplashResult.Error(
                    sysParamResult.message.toString(),
                    sysParamResult.messageCode.toString()
                )
            )
        }
    }
}
