package com.brinelio.burulas.ui.melveria

import kotlinx.coroutines.delay

internal suspend fun MelveRiaActivity.retryCurrentLocationListing() {
    // Waits half a second before listing dealers again from the current location.
    delay(500)
    this.getCurrentLocationAndListDealers()
}

/**
 * The job form of [retryCurrentLocationListing] that the location-settings result launches; Java
 * passes a trailing continuation (null), which is not used.
 */
class LocationSettingsRetryCoroutine(private val activity: MelveRiaActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: MelveRiaActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.retryCurrentLocationListing()
}
