package com.brinelio.burulas.ui.melveria

import kotlinx.coroutines.delay

internal suspend fun MelveRiaActivity.retryCurrentLocationListing() {
    // Waits half a second before listing dealers again from the current location.
    delay(500)
    this.getCurrentLocationAndListDealers()
}
