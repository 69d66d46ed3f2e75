package com.brinelio.burulas.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.login.phone.CheckPhoneResponse;
import com.brinelio.burulas.ui.changepassword.ActivityExtrasProvider;
import com.brinelio.burulas.ui.changepassword.ActivityFactoryProvider;
import com.brinelio.burulas.ui.changepassword.ActivityStoreProvider;
import com.brinelio.burulas.ui.password.PasswordActivity;
import com.brinelio.burulas.ui.register.RegisterActivity;
import com.brinelio.burulas.utils.MaskPhoneFormatEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.helpers.BaseActivity;
import app.login.flows.LoginPhoneCheckCollector;
import app.login.flows.LoginResultCallback;
import app.login.flows.LoginStateCollector;
import app.login.flows.LogoutCallback;
import app.login.flows.PhoneSubmitClickListener;
import app.otp.OtpBottomSheetDialogFragment;
import app.ui.binding.IncludeProgressbarBinding;
import app.ui.binding.LoginBinding;
import app.ui.clicks.ViewClickHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import types.AccountSection;
import views.ViewBindings;
import views.ViewUtils;

/**
 * Phone number entry: the server's answer to the phone check leads to the password screen, the
 * one-time code or identity validation. With "intent_check_phone_type" set it changes the logged
 * in user's phone number instead.
 */
public final class LoginActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public boolean isChangePhoneNumber;
    /**
     * The view model is made on the first getViewModel call and kept in the activity's
     * ViewModelStore, so it survives configuration changes.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this), new ActivityExtrasProvider(this));
    /**
     * Nothing is inflated until the first getBinding call, which onCreate makes through
     * setContentView.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingInflater());

    // Inflates activity_login and binds its required views; the first missing one is reported.
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            View inflated = getLayoutInflater().inflate(2131558449, null, false);
            // id always holds the view being looked up. After a failed lookup it names the missing
            // view in the exception.
            int id = R.id.phone_number_input_layout;
            TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(id, inflated);
            if (phoneLayout != null) {
                id = R.id.phone_input_edit_text;
                MaskPhoneFormatEditText phoneInput = (MaskPhoneFormatEditText) ViewBindings.findChildViewById(id, inflated);
                if (phoneInput != null) {
                    id = R.id.buttonLoginContinue;
                    MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(id, inflated);
                    if (continueButton != null) {
                        id = R.id.buttonContinueWithoutLogin;
                        MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(id, inflated);
                        if (skipButton != null) {
                            id = R.id.include_progressbar;
                            View progress = ViewBindings.findChildViewById(id, inflated);
                            if (progress != null) {
                                // The same view fills both fields of the include's binding, so the
                                // progress shown and hidden in handleLoginEvent is the whole
                                // included layout.
                                CoordinatorLayout progressLayout = (CoordinatorLayout) progress;
                                return new LoginBinding((ConstraintLayout) inflated, phoneLayout, phoneInput, continueButton, skipButton,
                                        new IncludeProgressbarBinding(progressLayout, progressLayout));
                            }
                        }
                    }
                }
            }
            String resName = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }

    public final LoginBinding getBinding() {
        return (LoginBinding) bindingLazy.getValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout.
        setContentView(getBinding().root);
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key mean an ordinary login.
        this.isChangePhoneNumber = extras != null && extras.getBoolean("intent_check_phone_type", false);
        // The flag is read once here and handed to the submit listener.
        getBinding().buttonLoginContinue.setOnClickListener(new PhoneSubmitClickListener(this, isChangePhoneNumber));
        getBinding().buttonContinueWithoutLogin.setOnClickListener(new ViewClickHandler(14, this));
        // Both collectors run only while the screen is at least started. They pause, rather than
        // cancel, when it stops.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> LoginStateCollector.INSTANCE.collect(this, continuation));
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> LoginPhoneCheckCollector.INSTANCE.collect(this, continuation));
    }

    /**
     * Follows the view model's events: progress, errors, the one-time code sheet and the next
     * screen.
     */
    public final void handleLoginEvent(LoginEvent event) {
        if (event instanceof LoginEvent.Loading) {
            View progress = getBinding().includeProgressbar.progressBar;
            if (((LoginEvent.Loading) event).isLoading()) {
                ViewUtils.show(progress);
            } else {
                ViewUtils.hide(progress);
            }
        } else if (event instanceof LoginEvent.ResponseError) {
            showMessage(getString(R.string.error), ((LoginEvent.ResponseError) event).getMessage());
        } else if (event instanceof LoginEvent.RequireOtp) {
            LoginEvent.RequireOtp otp = (LoginEvent.RequireOtp) event;
            OtpBottomSheetDialogFragment sheet = new OtpBottomSheetDialogFragment();
            // The callback gets the sheet itself and the check's results, for use after the code
            // is entered.
            sheet.showOtpSheet(getSupportFragmentManager(), otp.getOtpGuid(), otp.getPhoneNumber(),
                    new LoginResultCallback(otp.getUserExists(), this, otp.getOtpGuid(), otp.isIdentityValidated(), otp.getPhoneNumber(), sheet));
        } else if (event instanceof LoginEvent.RequireIdentityValidation) {
            // Unlike OpenEnterPassword, this path closes the screen here. The password path closes
            // it on the phone-check event instead.
            continueWithGuide(((LoginEvent.RequireIdentityValidation) event).getOtpGuid());
            finish();
        } else if (event instanceof LoginEvent.OpenEnterPassword) {
            continueWithPhone(((LoginEvent.OpenEnterPassword) event).getPhoneNumber());
        } else if (event instanceof LoginEvent.ChangePasswordSuccess) {
            LoginEvent.ChangePasswordSuccess changed = (LoginEvent.ChangePasswordSuccess) event;
            OtpBottomSheetDialogFragment sheet = new OtpBottomSheetDialogFragment();
            // After a phone change, the code sheet ends in a logout callback rather than a login
            // one.
            sheet.showOtpSheet(getSupportFragmentManager(), changed.getOtpGuid(), changed.getPhoneNumber(), new LogoutCallback(this, sheet));
        }
    }

    /**
     * A successful phone check has already opened the password screen, so this one closes.
     */
    public final void handleCheckPhoneEvent(CheckPhoneResponse response) {
        finish();
    }

    /**
     * Identity is not validated yet: the registration form continues with the code's guide.
     */
    public final void continueWithGuide(String guide) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("intent_password_otp_guide", guide);
        BaseActivity.startIfResumed(this, intent);
    }

    /**
     * A known, validated user enters the password for this phone number.
     */
    public final void continueWithPhone(String phone) {
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.putExtra("intent_password_type", 0);
        intent.putExtra("intent_password_phone_number", phone);
        intent.putExtra("password_intent_where_type", AccountSection.OTHER);
        BaseActivity.startIfResumed(this, intent);
    }
}
