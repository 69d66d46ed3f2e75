/*
 * One-argument function that opens a fixed web page from the payment card screen. The string
 * argument must be non-null but is otherwise ignored. On Android 9 and lower, the page goes to an
 * external app through a VIEW intent, with a warning dialog if that launch fails. On newer
 * versions it is shown in an in-app web view dialog titled from a string resource.
 */
package app.paymentcards.flow;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import app.dialog.CustomDialogFragment;
import app.dialog.WebViewDialog;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MasterpassLinkHandler extends Lambda implements Function1 {

    public final MyPaymentCardsActivity activity;

    public MasterpassLinkHandler(MyPaymentCardsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws for a non-String argument and the check throws for null, so callers must
        // pass a string even though its value is unused.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        MyPaymentCardsActivity myPaymentCardsActivity = this.activity;
        String string = myPaymentCardsActivity.getString(R.string.masterpass);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.masterpass)");
        // API level 28 is Android 9. The branch depends only on the device version, not on whether
        // a browser is installed.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                myPaymentCardsActivity.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://www.masterpassturkiye.com/"))
                );
            } catch (Exception e) {
                // Reached when startActivity throws for any reason, such as no app being able to
                // handle the intent; the user then sees a warning with an OK button instead of a
                // crash.
                CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                FragmentManager supportFragmentManager = myPaymentCardsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "this.supportFragmentManager");
                String string2 = myPaymentCardsActivity.getString(R.string.warning);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.warning)");
                String string3 = myPaymentCardsActivity.getString(R.string.not_found_default_browser);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.not_found_default_browser)");
                String string4 = myPaymentCardsActivity.getString(R.string.okay);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.okay)");
                customDialogFragment.showDialog(R.drawable.snacbar_error_icon, supportFragmentManager, string2, string3, string4);
            }
        } else {
            new WebViewDialog().showUrl(myPaymentCardsActivity.getSupportFragmentManager(), "https://www.masterpassturkiye.com/", string);
        }
        return Unit.INSTANCE;
    }
}
