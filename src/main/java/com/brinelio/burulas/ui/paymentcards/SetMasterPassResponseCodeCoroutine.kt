/*
 * Turns a MasterPass response code into a state event on the view model's loading channel. Most
 * codes send one event directly from the caller's coroutine. One code launches a coroutine on the
 * dispatcher's context that unlinks the user and, on success, calls checkMasterpass. Only
 * unmatched codes use the supplied error message, sending it as ErrorState.
 */
package com.brinelio.burulas.ui.paymentcards

import app.transcode.send

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.util.MasterPassInfo
import com.brinelio.burulas.data.network.model.unlinkuser.UnlinkRequest
import data.result.Result2
import kotlinx.coroutines.launch

internal suspend fun PaymentCardViewModel.setMasterPassResponseCodeCoroutine(
    responseCode: String,
    errorMessage: String
) {
    when (responseCode) {
        "1409" -> {
            loadingChannel.send(PaymentCardEvent.Cancelled)
        }

        "1078" -> {
            loadingChannel.send(PaymentCardEvent.OtpVerified)
        }

        "1422" -> {
            loadingChannel.send(PaymentCardEvent.Initial)
        }

        "1441", "TOKEN_ALREADY_USED" -> {
            loadingChannel.send(PaymentCardEvent.OtpSent)
        }

        "1080" -> {
            // Unlink the MasterPass user, then re-check the MasterPass state on success
            viewModelScope.launch(dispatcher.coroutineContext()) {
                loadingChannel.send(PaymentCardEvent.Loading2(true))

                // Token and refNo read the token response separately, and a missing response or
                // field becomes an empty string.
                val token = tokenRepository.tokenResponse()?.token ?: ""
                val refNo = tokenRepository.tokenResponse()?.refNo ?: ""
                // toInt throws NumberFormatException for a non-numeric client ID, which ends the
                // launched coroutine before unlink runs.
                val brandId = MasterPassInfo.getClientID().toInt()

                val response = tokenRepository.unlink(
                    UnlinkRequest(brandId, refNo, token)
                )

                when (response) {
                    is Result2.Error -> {
                        // A null message becomes empty text. Loading2(false) is sent only on this
                        // branch, and the success branch sends none here.
                        loadingChannel.send(PaymentCardEvent.ErrorState(response.message ?: ""))
                        loadingChannel.send(PaymentCardEvent.Loading2(false))
                    }

                    is Result2.Success -> {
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

/** The form the SDK error handlers call, with the view model passed again as the second value. */
internal suspend fun PaymentCardViewModel.setMasterPassResponseCodeCoroutine(
    responseCode: String,
    viewModel: PaymentCardViewModel,
    errorMessage: String
) = viewModel.setMasterPassResponseCodeCoroutine(responseCode, errorMessage)
