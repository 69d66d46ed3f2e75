package app.virtualcard

import entity.QrCardInfo
import entity.VirtualCardToken
import app.tallalia.VirtualCardQrUiModel
import com.brinelio.burulas.data.network.model.qrvalidation.response.QrValidationResponse
import data.result.Result2

/**
 * Sanal kart işlemlerini yöneten repository arayüzü.
 */
interface VirtualCardRepository {

    /**
     * Veritabanından en güncel kart bilgisini döndürür.
     *
     * @return Kart bilgisi veya bulunamazsa null
     */
    fun getLatestCardInfo(): QrCardInfo?

    /**
     * Veritabanında kayıtlı bir QR token varsa ilkini döndürür ve siler.
     * Yoksa API'den yeni token'ları çekip DB'ye kaydeder ve birini döndürür.
     */
    suspend fun getOrFetchSavedToken(): Result2<VirtualCardToken>

    /**
     * Yeni token'ları API'den çeker ve veritabanına kaydeder.
     */
    suspend fun fetchToken()

    /**
     * Sanal kart bilgisini API'den çeker ve veritabanına yazar.
     */
    suspend fun getVirtualCard(): Result2<VirtualCardQrUiModel>

    /**
     * Veritabanındaki QR token listesini döndürür.
     */
    suspend fun getSavedQrTokenList(): List<VirtualCardToken>

    /**
     * Veritabanındaki bir QR token'ı döndürür ve siler.
     *
     * @return Token veya bulunamazsa null
     */
    suspend fun getSavedQrToken(): VirtualCardToken?

    /**
     * QR geçerlilik doğrulama isteği gönderir.
     *
     * @param qrData   QR kod içeriği
     * @param deviceId Cihaz kimliği
     * @return API yanıtı
     */
    suspend fun qrValidation(qrData: String, deviceId: String): Result2<QrValidationResponse>

    /**
     * Brings the stored virtual card and its QR tokens up to date (the main screen on resume and
     * the background worker); both parts do nothing for a logged-out user.
     */
    suspend fun syncVirtualCards()
}
