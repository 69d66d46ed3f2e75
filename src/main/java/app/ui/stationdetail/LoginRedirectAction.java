/*
 * Kotlin zero-argument function that, each time it is invoked, asks BaseActivity.startIfResumed to
 * open LoginActivity from the held StationDetailActivity. It returns Unit.
 */
package app.ui.stationdetail;

import android.content.Intent;

import app.helpers.BaseActivity;
import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoginRedirectAction extends Lambda implements Function0 {
    public final StationDetailActivity activity;

    public LoginRedirectAction(StationDetailActivity stationDetailActivity) {
        // The 0 passed to Lambda is the arity, which matches Function0.
        super(0);
        this.activity = stationDetailActivity;
    }

    @Override
    public final Object invoke() {
        StationDetailActivity stationDetailActivity = this.activity;
        int flags = StationDetailActivity.DEFAULT_FLAGS;
        BaseActivity.startIfResumed(stationDetailActivity, new Intent(stationDetailActivity, LoginActivity.class));
        return Unit.INSTANCE;
    }
}
