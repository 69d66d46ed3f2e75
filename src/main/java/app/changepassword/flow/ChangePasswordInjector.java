package app.changepassword.flow;

import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity;

/**
 * Supplies the change-password screen's dependencies.
 */
public interface ChangePasswordInjector {
    /**
     * One method per screen; the component supplies its body.
     */
    void injectChangePasswordActivity(ChangePasswordActivity activity);
}
