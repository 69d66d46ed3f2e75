/*
 * A no-argument callback that finishes the splash activity it captured; MarketRedirectAction hands
 * it to showMessageWithCallback as the message's callback.
 */
package app.splash;

import com.brinelio.burulas.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final SplashActivity activity;

    public DismissAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
