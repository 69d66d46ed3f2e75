/*
 * Callback bound to a PasswordActivity. When it is invoked with true, it turns off the stored
 * biometric setting through the activity's view-model preferences and then calls
 * onPasswordSuccess. With false it does nothing, and it returns Unit either way.
 */
package app.password.listeners;

import com.brinelio.burulas.ui.password.PasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordEnableLambda extends Lambda implements Function1 {
    public final PasswordActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed as a Boolean, so null or any other type throws instead of being
        // treated as false.
        if (((Boolean) obj).booleanValue()) {
            PasswordActivity activity = this.activity;
            int defaultMode = PasswordActivity.DEFAULT_VALUE;
            activity.getViewModel().preferences.setBiometricEnabled(false);
            this.activity.onPasswordSuccess();
        }
        return Unit.INSTANCE;
    }

    public PasswordEnableLambda(PasswordActivity passwordActivity) {
        super(1);
        this.activity = passwordActivity;
    }
}
