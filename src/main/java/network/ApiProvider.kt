package network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import request.LogRequest
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Gives the user logger its own HTTP service, separate from the app's ApiService.
 */
object ApiProvider {
    /** Address of the log server: the app's API address (set at start), or the api.base.url property. */
    @JvmStatic
    var baseUrl: String = "http://127.0.0.1/"

    /**
     * Each read builds a new Retrofit and service. A set api.base.url system property wins over
     * baseUrl, and Retrofit rejects a base URL whose path does not end in "/".
     */
    val getService: LogService
        get() = LogService(
            Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(LogApi::class.java)
        )
}

interface LogApi {
    @POST("log")
    suspend fun send(@Body request: LogRequest): Response<ResponseBody>
}

class LogService(private val api: LogApi) {
    /** Emits true when the server accepted the record. */
    fun send(request: LogRequest): Flow<Boolean> = flow {
        emit(api.send(request).isSuccessful)
    }
}
