/*
 * A zero-argument callback for the language screen: it starts SplashActivity with three added
 * intent flags through BaseActivity.startIfResumed, then finishes the language activity.
 */
package ui.language.actions;

import android.content.Intent;

import app.helpers.BaseActivity;

import com.brinelio.burulas.ui.language.LanguageActivity;
import com.brinelio.burulas.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSplashAction extends Lambda implements Function0 {
    public final LanguageActivity activity;

    @Override
    public final Object invoke() {
        LanguageActivity languageActivity = activity;
        Intent intent = new Intent(activity, SplashActivity.class);
        // addFlags ORs each value into the intent's flags, so the three calls accumulate.
        intent.addFlags(67108864);
        intent.addFlags(32768);
        intent.addFlags(268435456);
        Unit unit = Unit.INSTANCE;
        languageActivity.getClass();
        BaseActivity.startIfResumed(languageActivity, intent);
        // finish() runs whatever the start call did, so the language screen is always asked to
        // close.
        activity.finish();
        return Unit.INSTANCE;
    }

    public OpenSplashAction(LanguageActivity activity) {
        super(0);
        this.activity = activity;
    }
}
