/*
 * Implements the interface it extends by forwarding each call to ApiService and turning the
 * ApiResult that comes back into a Result2. Most methods hand that conversion to handleApiResult.
 * register and checkPhone instead match the three ApiResult cases themselves. register is the only
 * method that uses the AuthRepository: it saves values from a successful response before
 * returning. Every method is a suspend function, so callers must run it inside a coroutine.
 */
package app.repository.user

import result.ApiResult
import app.network.ApiService
import app.auth.AuthRepository
import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordRequest
import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordResponse
import com.brinelio.burulas.data.network.model.changephone.ChangePhoneRequest
import com.brinelio.burulas.data.network.model.changephone.ChangePhoneResponse
import com.brinelio.burulas.data.network.model.communication.GetUserCommunicationPermissionResponse
import com.brinelio.burulas.data.network.model.communication.SetUserCommunicationPermissionRequest
import com.brinelio.burulas.data.network.model.communication.SetUserCommunicationPermissionResponse
import com.brinelio.burulas.data.network.model.forgotpassword.ForgotPasswordRequest
import com.brinelio.burulas.data.network.model.forgotpassword.ForgotPasswordResponse
import com.brinelio.burulas.data.network.model.forgotpassword.mail.ForgotPasswordWithEmailRequest
import com.brinelio.burulas.data.network.model.forgotpassword.mail.ForgotPasswordWithEmailResponse
import com.brinelio.burulas.data.network.model.login.logon.LogonRequest
import com.brinelio.burulas.data.network.model.login.logon.LogonResponse
import com.brinelio.burulas.data.network.model.login.password.NewPasswordRequest
import com.brinelio.burulas.data.network.model.login.password.NewPasswordResponse
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneRequest
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneResponse
import com.brinelio.burulas.data.network.model.profession.GetProfessionsResponse
import com.brinelio.burulas.data.network.model.profession.SetUserProfessionRequest
import com.brinelio.burulas.data.network.model.profession.SetUserProfessionResponse
import com.brinelio.burulas.data.network.model.register.RegisterRequest
import com.brinelio.burulas.data.network.model.register.RegisterResponse
import com.brinelio.burulas.data.network.model.user.GetUserInfoResponse
import data.result.Result2
import data.result.handleApiResult

/**
 * The prefs dependency is read only by register; the other methods touch nothing but api.
 */
internal class UserRepositoryImpl(
    private val api: ApiService,
    private val prefs: AuthRepository
) : BurulasApiService {

    override suspend fun login(logonRequest: LogonRequest): Result2<LogonResponse> {
        // Conversion is left to handleApiResult; this pattern repeats in every method except
        // register and checkPhone.
        return api.logon(logonRequest).handleApiResult()
    }

    override suspend fun getUserInfo(): Result2<GetUserInfoResponse> {
        return api.getUserInfo().handleApiResult()
    }

    override suspend fun register(registerRequest: RegisterRequest): Result2<RegisterResponse> {
        // The cases are matched by hand so the success branch can write to prefs before wrapping
        // the data.
        return when (val response = api.updateIdentityValidation(registerRequest)) {
            is ApiResult.ApiError -> {
                // An ApiError carries only the exception's message, so this Result2.Error has no
                // messageCode.
                Result2.Error(message = response.exception.message)
            }
            is ApiResult.ApiException2 -> {
                // ApiException2 keeps the server's messageCode alongside the message, but its data
                // is not passed on here.
                Result2.Error(message = response.message, messageCode = response.messageCode)
            }
            is ApiResult.ApiSuccess -> {
                // The stored flag is the negation of isSellVirtualCard, so a response with
                // isSellVirtualCard true stores false.
                prefs.setSellVirtualCardAllowed(!response.data.logonResult.isSellVirtualCard)
                // A null cardType becomes an empty string, so the setter never receives null.
                prefs.setCardType(response.data.logonResult.cardType ?: "")
                // The pending flag is cleared on every successful registration, whatever it held
                // before.
                prefs.setVirtualCardPending(false)
                // All three prefs writes finish before success is returned, so if a setter throws,
                // the caller gets no Result2.
                Result2.Success(response.data)
            }
        }
    }

    override suspend fun checkPhone(checkPhoneRequest: CheckPhoneRequest): Result2<CheckPhoneResponse> {
        return when (val response = api.checkUserPhone(checkPhoneRequest)) {
            is ApiResult.ApiError -> {
                Result2.Error(message = response.exception.message)
            }
            is ApiResult.ApiException2 -> {
                // Unlike register, the error here carries response.data, so a caller can still
                // read the body of a failed phone check.
                Result2.Error(
                    message = response.message,
                    messageCode = response.messageCode,
                    data = response.data
                )
            }
            is ApiResult.ApiSuccess -> {
                // A successful phone check returns the data unchanged and stores nothing in prefs.
                Result2.Success(response.data)
            }
        }
    }

    override suspend fun changePhone(changePhoneRequest: ChangePhoneRequest): Result2<ChangePhoneResponse> {
        // Same forwarding pattern as login: the request goes to api.changePhoneNumber and
        // handleApiResult does the conversion.
        return api.changePhoneNumber(changePhoneRequest).handleApiResult()
    }

    override suspend fun setCommunicationPermission(
        setUserCommunicationPermissionRequest: SetUserCommunicationPermissionRequest
    ): Result2<SetUserCommunicationPermissionResponse> {
        // The call is split across two lines, but it is the same forwarding pattern with no extra
        // handling.
        return api.setUserContactPermissions(setUserCommunicationPermissionRequest)
            .handleApiResult()
    }

    override suspend fun setNewPassword(newPasswordRequest: NewPasswordRequest): Result2<NewPasswordResponse> {
        return api.setNewUserPassword(newPasswordRequest).handleApiResult()
    }

    override suspend fun getCommunicationPermission(): Result2<GetUserCommunicationPermissionResponse> {
        return api.getUserContactPermissions().handleApiResult()
    }

    override suspend fun getProfessions(): Result2<GetProfessionsResponse> {
        return api.getProfessions().handleApiResult()
    }

    override suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Result2<ForgotPasswordResponse> {
        return api.resetPassword(forgotPasswordRequest).handleApiResult()
    }

    override suspend fun forgotPasswordWithEmail(forgotPasswordWithEmailRequest: ForgotPasswordWithEmailRequest): Result2<ForgotPasswordWithEmailResponse> {
        return api.resetPasswordWithEmail(forgotPasswordWithEmailRequest).handleApiResult()
    }

    override suspend fun setUserProfession(setUserProfessionRequest: SetUserProfessionRequest): Result2<SetUserProfessionResponse> {
        return api.setUserProfession(setUserProfessionRequest).handleApiResult()
    }

    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Result2<ChangePasswordResponse> {
        // changePassword uses api.updatePassword, while setNewPassword above uses
        // api.setNewUserPassword; the two go to different ApiService calls.
        return api.updatePassword(changePasswordRequest).handleApiResult()
    }

}
