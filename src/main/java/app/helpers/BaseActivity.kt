package app.helpers

import android.Manifest
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.nfc.NfcAdapter
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import app.preferences.PreferenceStoreProvider
import app.preferences.SecurePreferenceStore
import com.brinelio.burulas.R
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Locale

/**
 * The base of the app's screens: the activity component sets its preferences when the screen is
 * injected, and it shows the app's message dialogs.
 */
abstract class BaseActivity : InjectableActivity() {
    @JvmField
    var preferences: PreferenceStoreProvider? = null

    /**
     * Throws until the activity component has injected the preferences.
     */
    fun getPreferences(): PreferenceStoreProvider = preferences!!

    /**
     * The screen follows the language saved on the language screen (key_language, a
     * CommonHelpers.languageName); without one it keeps the device's. The default locale is set
     * too, as the request header (ApiRequestInterceptor) reads it.
     */
    override fun attachBaseContext(newBase: Context) {
        // Read through newBase, because the activity's own context is not usable before
        // attachBaseContext.
        val saved = SecurePreferenceStore(newBase).getString("key_language")
        // Only indices 1 to 3 are tried; a saved name that matches none, or no saved name, gives
        // null and so the device language.
        val code = (1..3).firstOrNull { CommonHelpers.languageName(it) == saved }?.let { CommonHelpers.languageCode(it) }
        // "device" means follow the device, so the base context is kept as it is.
        if (code == null || code == "device") {
            super.attachBaseContext(newBase)
            return
        }
        val locale = Locale(code)
        // Process-wide: this also changes formatting on every other screen and thread, not only
        // this one.
        Locale.setDefault(locale)
        // Works on a copy, so newBase's own configuration is left unchanged.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /** The device's NFC adapter, or null when it has none. */
    @JvmField
    val nfcAdapter: Lazy<NfcAdapter?> = lazy { NfcAdapter.getDefaultAdapter(this) }

    /** A message with one button that closes it. */
    fun showMessage(title: String, message: String?) {
        // A null button listener just closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** A message whose closing, by its button or otherwise, runs onDismiss. */
    fun showMessageWithCallback(title: String, message: String?, onDismiss: () -> Any?) {
        // onDismiss runs on every close: the button, back, or a touch outside.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .show()
    }

    /** A message that the user must close with its button, which runs callback. */
    fun showErrorMessageWithCallback(title: String, message: String?, callback: () -> Any?) {
        // Not cancelable, so back and outside touches don't close it, and callback runs only from
        // the button.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> callback() }
            .show()
    }

    /** Other names the screens use for showMessage. */
    fun showNotice(title: String, message: String?) = showMessage(title, message)

    /**
     * Open so a screen can override it; showNotice calls showMessage directly and does not follow
     * an override.
     */
    open fun showAlert(title: String, message: String?) = showMessage(title, message)

    /** A question with an action button (and an icon, when iconRes isn't 0) and a cancel button. */
    fun showAlertDialog(
        title: String,
        message: String,
        buttonText: String,
        iconRes: Int,
        positiveAction: () -> Any?,
        negativeAction: () -> Any?,
    ) {
        val builder = AlertDialog.Builder(this)
        // 0 means no icon.
        if (iconRes != 0) builder.setIcon(iconRes)
        builder.setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { _, _ -> positiveAction() }
            .setNegativeButton(R.string.cancel) { _, _ -> negativeAction() }
            .show()
    }

    fun showConfirmDialog(
        title: String,
        message: String,
        buttonText: String,
        positiveAction: () -> Any?,
        negativeAction: () -> Any?,
    ) = showAlertDialog(title, message, buttonText, 0, positiveAction, negativeAction)

    /** A question with an action button and a cancel button; it can't be dismissed otherwise. */
    fun showGpsDialog(
        title: String,
        message: String,
        buttonText: String,
        positiveAction: () -> Any?,
        negativeAction: () -> Any?,
    ) {
        // The same dialog as showConfirmDialog, built separately.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText) { _, _ -> positiveAction() }
            .setNegativeButton(R.string.cancel) { _, _ -> negativeAction() }
            .show()
    }

    /**
     * Only one callback is kept: a second request before the first answer replaces the first
     * caller's callback.
     */
    private var locationPermissionCallback: ActivityResultCallback<Boolean>? = null

    /**
     * Registered while the activity is constructed, since launchers must be registered before it
     * starts. Granting either fine or coarse location counts as true.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            locationPermissionCallback?.onActivityResult(granted.containsValue(true))
        }

    /**
     * Asks for fine and coarse location together when neither is held; callback (if any) gets
     * whether location is held then. When it is already held, callback gets true at once.
     */
    fun requestLocationPermission(callback: ActivityResultCallback<Boolean>?) {
        // Either permission counts, so approximate location alone is enough.
        val held = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (held) {
            // Answers at once and leaves the stored callback untouched.
            callback?.onActivityResult(true)
        } else {
            locationPermissionCallback = callback
            locationPermissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }

    /** Whether the device's location is switched on (GPS or network provider). */
    fun isLocationEnabled(): Boolean {
        // The network provider counts too, so a device with only network location reports enabled.
        val manager = getSystemService(LOCATION_SERVICE) as android.location.LocationManager
        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
    }

    /** Lets the content draw under a transparent status bar, with dark or light status icons. */
    fun setTransparentStatusBar(root: View, lightStatusBar: Boolean) {
        // Content now draws under the system bars, so root must handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        // true gives dark icons for a light background.
        WindowInsetsControllerCompat(window, root).isAppearanceLightStatusBars = lightStatusBar
    }

    /** The PIN is asked again until the user has entered it in this session (see PasswordActivity). */
    fun isPasswordRequired(): Boolean = !getPreferences().createSecondaryStore().isLoggedIn()

    /** Starts the intent with the given options only while the screen is in front. */
    fun startActivityIfResumedWithOptions(intent: Intent, options: ActivityOptions) {
        // When the screen isn't resumed, the intent is dropped, not queued.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            startActivity(intent, options.toBundle())
        }
    }

    /** Asks Play for the in-app review; BoundCallback launches the review flow once the request succeeds. */
    fun requestInAppReview() {
        val manager = ReviewManagerFactory.create(this)
        // The listener runs whether the request succeeds or fails; BoundCallback checks which it
        // was.
        manager.requestReviewFlow().addOnCompleteListener(BoundCallback(manager, this))
    }

    companion object {
        /** Starts the intent only while the screen is in front, so a late callback can't navigate. */
        @JvmStatic
        fun ComponentActivity.startIfResumed(intent: Intent) {
            // Checks this activity's own lifecycle; a started or paused screen does not navigate.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                startActivity(intent)
            }
        }
    }
}
