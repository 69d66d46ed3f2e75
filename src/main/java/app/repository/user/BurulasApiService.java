/*
 * Declares the account operations the app sends to its remote API: sign-in, registration, phone,
 * password, profile and communication-permission calls. Each method is a Kotlin suspend function
 * in compiled form. The caller passes a Continuation, and the Object returned is either the result
 * or the coroutine suspension marker. The finished value arrives as a Result2 of the matching
 * response type.
 */
package app.repository.user;

import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordRequest;
import com.brinelio.burulas.data.network.model.changepassword.ChangePasswordResponse;
import com.brinelio.burulas.data.network.model.changephone.ChangePhoneRequest;
import com.brinelio.burulas.data.network.model.changephone.ChangePhoneResponse;
import com.brinelio.burulas.data.network.model.communication.GetUserCommunicationPermissionResponse;
import com.brinelio.burulas.data.network.model.communication.SetUserCommunicationPermissionRequest;
import com.brinelio.burulas.data.network.model.communication.SetUserCommunicationPermissionResponse;
import com.brinelio.burulas.data.network.model.forgotpassword.ForgotPasswordRequest;
import com.brinelio.burulas.data.network.model.forgotpassword.ForgotPasswordResponse;
import com.brinelio.burulas.data.network.model.forgotpassword.mail.ForgotPasswordWithEmailRequest;
import com.brinelio.burulas.data.network.model.forgotpassword.mail.ForgotPasswordWithEmailResponse;
import com.brinelio.burulas.data.network.model.login.logon.LogonRequest;
import com.brinelio.burulas.data.network.model.login.logon.LogonResponse;
import com.brinelio.burulas.data.network.model.login.password.NewPasswordRequest;
import com.brinelio.burulas.data.network.model.login.password.NewPasswordResponse;
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneRequest;
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneResponse;
import com.brinelio.burulas.data.network.model.profession.GetProfessionsResponse;
import com.brinelio.burulas.data.network.model.profession.SetUserProfessionRequest;
import com.brinelio.burulas.data.network.model.profession.SetUserProfessionResponse;
import com.brinelio.burulas.data.network.model.register.RegisterRequest;
import com.brinelio.burulas.data.network.model.register.RegisterResponse;
import com.brinelio.burulas.data.network.model.user.GetUserInfoResponse;

import data.result.Result2;
import kotlin.coroutines.Continuation;

public interface BurulasApiService {
    Object login(LogonRequest request, Continuation<? super Result2<LogonResponse>> continuation);

    /**
     * getUserInfo, getCommunicationPermission and getProfessions take no request argument, only
     * the continuation, so any data that identifies the user has to come from the implementation.
     */
    Object getUserInfo(Continuation<? super Result2<GetUserInfoResponse>> continuation);

    Object register(RegisterRequest request, Continuation<? super Result2<RegisterResponse>> continuation);

    /**
     * checkPhone and changePhone are separate calls, each with its own request and response types.
     */
    Object checkPhone(CheckPhoneRequest request, Continuation<? super Result2<CheckPhoneResponse>> continuation);

    Object changePhone(ChangePhoneRequest request, Continuation<? super Result2<ChangePhoneResponse>> continuation);

    Object setCommunicationPermission(SetUserCommunicationPermissionRequest request, Continuation<? super Result2<SetUserCommunicationPermissionResponse>> continuation);

    /**
     * setNewPassword, forgotPassword, forgotPasswordWithEmail and changePassword each take a
     * distinct request type, so the implementation can tell the password flows apart by signature
     * alone.
     */
    Object setNewPassword(NewPasswordRequest request, Continuation<? super Result2<NewPasswordResponse>> continuation);

    Object getCommunicationPermission(Continuation<? super Result2<GetUserCommunicationPermissionResponse>> continuation);

    Object getProfessions(Continuation<? super Result2<GetProfessionsResponse>> continuation);

    Object forgotPassword(ForgotPasswordRequest request, Continuation<? super Result2<ForgotPasswordResponse>> continuation);

    /**
     * This is the email variant of the reset; its request and response types differ from
     * forgotPassword's.
     */
    Object forgotPasswordWithEmail(ForgotPasswordWithEmailRequest request, Continuation<? super Result2<ForgotPasswordWithEmailResponse>> continuation);

    Object setUserProfession(SetUserProfessionRequest request, Continuation<? super Result2<SetUserProfessionResponse>> continuation);

    Object changePassword(ChangePasswordRequest request, Continuation<? super Result2<ChangePasswordResponse>> continuation);
}
