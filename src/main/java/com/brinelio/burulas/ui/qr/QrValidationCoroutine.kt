/*
 * Validates a scanned QR code together with an extra code and reports one TallaLiaState on the
 * view model's resultChannel. A code that fails to parse, or whose parsed city number is not 16,
 * ends as WrongCity without a repository call. Otherwise an error result becomes a dialog with its
 * message and message code, with nulls sent as empty strings. A success whose content has
 * resultType 1 becomes ShowResult with the formatted balance and amount. Any other success,
 * including one with no content, becomes a dialog.
 */
package com.brinelio.burulas.ui.qr

import app.transcode.send
import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.qrvalidation.response.QrValidationResponse
import kotlinx.coroutines.CoroutineScope
import data.result.Result2
import app.qrcode.QrCodeParser
import app.support.MoneyFormat

class QrValidationCoroutine(
    private val qrCode: String,
    private val viewModel: TallaLiaViewModel,
    private val extraCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // QR codes that are unreadable or belong to another city are rejected before validation.
        if (QrCodeParser.parseQrData(qrCode)?.cityNo != 16) {
            viewModel.resultChannel.send(TallaLiaState.WrongCity)
            return
        }
        val result = viewModel.repository.qrValidation(qrCode, extraCode)
        if (result is Result.Error) {
            viewModel.resultChannel.send(
                TallaLiaState.ShowDialog(
                    result.message ?: "",
                    result.messageCode ?: ""
                )
            )
        } else if (result is Result.Success<*>) {
            val response = result.responseData as QrValidationResponse
            val content = response.content
            // A transferFlag of 2 makes ShowResult's third argument true, and any other value
            // makes it false.
            if (content != null && content.resultType == 1) {
                viewModel.resultChannel.send(
                    TallaLiaState.ShowResult(
                        MoneyFormat.format(content.cardBalance),
                        MoneyFormat.format(content.amount),
                        content.transferFlag == 2
                    )
                )
            } else {
                // The second argument here is the card balance rather than a message code.
                viewModel.resultChannel.send(
                    TallaLiaState.ShowDialog(
                        response.content?.resultMessage ?: "",
                        MoneyFormat.format(response.content?.cardBalance)
                    )
                )
            }
        }
    }
}
