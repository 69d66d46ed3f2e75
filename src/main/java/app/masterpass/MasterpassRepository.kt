package app.masterpass

import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse
import com.brinelio.burulas.data.network.model.unlinkuser.UnlinkRequest
import com.brinelio.burulas.data.network.model.unlinkuser.UnlinkResponse
import data.result.Result2
import pelriren.masterpass.MasterPassServices

/**
 * The app's side of MasterPass: the backend token that every MasterPass call needs, the last one
 * fetched, unlinking the user, and the SDK services the token is handed to.
 */
interface MasterpassRepository {
    val services: MasterPassServices

    /**
     * Mutable; getStoredToken and tokenResponse() return it as it is, without fetching.
     */
    var tokenResponse: MasterpassTokenResponse?

    suspend fun getMasterpassToken(): Result2<MasterpassTokenResponse>

    /**
     * unlink() is only another name for this call.
     */
    suspend fun unlinkUser(request: UnlinkRequest): Result2<UnlinkResponse>

    /** The names the payment card steps use for the members above. */
    suspend fun getToken(): Result2<MasterpassTokenResponse> = getMasterpassToken()

    /**
     * getToken and fetchToken both just call getMasterpassToken.
     */
    suspend fun fetchToken(): Result2<MasterpassTokenResponse> = getMasterpassToken()

    fun getStoredToken(): MasterpassTokenResponse? = tokenResponse

    fun tokenResponse(): MasterpassTokenResponse? = tokenResponse

    /**
     * Returns the same services instance as the services property.
     */
    fun masterPassServices(): MasterPassServices = services

    suspend fun unlink(request: UnlinkRequest): Result2<UnlinkResponse> = unlinkUser(request)
}
