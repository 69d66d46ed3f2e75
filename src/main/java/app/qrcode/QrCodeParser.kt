package app.qrcode

import app.qr.QrFromValidatorModel

/**
 * Reads the QR code a vehicle validator shows. The code carries the validator's fields in the
 * order of QrFromValidatorModel, separated by '|': qrVersion, transactionGuid, cityNo, terminalId,
 * lineId, stopId, tariffId, manuelFareType, latitude, longitude. Anything else is not a validator
 * code and gives null.
 */
object QrCodeParser {
    private const val SEPARATOR = '|'
    private const val FIELD_COUNT = 10

    @JvmStatic
    fun parseQrData(qrData: String?): QrFromValidatorModel? {
        val fields = qrData?.trim()?.split(SEPARATOR) ?: return null
        // Exactly ten fields are required, so a '|' inside any field makes the count wrong and
        // gives null.
        if (fields.size != FIELD_COUNT) return null
        // The return inside map leaves parseQrData with null as soon as one of these fields is not
        // an Int.
        val numbers = listOf(0, 2, 3, 4, 5, 6, 7).map { fields[it].trim().toIntOrNull() ?: return null }
        val transactionGuid = fields[1].trim()
        if (transactionGuid.isEmpty()) return null
        // Latitude and longitude are kept as trimmed text and are not checked; empty values pass.
        return QrFromValidatorModel(
            numbers[0], transactionGuid, numbers[1], numbers[2], numbers[3], numbers[4], numbers[5],
            numbers[6], fields[8].trim(), fields[9].trim()
        )
    }
}
