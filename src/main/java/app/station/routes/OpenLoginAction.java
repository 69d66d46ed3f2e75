/*
 * A zero-argument callback for the station routes list: invoke builds an explicit intent for
 * LoginActivity with the stored activity as context, passes both to BaseActivity.startIfResumed,
 * and returns Unit as Function0 requires.
 */
package app.station.routes;

import android.content.Intent;

import app.helpers.BaseActivity;

import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.station.list.StationRoutesListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenLoginAction extends Lambda implements Function0 {
    public final StationRoutesListActivity activity;

    @Override
    public final Object invoke() {
        StationRoutesListActivity stationRoutesListActivity = this.activity;
        int i = StationRoutesListActivity.DEFAULT_VALUE;
        stationRoutesListActivity.getClass();
        BaseActivity.startIfResumed(stationRoutesListActivity, new Intent(stationRoutesListActivity, LoginActivity.class));
        return Unit.INSTANCE;
    }

    public OpenLoginAction(StationRoutesListActivity activity) {
        // Arity 0 tells the Kotlin Lambda base that this callback takes no arguments.
        super(0);
        this.activity = activity;
    }
}
