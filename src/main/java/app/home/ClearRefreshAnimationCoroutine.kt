/*
 * After a 1500 ms delay, stops the refresh button's animation.
 */
package app.home

import kotlinx.coroutines.delay

suspend fun HomeFragment.clearRefreshAnimation() {
    delay(1500)
    binding!!.refreshButton.clearAnimation()
}
