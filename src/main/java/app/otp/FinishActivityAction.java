/*
 * A no-argument function that asks its supplier for the current BaseActivity and finishes it. The
 * activity is fetched on each call, not captured when the action is built.
 */
package app.otp;

import app.helpers.BaseActivity;

public final class FinishActivityAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final kotlin.jvm.functions.Function0<BaseActivity> activityProvider;

    public FinishActivityAction(kotlin.jvm.functions.Function0<BaseActivity> activityProvider) {
        super(0);
        this.activityProvider = activityProvider;
    }

    @Override
    public final kotlin.Unit invoke() {
        // A null activity from the supplier throws NullPointerException here.
        this.activityProvider.invoke().finish();
        return kotlin.Unit.INSTANCE;
    }
}
