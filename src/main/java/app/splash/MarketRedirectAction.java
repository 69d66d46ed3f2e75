/*
 * A no-argument callback that opens the app's market listing and finishes the splash activity. If
 * no app can open market links, it instead shows a message whose callback is DismissAction.
 */
package app.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.splash.SplashActivity;

import app.helpers.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketRedirectAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public MarketRedirectAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            String marketUrl = "market://details?id=" + this.activity.getPackageName();
            BaseActivity.startIfResumed(this.activity, new Intent("android.intent.action.VIEW", Uri.parse(marketUrl)));
            // Reached only if starting the intent threw nothing; on ActivityNotFoundException the
            // activity stays open until DismissAction finishes it.
            this.activity.finish();
        } catch (ActivityNotFoundException e) {
            SplashActivity splashActivity = this.activity;
            String title = splashActivity.getString(R.string.market_not_found);
            String message = splashActivity.getString(2131952296);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.market_not_found)");
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.you_c\u2026lease_update_from_market)");
            DismissAction dismissAction = new DismissAction(splashActivity);
            splashActivity.showMessageWithCallback(title, message, dismissAction);
        }
        return Unit.INSTANCE;
    }
}
