package app.forgotpassword;

import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity;

/**
 * Supplies the forgot-password screen's dependencies.
 */
public interface ForgotPasswordInjector {
    /**
     * Fills the activity's injected members; call it before those members are used.
     */
    void injectForgotPasswordActivity(ForgotPasswordActivity activity);
}
