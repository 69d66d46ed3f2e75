/*
 * Wraps Masterpass API calls into Result2 values; a token fetch uses the logged-in msisdn and, on
 * success, caches the response and passes its token to MasterPassServices.
 */
package app.masterpass

import app.auth.AuthRepository
import app.network.ApiService
import pelriren.masterpass.MasterPassServices
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenRequest
import com.brinelio.burulas.data.network.model.masterpass.MasterpassTokenResponse
import com.brinelio.burulas.data.network.model.unlinkuser.UnlinkRequest
import com.brinelio.burulas.data.network.model.unlinkuser.UnlinkResponse
import data.result.Result2
import data.result.onSuccess
import data.result.toResult

class MasterpassRepositoryImpl(
    private val api: ApiService,
    private val logonSource: AuthRepository,
    override val services: MasterPassServices,
) : MasterpassRepository {

    /**
     * Null until a token fetch succeeds; a failed fetch keeps the previous value.
     */
    override var tokenResponse: MasterpassTokenResponse? = null

    override suspend fun unlinkUser(request: UnlinkRequest): Result2<UnlinkResponse> {
        return api.unlinkUser(request).toResult()
    }

    override suspend fun getMasterpassToken(): Result2<MasterpassTokenResponse> {
        val logonData = logonSource.getLogonResult()?.msisdn
        val request = MasterpassTokenRequest(
            2,
            logonData.orEmpty()
        )
        // Side effects run before toResult, so state is updated before the caller gets the result;
        // a null token becomes empty.
        return api.requestMasterpassToken(request).onSuccess {
            tokenResponse = it
            services.setLastToken(
                it.token.orEmpty()
            )
        }.toResult()
    }
}
