package com.brinelio.burulas.ui.melveria

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.belvetec.MelveRiaState
import app.belvetec.getDealerCenterTypesCoroutine
import app.belvetec.getMelveRiaCoroutine
import app.melveria.MelveRiaApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Top-up dealers near a point and the dealer types of the filter; results and errors reach the
 * screen through uiState.
 */
class DealerCenterViewModel(@JvmField val repository: MelveRiaApi) : ViewModel() {

    /**
     * A rendezvous channel: each send suspends until the screen receives, and each state goes to
     * only one receiver.
     */
    @JvmField
    val uiState = Channel<MelveRiaState>()

    /** The context the dealer requests run in. */
    @JvmField
    val handlerContext: CoroutineContext = Dispatchers.IO

    init {
        // The dealer types for the filter are fetched once, when the screen's view model is made.
        viewModelScope.launch(handlerContext) {
            getDealerCenterTypesCoroutine(this@DealerCenterViewModel)
        }
    }

    fun searchDealersAt(latitude: Double, longitude: Double) {
        // Each call starts a new request and earlier ones keep running, so results can arrive out
        // of order.
        viewModelScope.launch(handlerContext) {
            getMelveRiaCoroutine(latitude, longitude, this@DealerCenterViewModel)
        }
    }
}
