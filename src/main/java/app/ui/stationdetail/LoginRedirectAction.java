package app.ui.stationdetail;

import android.content.Intent;

import app.helpers.BaseActivity;
import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;

import ee.a_2;

import fe.j_2;

import ud.h_2;

/**
 * Callback that opens the login screen from the station detail screen.
 */
public final class LoginRedirectAction extends j_2 implements a_2 {
    public final StationDetailActivity activity;

    public LoginRedirectAction(StationDetailActivity stationDetailActivity) {
        super(0);
        this.activity = stationDetailActivity;
    }

    @Override
    public final Object b() {
        StationDetailActivity stationDetailActivity = this.activity;
        int flags = StationDetailActivity.DEFAULT_FLAGS;
        // The login screen starts only if the activity is resumed, so a call while in the
        // background does nothing.
        BaseActivity.startIfResumed(stationDetailActivity, new Intent(stationDetailActivity, LoginActivity.class));
        // The shared unit value is returned because the callback type needs a result.
        return h_2.a;
    }
}
