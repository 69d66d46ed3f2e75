package app.support

import android.location.Location
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin callers suspend on LocationHelper.getLastLocation, which Java declares with its continuation. */
suspend fun LocationHelper.getLastLocation(): Location? =
    suspendCoroutineUninterceptedOrReturn { continuation -> getLastLocation(continuation) }
