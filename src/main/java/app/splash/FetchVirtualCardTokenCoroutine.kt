/*
 * Extension on the splash view model that suspends on its preferences' fetchToken call.
 */
package app.splash

import com.brinelio.burulas.ui.splash.SplashViewModel

suspend fun SplashViewModel.FetchVirtualCardTokenCoroutine() {
    preferences.fetchToken()
}
