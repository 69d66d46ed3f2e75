package app.brinelio.di

import android.content.Intent
import com.brinelio.burulas.BursaApplication
import com.brinelio.burulas.ui.veltemex.VelteMexActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * Opens the offline QR screen only when the background check returns false.
 */
suspend fun velteMexCoroutine(context: BursaApplication) {
    // The background check is a suspend lambda of its own, so it is the async block itself.
    @Suppress("UNCHECKED_CAST")
    val isFromBackground = GlobalScope.async(
        block = AppBackgroundCheckCoroutine(null) as suspend CoroutineScope.() -> Boolean
    ).await()

    if (!isFromBackground) {
        val localIntent = Intent(context, VelteMexActivity::class.java)
        // NEW_TASK is needed because the application context is not an activity. CLEAR_TASK
        // replaces the existing task, and NO_HISTORY keeps the screen off the back stack.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        context.startActivity(localIntent)
    }
}
