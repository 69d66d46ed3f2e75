/*
 * Runs the phone-based forgot-password request as a suspend function on the view model's shared
 * state flow. It emits Loading(true), converts the birth date, sends the request through the
 * repository, emits OtpRequired on success or Error on failure, and finally emits Loading(false).
 */
package app.forgotpassword

import data.result.Result2 as Result

import com.brinelio.burulas.data.network.model.forgotpassword.ForgotPasswordRequest
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel
import com.brinelio.burulas.utils.helpers.PhoneHelper
import data.result.Result2
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Locale

class ForgotPasswordCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val date: String,
    private val phone: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    /** Java callers pass a trailing continuation (null); it is not used. */
    constructor(viewModel: ForgotPasswordViewModel, date: String, phone: String, password: String, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, date, phone, password)

    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        uiState.emit(ForgotPasswordState.Loading(true))

        // For example, "05/03/1990" becomes "1990-03-05T00:00:00Z", with the Z written as a
        // literal character. If parsing throws or returns null, the raw input is sent unchanged.
        val parsedDate: String = try {
            val incomingFormat = SimpleDateFormat("dd/MM/yyyy", Locale.forLanguageTag("tr"))
            val parsed = incomingFormat.parse(date)
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.forLanguageTag("tr"))
            parsed?.let { formatter.format(it) } ?: date
        } catch (e: Exception) {
            e.printStackTrace()
            date
        }

        val request = ForgotPasswordRequest(
            birthDate = parsedDate,
            identityNumber = password,
            msidsn = PhoneHelper.INSTANCE.getFormattedPhoneNumber(phone).orEmpty()
        )
        when (val result = repository.forgotPassword(request)) {
            is Result.Error -> {
                uiState.emit(ForgotPasswordState.Error(result.message.orEmpty()))
            }

            is Result.Success -> {
                val data = result.responseData
                // A missing otpGuid is sent on as an empty string rather than null.
                uiState.emit(ForgotPasswordState.OtpRequired(data.message, data.otpGuid.orEmpty()))
            }
        }
        // Emitted after both branches, so the progress bar hides whether the call failed or
        // succeeded.
        uiState.emit(ForgotPasswordState.Loading(false))
    }
}
