/*
 * One-argument function that shows a fixed terms-and-conditions web page from the add-card form.
 * The string argument must be non-null and is otherwise unused. On Android 9 and lower, the page
 * opens in an external app, with a warning dialog if that launch throws. Newer versions show it in
 * an in-app web view dialog titled from a string resource.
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
import com.brinelio.burulas.ui.paymentcards.AddPaymentCardFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TermsAndConditionsHandler extends Lambda implements Function1 {

    public final AddPaymentCardFragment fragment;

    public TermsAndConditionsHandler(AddPaymentCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Throws on a non-String or null argument before anything is shown.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        AddPaymentCardFragment addPaymentCardFragment = fragment;

        String string = addPaymentCardFragment.getString(R.string.masterpass_term_and_conditions);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.masterpass_term_and_conditions)");
        // The branch depends only on the device's API level; 28 and below take the external-app
        // route.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                addPaymentCardFragment.startActivity(
                        new Intent("android.intent.action.VIEW", Uri.parse("https://www.masterpassturkiye.com/terms-and-conditions/"))
                );
            } catch (Exception e) {
                // Any exception from startActivity lands here, for example when no app can handle
                // the VIEW intent, so the failure becomes a dialog instead of a crash.
                CustomDialogFragment customDialogFragment = new CustomDialogFragment();
                // Both dialogs go through the fragment's parent fragment manager. This requires
                // the fragment to be attached, because getParentFragmentManager throws otherwise.
                FragmentManager parentFragmentManager = addPaymentCardFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                String string2 = addPaymentCardFragment.getString(R.string.warning);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.warning)");
                String string3 = addPaymentCardFragment.getString(R.string.not_found_default_browser);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.not_found_default_browser)");
                String string4 = addPaymentCardFragment.getString(R.string.okay);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.okay)");
                customDialogFragment.showDialog(R.drawable.snacbar_error_icon, parentFragmentManager, string2, string3, string4);
            }
        } else {
            new WebViewDialog().showUrl(addPaymentCardFragment.getParentFragmentManager(), "https://www.masterpassturkiye.com/terms-and-conditions/", string);
        }
        return Unit.INSTANCE;
    }
}
