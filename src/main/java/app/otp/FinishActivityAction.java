package app.otp;

import app.helpers.BaseActivity;

/**
 * Action that finishes the activity supplied by the provider when it is invoked.
 */
public final class FinishActivityAction extends fe.j_2 implements ee.a_2 {
    public final ee.a_2<BaseActivity> activityProvider;

    public FinishActivityAction(ActivityProvider activityProvider) {
        super(0);
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object b() {
        // The provider is called on each invocation, not once at construction.
        this.activityProvider.b().finish();
        return ud.h_2.a;
    }
}
