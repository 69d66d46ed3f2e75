package app.otp;

import app.helpers.BaseActivity;

/**
 * Action that finishes the activity supplied by the provider when it is invoked.
 */
public final class FinishActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<BaseActivity> activityProvider;

    public FinishActivityAction(ActivityProvider activityProvider) {
        super(0);
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object b() {
        // The provider is called on each invocation, not once at construction.
        this.activityProvider.b().finish();
        return kotlin.Unit.INSTANCE;
    }
}
