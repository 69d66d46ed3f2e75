/*
 * Turns a QR validation reply from a message's data map into a balance result on
 * MessagingService.messageBuffer. The object is itself a suspending function of a CoroutineScope,
 * so a caller can launch it directly. invoke parses the JSON under the "response" key. On code
 * RC2202 it sends a BalanceSuccess with the formatted card balance and QR amount. Any other code
 * sends a BalanceError with the server message and the balance of the latest card stored in the
 * local database.
 */
package com.brinelio.burulas.service

import app.transcode.send

import com.brinelio.burulas.data.network.model.qrvalidation.response.QrValidationResponse
import app.support.MoneyFormat
import com.google.gson.Gson
import entity.QrCardInfo
import kotlinx.coroutines.CoroutineScope

class HandleDateCoroutine(private val params: Map<String, String>, service: MessagingService) : suspend (CoroutineScope) -> Unit {
    private val service: MessagingService

    init {
        this.service = service
    }

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response: QrValidationResponse =
                Gson().fromJson(params.get("response").toString(), QrValidationResponse::class.java)
            if (response.messageCode == "RC2202") {
                val cardBalance: String = MoneyFormat.format(response.content?.cardBalance)
                val qrValue: String = MoneyFormat.format(response.content?.amount)
                // Validation continues only when the transfer flag is exactly 2; any other value,
                // or missing content, gives false.
                val continueValidation: Boolean = response.content?.transferFlag == 2
                MessagingService.messageBuffer.send(
                    MessagingService.BalanceResult.BalanceSuccess(
                        cardBalance,
                        qrValue,
                        continueValidation
                    )
                )
            } else {
                // An error reply shows the balance last stored locally, not a value from the
                // server reply.
                val cardType: QrCardInfo? = service.databaseRepository.getLatestCardInfo()
                val message: String = response.message ?: ""
                val balance: String = MoneyFormat.format(cardType?.cardBalance)
                MessagingService.messageBuffer.send(
                    MessagingService.BalanceResult.BalanceError(message, balance)
                )
            }
        } catch (e: Exception) {
            // Any failure in parsing, the database lookup or sending is only printed, and no
            // result is sent for this message.
            e.printStackTrace()
        }
    }
}
