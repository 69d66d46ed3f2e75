/*
 * Keeps a local copy of the user's virtual card and a pool of single-use QR tokens, refreshing
 * both from the API service and serving them from the database. Token requests carry a per-install
 * UUID that is created once and kept in shared preferences, so every token fetch sends the same
 * id. Stored tokens are handed out one at a time and deleted as they are handed out, so none is
 * returned twice. getVirtualCard must have stored a card before qrValidation runs, because
 * validation reads the latest stored card and the current active token to build its request.
 * syncVirtualCards refreshes the card first and then the tokens.
 */
package app.virtualcard

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import app.auth.AuthRepository
import app.dao.VirtualCardTokenDao
import entity.QrCardInfo
import entity.VirtualCardToken
import app.network.ApiService
import app.qrcode.QrCodeParser
import app.tallalia.VirtualCardQrUiModel
import com.brinelio.burulas.data.database.AppDatabase
import com.brinelio.burulas.data.network.model.qrvalidation.request.Content
import com.brinelio.burulas.data.network.model.qrvalidation.request.Header
import com.brinelio.burulas.data.network.model.qrvalidation.request.QrValidationRequest
import com.brinelio.burulas.data.network.model.qrvalidation.request.QrVirtualCard
import com.brinelio.burulas.data.network.model.qrvalidation.request.QrDataKt
import com.brinelio.burulas.data.network.model.qrvalidation.response.QrValidationResponse
import com.brinelio.burulas.data.network.model.virtualcardbalance.VirtualCardBalanceResponse
import com.brinelio.burulas.data.network.model.virtualcardbalance.VirtualCardBalanceResponseKt
import com.brinelio.burulas.data.network.model.virtualcardtoken.VirtualCardTokenRequest
import com.brinelio.burulas.data.network.model.virtualcardtoken.VirtualCardTokenResponse
import com.brinelio.burulas.data.network.model.virtualcardtoken.VirtualCardTokenResponseKt
import app.support.MoneyFormat
import result.ApiResult
import data.result.Result2
import data.result.handleApiResult
import data.result.toResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * Sanal kart işlemlerini yöneten repository sınıfı.
 *
 * @param application Application context
 * @param database    Uygulama veritabanı
 * @param session     Oturum yönetimi
 * @param getCardInfo API servisi
 */
class VirtualCardRepositoryImpl(
    private val application: Application,
    private val database: AppDatabase,
    session: AuthRepository,
    private val getCardInfo: ApiService
) : VirtualCardRepository {

    /**
     * Kept as a private property so the login checks in fetchToken and getVirtualCard can read it.
     */
    private val session: AuthRepository = session

    override fun getLatestCardInfo(): QrCardInfo? {
        return database.getVirtualCardDao().getLatestVirtualCard()
    }

    /**
     * Serves a stored token if any exist, and otherwise fetches a fresh batch first; either way
     * the returned token is deleted from the database.
     */
    override suspend fun getOrFetchSavedToken(): Result2<VirtualCardToken> {
        val virtualCardTokenDao = database.getVirtualCardTokenDao()
        val tokenList = virtualCardTokenDao.getTokens() ?: emptyList()
        if (tokenList.isEmpty()) {
            // Reads the install UUID, or creates and saves one on first use so later token
            // requests send the same value.
            val sharedPref = application.getSharedPreferences("shared_uuid", Context.MODE_PRIVATE)
            var uuid = sharedPref.getString("shared_content_uuid", "")!!
            if (uuid.length <= 0) {
                uuid = UUID.randomUUID().toString()
                sharedPref.edit {
                    putString("shared_content_uuid", uuid)
                }
            }
            val tokenRequest = VirtualCardTokenRequest(uuid)
            when (val result = getCardInfo.createVirtualCardToken(tokenRequest)) {
                is ApiResult.ApiError -> return Result2.Error(result.exception.message)
                is ApiResult.ApiException2 -> return Result2.Error(result.message, result.messageCode)
                is ApiResult.ApiSuccess -> {
                    // Başarılı - ana akışa devam et.
                    val tokenResponse = result.data
                    // A successful response with no tokens is still an error, because there would
                    // be nothing to store or return.
                    if (tokenResponse.virtualCardTokens.isNullOrEmpty()) {
                        return Result2.Error("Token is null")
                    } else {
                        // Clears old tokens before inserting the new batch, so tokens from earlier
                        // batches are not kept beside it.
                        virtualCardTokenDao.deleteAllTokens()
                        virtualCardTokenDao.insertTokens(VirtualCardTokenResponseKt.toVirtualCardTokenEntity(tokenResponse))

                        // After a fetch the token comes from getActiveTokens, while the cached
                        // path below takes the first entry of getTokens.
                        val token = virtualCardTokenDao.getActiveTokens()
                        return if (token == null) {
                            Result2.Error("Token is null")
                        } else {
                            // Deletes the token before returning it so the same token is never
                            // served again.
                            token.id.let { virtualCardTokenDao.deleteTokenById(it) }
                            Result2.Success(token)
                        }
                    }
                }
            }
        } else {
            val token = tokenList.first()
            token.id.let { virtualCardTokenDao.deleteTokenById(it) }
            return Result2.Success(token)
        }
    }

    /**
     * Refreshes the token pool only when needed: with fewer than 3 stored tokens it always
     * fetches, and otherwise only when the first token's validity end date is not after now.
     */
    override suspend fun fetchToken() {
        if (session.isLoggedIn()) {
            val virtualCardTokenDao = database.getVirtualCardTokenDao()
            val tokenList = virtualCardTokenDao.getTokens() ?: emptyList()
            val currentTime = if (tokenList.size < 3) {
                null
            } else {
                // For example, with 5 stored tokens and a first token ending tomorrow, the end
                // time is later than now and the method returns without a request.
                val localDate = tokenList.first().validityEndDate
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("TR-tr"))
                    .let { format ->
                        try {
                            format.parse(localDate)!!.time
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // An unparseable end date becomes 0, which is never after the current
                            // time, so a bad date forces a refresh instead of blocking it.
                            0L
                        }
                    }
            }
            if (currentTime != null && (currentTime > Calendar.getInstance().time.time)) {
                return
            } else {
                val sharedPref = application.getSharedPreferences("shared_uuid", Context.MODE_PRIVATE)
                var uuid = sharedPref.getString("shared_content_uuid", "")!!
                if (uuid.length <= 0) {
                    uuid = UUID.randomUUID().toString()
                    sharedPref.edit {
                        putString("shared_content_uuid", uuid)
                    }
                }
                val tokenRequest = VirtualCardTokenRequest(uuid)
                val response = getCardInfo.createVirtualCardToken(tokenRequest)
                // The block replaces all stored tokens with the batch from the response, so the
                // pool is refilled as a whole rather than added to.
                response.handleApiResult { tokenResponse: VirtualCardTokenResponse ->
                    virtualCardTokenDao.deleteAllTokens()
                    virtualCardTokenDao.insertTokens(VirtualCardTokenResponseKt.toVirtualCardTokenEntity(tokenResponse))
                }
            }
        } else {
            return
        }
    }

    /**
     * Fetches the balance, stores the card entity, and returns only the formatted balance for the
     * UI.
     */
    override suspend fun getVirtualCard(): Result2<VirtualCardQrUiModel> {
        if (!session.isLoggedIn()) {
            return Result2.Error("User is not logged in")
        }
        when (val result = getCardInfo.getVirtualCardBalance()) {
            is ApiResult.ApiError -> return Result2.Error(result.exception.message)
            is ApiResult.ApiException2 -> return Result2.Error(result.message, result.messageCode)
            is ApiResult.ApiSuccess -> {
                val responseCard: VirtualCardBalanceResponse = result.data
                // Storing the card here is what getLatestCardInfo and qrValidation later read.
                database.getVirtualCardDao().insertVirtualCard(VirtualCardBalanceResponseKt.toVirtualCardEntity(responseCard))
                return Result2.Success(VirtualCardQrUiModel(MoneyFormat.format(responseCard.cardBalance)))
            }
        }
    }

    /**
     * The card result is discarded; both calls return early for a logged-out user, so syncing then
     * has no effect.
     */
    override suspend fun syncVirtualCards() {
        getVirtualCard()
        fetchToken()
    }

    override suspend fun getSavedQrTokenList(): List<VirtualCardToken> {
        val virtualCardTokenDao: VirtualCardTokenDao = database.getVirtualCardTokenDao()
        return virtualCardTokenDao.getTokens() ?: emptyList()
    }

    override suspend fun getSavedQrToken(): VirtualCardToken? {
        val virtualCardTokenDao: VirtualCardTokenDao = database.getVirtualCardTokenDao()
        // Unlike getSavedQrTokenList, this removes the token it returns, so two calls give
        // different tokens until the pool runs out, and then null.
        val token = virtualCardTokenDao.getActiveTokens()
        return if (token == null) {
            null
        } else {
            token.id.let { virtualCardTokenDao.deleteTokenById(it) }
            token
        }
    }

    override suspend fun qrValidation(qrData: String, deviceId: String): Result2<QrValidationResponse> {
        val cardDao = database.getVirtualCardDao()
        val virtualCardTokenDao = database.getVirtualCardTokenDao()
        // Reads the card and the active token without deleting the token, so validation does not
        // consume it.
        val virtualCard = cardDao.getLatestVirtualCard()
        val token = virtualCardTokenDao.getActiveTokens()
        // Throws IllegalArgumentException when no card has been stored yet, before the token check
        // is reached.
        requireNotNull(virtualCard)
        if (token == null) {
            return Result2.Error("Token is null")
        } else {
            // Builds the request only when the QR content parses; a null parse result returns an
            // error without calling the API.
            QrCodeParser.parseQrData(qrData)?.let { qrVirtual ->
                val qrData = QrDataKt.toQrData(qrVirtual)
                val qrVirtualCard = QrVirtualCard(virtualCard.cardTypeId, 16, deviceId, virtualCard.mifareId, token.id, "QrPass", 0)
                val content = Content(qrData = qrData, qrVirtualCard = qrVirtualCard)
                // The header takes the QR version as text and the transaction GUID parsed from the
                // scanned QR.
                val header = Header("valQrMob", qrVirtual.qrVersion.toString(), qrVirtual.transactionGuid)
                val validationRequest = QrValidationRequest(content = content, header = header)
                val qrValidationResponse = getCardInfo.validateQr(validationRequest)
                return qrValidationResponse.toResult()
            } ?: return Result2.Error("QR data is not valid")
        }
    }
}
