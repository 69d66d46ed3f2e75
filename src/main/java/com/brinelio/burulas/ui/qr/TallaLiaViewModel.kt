package com.brinelio.burulas.ui.qr

import kotlinx.coroutines.channels.Channel


import androidx.lifecycle.ViewModel
import com.brinelio.burulas.util.FlowFactory
import flow.EventChannel
import app.tallalia.VirtualCardQrUiModel
import result.Result
import app.virtualcard.VirtualCardRepository
import app.virtualcard.VirtualCardRepositoryImpl

/**
 * Takes the concrete repository but exposes it only through the VirtualCardRepository interface.
 */
class TallaLiaViewModel(repository: VirtualCardRepositoryImpl) : ViewModel() {

    val repository: VirtualCardRepository = repository
    /**
     * Buffer sizes 1, 1, 1 are passed to FlowFactory as given.
     */
    val qrFlow: EventChannel = FlowFactory.createSharedFlow(1, 1, 1)
    val navigationChannel: EventChannel = Channel()
    val resultChannel: EventChannel = Channel()

    suspend fun refreshBalance() {
        // With no card info, the balance becomes the text "null".
        val balance = repository.getCardInfo()?.balance.toString()
        // The balance model is sent before the virtual card, so receivers see the balance first.
        navigationChannel.send(VirtualCardQrUiModel(balance))
        val result = repository.getVirtualCard()
        // A failed getVirtualCard is dropped, so no error is sent.
        if (result is Result.Success<*>) {
            navigationChannel.send(result.responseData)
        }
    }
}
