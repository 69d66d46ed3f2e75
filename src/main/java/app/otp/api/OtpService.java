/*
 * Declares two suspending calls, one to validate an OTP and one to resend its SMS. Each call takes
 * a request model and a Continuation and produces its response wrapped in Result2.
 */
package app.otp.api;

import com.brinelio.burulas.data.network.model.otp.OtpValidationRequest;
import com.brinelio.burulas.data.network.model.otp.OtpValidationResponse;
import com.brinelio.burulas.data.network.model.otp.ReSendSmsRequest;
import com.brinelio.burulas.data.network.model.otp.ReSendSmsResponse;

import kotlin.coroutines.Continuation;
import data.result.Result2;

public interface OtpService {
    Object validateOtp(OtpValidationRequest request, Continuation<? super Result2<OtpValidationResponse>> continuation);

    Object resendSms(ReSendSmsRequest request, Continuation<? super Result2<ReSendSmsResponse>> continuation);
}
