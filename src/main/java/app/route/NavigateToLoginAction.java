/*
 * Zero-argument callback that opens LoginActivity from the held RouteDetailActivity through
 * BaseActivity.startIfResumed, then returns Unit. Each instance is tied to the activity passed to
 * its constructor.
 */
package app.route;

import android.content.Intent;

import app.helpers.BaseActivity;

import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToLoginAction extends Lambda implements Function0 {
    public final RouteDetailActivity activity;

    public NavigateToLoginAction(RouteDetailActivity routeDetailActivity) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.activity = routeDetailActivity;
    }

    public final Object invoke() {
        RouteDetailActivity routeDetailActivity = this.activity;
        int i = routeDetailActivity.DEFAULT_INT;
        routeDetailActivity.getClass();
        BaseActivity.startIfResumed(routeDetailActivity, new Intent(routeDetailActivity, LoginActivity.class));
        return Unit.INSTANCE;
    }
}
