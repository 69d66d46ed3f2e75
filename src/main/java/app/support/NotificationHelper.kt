/*
 * Posts a device notification with a given title and text from any Context. On Android 8.0 and
 * later it first registers a low-importance channel with red light and vibration. It then builds
 * the notification against that same channel id, so the two strings must match. The notification
 * clears when tapped and plays the default notification sound.
 */
@file:JvmName("NotificationHelper")

package app.support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brinelio.burulas.R

/**
 * method: show notification to the device UI
 */
fun Context.showNotification(title: String?, message: String?) {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            "BrineLioNotificationChannel",
            "Asis",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        channel.vibrationPattern =
            longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        manager.createNotificationChannel(channel)
    }
    val builder = NotificationCompat.Builder(applicationContext, "BrineLioNotificationChannel")
    builder.setSmallIcon(R.drawable.ic_beta_notification)
    builder.setContentTitle(title)
    builder.setContentText(message)
    builder.setAutoCancel(true)
    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    // The id is the current time in whole seconds, so posts in different seconds stack, while a
    // later post within the same second replaces the earlier one.
    manager.notify((System.currentTimeMillis() / 1000).toInt(), builder.build())
}
