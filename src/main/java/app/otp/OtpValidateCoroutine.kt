/*
 * Validates an entered code as a suspend block and reports each phase through the view model's
 * state flow. It emits loading on, awaits the service call, emits one outcome state, then emits
 * loading off. Collectors therefore see the outcome before the progress flag drops.
 */
package app.otp

import com.brinelio.burulas.data.network.model.otp.OtpValidationRequest
import com.brinelio.burulas.ui.otp.OtpViewModel
import data.result.Result2
import kotlinx.coroutines.CoroutineScope

class OtpValidateCoroutine(
    private val viewModel: OtpViewModel, private val otp: String,
    private val requestId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.emit(OtpState.LoadingState(true))
        val request = OtpValidationRequest(otpGuid = otp, smsCode = requestId)
        val result = viewModel.otpService.validateOtp(request)
        result.apply {
            // An error with messageCode "1024" becomes OtpNotValidatedState, and any other code
            // becomes OtpNotResponseState. A null message is sent as empty text.
            if (this is Result2.Error) {
                message.orEmpty()
                    .let { message ->
                        when (messageCode) {
                            "1024" -> {
                                viewModel.state.emit(OtpState.OtpNotValidatedState(message))
                            }
                            else -> {
                                viewModel.state.emit(OtpState.OtpNotResponseState(message))
                            }
                        }
                    }
            } else if (this is Result2.Success) {
                viewModel.state.emit(OtpState.IdleState.INSTANCE)
            }
        }
        viewModel.state.emit(OtpState.LoadingState(false))
    }
}
