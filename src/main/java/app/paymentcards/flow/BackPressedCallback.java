/*
 * Handles back presses on the payment cards screen. While the activity has any attached fragments
 * it pops the fragment back stack; otherwise it closes the activity.
 */
package app.paymentcards.flow;

import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;

import java.util.Collection;

public final class BackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public final MyPaymentCardsActivity activity;

    public BackPressedCallback(MyPaymentCardsActivity myPaymentCardsActivity) {
        // Passing true enables the callback from creation, so it intercepts back presses as soon
        // as it is registered.
        super(true);
        this.activity = myPaymentCardsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        Collection fragments = this.activity.getSupportFragmentManager().getFragments();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        if (!fragments.isEmpty()) {
            this.activity.getSupportFragmentManager().popBackStack();
        } else {
            this.activity.finish();
        }
    }
}
