/*
 * Turns each splash status from the view model into a screen action: a forced-update dialog for
 * Idle, navigation onward for Loading and an error message for Error.
 * SplashSetupCollectorCoroutine suspends while collecting the status flow and hands every value to
 * SplashStateHandler, which keeps the activity so it can show dialogs and start screens.
 */
package app.splash

import android.content.Intent
import com.brinelio.burulas.R
import com.brinelio.burulas.ui.permission.PermissionsActivity
import com.brinelio.burulas.ui.splash.SplashActivity
import com.brinelio.burulas.ui.splash.SplashViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun SplashActivity.SplashSetupCollectorCoroutine() {
    (viewModel.value as SplashViewModel).status.collect(SplashStateHandler(this))
}

private class SplashStateHandler(private val activity: SplashActivity) : FlowCollector<SplashResult> {
    override suspend fun emit(value: SplashResult) {
        when (value) {
            is SplashResult.Idle -> {
                activity.showGpsDialog(
                    title = activity.getString(R.string.update_require),
                    message = activity.getString(R.string.app_have_update_require),
                    buttonText = activity.getString(R.string.update),
                    positiveAction = MarketRedirectAction(activity),
                    negativeAction = FinishActivityAction(activity),
                )
            }

            is SplashResult.Loading -> {
                // The permissions screen is shown only until the user has been asked once
                if (activity.getPreferences().localStorage().store.sharedPreferences().getBoolean("is_permission_asked", false)) {
                    // Once the is_permission_asked flag is true, choosing the next screen is left
                    // to SplashActivity.routeFromIntent.
                    SplashActivity.routeFromIntent(activity)
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            PermissionsActivity::class.java,
                        )
                    )
                    // Finishing removes the splash from the back stack, so pressing back on the
                    // permissions screen does not return here.
                    activity.finish()
                }
            }

            is SplashResult.Error -> {
                activity.showMessage(
                    title = activity.getString(R.string.error),
                    message = value.errorMessage,
                )
            }

            else -> Unit
        }

    }

}
