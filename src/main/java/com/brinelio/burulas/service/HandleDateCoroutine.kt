package com.brinelio.burulas.service

import com.brinelio.burulas.data.network.model.qrvalidation.response.QrValidationResponse
import com.google.android.play.core.assetpacks.t0_2
import com.google.gson.Gson
import virtualcard.QrCardInfo

class HandleDateCoroutine(private val params: Map<String, String>, service: MessagingService) {
    private val service: MessagingService

    init {
        this.service = service
    }

    suspend fun run() {
        try {
            // Parses the raw "response" entry of the message params; a missing key becomes the
            // text "null", which fails parsing and lands in the catch below.
            val response: QrValidationResponse =
                Gson().b(QrValidationResponse::class.java, params.get("response").toString())
            // Only message code RC2202 counts as a balance success; every other code, including a
            // null one, reports an error with the stored card balance.
            if (response.messageCode == "RC2202") {
                val cardBalance: String = t0_2.W(response.content?.cardBalance)
                val qrValue: String = t0_2.W(response.content?.amount)
                // Validation continues only when transferFlag is exactly 2; a null content or any
                // other value gives false.
                val continueValidation: Boolean = response.content?.transferFlag == 2
                MessagingService.messageBuffer.send(
                    MessagingService.QrValidationEvent.BalanceSuccess(
                        cardBalance,
                        qrValue,
                        continueValidation
                    )
                )
            } else {
                val cardType: QrCardInfo? = service.virtualCardRepository.getQrCardInfo()
                val message: String = response.message ?: ""
                val balance: String = t0_2.W(cardType?.balance)
                MessagingService.messageBuffer.send(
                    MessagingService.QrValidationEvent.BalanceError(message, balance)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
