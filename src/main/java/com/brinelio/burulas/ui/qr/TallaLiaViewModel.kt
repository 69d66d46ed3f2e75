/*
 * Holds the flows the virtual card QR coroutines and refreshBalance write to: QR values on qrFlow,
 * states on resultChannel and card models on navigationChannel, all backed by one repository.
 */
package com.brinelio.burulas.ui.qr

import app.transcode.send

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow


import androidx.lifecycle.ViewModel
import app.tallalia.VirtualCardQrUiModel
import data.result.Result2
import app.virtualcard.VirtualCardRepository
import app.virtualcard.VirtualCardRepositoryImpl

class TallaLiaViewModel(repository: VirtualCardRepositoryImpl) : ViewModel() {

    val repository: VirtualCardRepository = repository
    /**
     * Keeps the latest QR value (replay 1, one extra slot, oldest dropped) for collectors that come late.
     */
    val qrFlow = MutableSharedFlow<String>(1, 1, BufferOverflow.DROP_OLDEST)
    val navigationChannel = MutableSharedFlow<VirtualCardQrUiModel>()
    /**
     * With no replay or buffer, values sent here reach only the collectors that are active at that
     * moment.
     */
    val resultChannel = MutableSharedFlow<TallaLiaState>()

    suspend fun refreshBalance() {
        // If there is no latest card info or no balance, the chain yields null and the model
        // receives the text "null".
        val balance = repository.getLatestCardInfo()?.cardBalance.toString()
        navigationChannel.send(VirtualCardQrUiModel(balance))
        val result = repository.getVirtualCard()
        if (result is Result2.Success) {
            navigationChannel.send(result.responseData)
        }
    }
}
