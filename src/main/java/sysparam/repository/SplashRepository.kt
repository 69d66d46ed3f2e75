/*
 * Builds a system-parameter request from the push token, session user, device and location, sends
 * it, and caches any returned app functions in the database. getSystemParameters suspends until
 * the messaging token arrives and then works out the user id. It assembles the app, location and
 * request objects and passes the request to fetchSystemParameters. That method turns the API
 * result into a Result2: success stores the functions before returning the data, and both error
 * forms become Result2.Error.
 */
package sysparam.repository

import android.app.Application
import app.auth.AuthRepository
import app.device.DeviceIdProvider
import app.network.ApiService
import com.brinelio.burulas.data.database.AppDatabase
import com.brinelio.burulas.data.network.model.sysparam.request.SysParamAppInfo
import com.brinelio.burulas.data.network.model.sysparam.request.SysParamLocation
import com.brinelio.burulas.data.network.model.sysparam.request.SysParamRequest
import com.brinelio.burulas.data.network.model.sysparam.response.SysParamResponse
import com.brinelio.burulas.data.network.model.sysparam.response.toEntity
import com.google.firebase.messaging.FirebaseMessaging
import data.result.Result2
import kotlinx.coroutines.tasks.await
import result.ApiResult

class SplashRepository(
    private val application: Application,
    private val database: AppDatabase,
    session: AuthRepository,
   private  val api: ApiService
) : SysParamRepository {

    private val session: AuthRepository = session

    override suspend fun getSystemParameters(
        latitude: String,
        longitude: String
    ): Result2<SysParamResponse> {
        // await rethrows the token task's failure, so no request is sent in that case.
        val fToken = FirebaseMessaging.getInstance().token.await()

        // With no logon result a fixed all-zero id is sent; with a logon result whose id is null,
        // the id is an empty string.
        val userId = if (session.getLogonResult() != null) {
            session.getLogonResult()?.id ?: ""
        } else {
            "00000000-0000-0000-0000-000000000000"
        }
        val appInfo = SysParamAppInfo(
            2,
            DeviceIdProvider.getDeviceId(application),
            fToken,
            application.packageName,
            362
        )

        val locationInfo = SysParamLocation(
            latitude = latitude,
            longitude = longitude
        )

        val sysParamRequest = SysParamRequest(
            sysParamAppInfo = appInfo,
            sysParamLocation = locationInfo,
            userId = userId
        )

        return fetchSystemParameters(sysParamRequest)
    }

    /**
     * Callers can send a prepared request directly, skipping the token and session lookups.
     */
    suspend fun fetchSystemParameters(request: SysParamRequest): Result2<SysParamResponse> {
        return when (val result = api.checkSystemParameters(request)) {
            is ApiResult.ApiSuccess<SysParamResponse> -> {
                // A null function list writes nothing; each entry is converted with toEntity
                // before one batch insert.
                result.data.appFunctions?.let { functions ->
                    database.functionDao.insertFunctions(functions.map { it.toEntity() })
                }
                Result2.Success(result.data)
            }
            is ApiResult.ApiError -> {
                // The exception's message can be null, and it is passed on unchanged.
                Result2.Error(result.exception.message)
            }
            is ApiResult.ApiException2 -> {
                // The server's message code is kept alongside the message for this error form.
                Result2.Error(result.message, messageCode = result.messageCode)
            }
        }
    }
}
