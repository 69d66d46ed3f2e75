/*
 * Requests a new SMS code as a suspend block, emitting loading on, one result state, then loading
 * off through the view model's state flow. A failure carries the error message, and a success
 * carries the guid from the response.
 */
package app.otp

import com.brinelio.burulas.data.network.model.otp.ReSendSmsRequest
import com.brinelio.burulas.data.network.model.otp.ReSendSmsResponse
import com.brinelio.burulas.ui.otp.OtpViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

class ReSendOtpCoroutine(
    private val viewModel: OtpViewModel, private val request: ReSendSmsRequest,
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: OtpViewModel, request: ReSendSmsRequest, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, request)


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.emit(OtpState.LoadingState(true))
        val result = viewModel.otpService.resendSms(request)
        result.apply {
            if (this is Result2.Error) {
                viewModel.state.emit(OtpState.SmsNotResendState(message.orEmpty()))
            } else if (this is Result2.Success) {
                // The response data is cast to ReSendSmsResponse, so any other payload type throws
                // ClassCastException here instead of emitting a state.
                viewModel.state.emit(
                    OtpState.SmsResendState(
                        (responseData as ReSendSmsResponse).otpGuid
                    )
                )
            }
        }
        viewModel.state.emit(OtpState.LoadingState(false))
    }
}
