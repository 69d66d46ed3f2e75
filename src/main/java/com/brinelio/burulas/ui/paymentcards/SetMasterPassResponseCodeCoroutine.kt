package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.util.MasterPassInfo
import com.brinelio.burulas.data.network.model.unlinkuser.UnlinkRequest
import data.result.Result2
import kotlinx.coroutines.launch

/**
 * Maps a MasterPass response code to a screen event; any unlisted code surfaces the given error
 * message unchanged.
 */
internal suspend fun PaymentCardViewModel.setMasterPassResponseCodeCoroutine(
    responseCode: String,
    errorMessage: String
) {
    when (responseCode) {
        "1409" -> {
            loadingChannel.emit(PaymentCardEvent.Cancelled.INSTANCE)
        }

        "1078" -> {
            loadingChannel.emit(PaymentCardEvent.OtpVerified.INSTANCE)
        }

        "1422" -> {
            loadingChannel.emit(PaymentCardEvent.Initial.INSTANCE)
        }

        "1441", "TOKEN_ALREADY_USED" -> {
            loadingChannel.emit(PaymentCardEvent.OtpSent.INSTANCE)
        }

        "1080" -> {
            // Unlink the MasterPass user, then re-check the MasterPass state on success
            viewModelScope.launch(dispatcher.createScope()) {
                loadingChannel.emit(PaymentCardEvent.Loading(true))

                // A missing token yields empty strings, so the unlink request is still sent rather
                // than skipped.
                val token = tokenRepository.tokenResponse?.token ?: ""
                val refNo = tokenRepository.tokenResponse?.refNo ?: ""
                // Throws if the client ID is not a decimal integer.
                val brandId = MasterPassInfo.getClientID().toInt()

                val response = tokenRepository.unlinkUser(
                    UnlinkRequest(brandId, refNo, token)
                )

                when (response) {
                    is Result2.Error -> {
                        loadingChannel.send(PaymentCardEvent.ErrorState(response.message ?: ""))
                        loadingChannel.emit(PaymentCardEvent.Loading(false))
                    }

                    is Result2.Success -> {
                        // Loading is not cleared here; checkMasterpass is left to report the new
                        // state.
                        checkMasterpass()
                    }
                }
            }
        }

        else -> {
            loadingChannel.send(PaymentCardEvent.ErrorState(errorMessage))
        }
    }
}
