package app.otp.api

import app.network.ApiService
import com.brinelio.burulas.data.network.model.otp.OtpValidationRequest
import com.brinelio.burulas.data.network.model.otp.OtpValidationResponse
import com.brinelio.burulas.data.network.model.otp.ReSendSmsRequest
import com.brinelio.burulas.data.network.model.otp.ReSendSmsResponse
import data.result.Result2
import data.result.handleApiResult

/**
 * The one-time code calls over ApiService: validation of an SMS code and a new SMS for the same
 * code session.
 */
class OtpRepository(private val api: ApiService) : OtpService {
    /**
     * handleApiResult turns the ApiResult of the ApiService call into the Result2 this interface
     * returns.
     */
    override suspend fun validateOtp(request: OtpValidationRequest): Result2<OtpValidationResponse> {
        return api.validateOtp(request).handleApiResult()
    }

    /**
     * The ApiService method for this call is named resendSmsCode.
     */
    override suspend fun resendSms(request: ReSendSmsRequest): Result2<ReSendSmsResponse> {
        return api.resendSmsCode(request).handleApiResult()
    }
}
