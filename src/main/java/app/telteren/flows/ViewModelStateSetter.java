/*
 * Takes the card chosen in the payment-card picker and stores it as the activity view model's
 * selectedOption, replacing any earlier choice. The pay action checks that field before it starts
 * a purchase.
 */
package app.telteren.flows;

import app.paymentcards.flow.PaymentCard;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

    public final class ViewModelStateSetter extends Lambda implements Function1 {
        public final TelteRenActivity activity;

        @Override
        public final Object invoke(Object paymentCard) {
            // The argument must be a PaymentCard, or the cast throws ClassCastException.
            PaymentCard it = (PaymentCard) paymentCard;
            TelteRenActivity activity = this.activity;
            int i = TelteRenActivity.DEFAULT_VALUE;
            activity.getViewModel().selectedOption = it;
            return kotlin.Unit.INSTANCE;
        }

        public ViewModelStateSetter(TelteRenActivity telteRenActivity) {
            super(1);
            activity = telteRenActivity;
        }
    }
