package listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import app.paymentcards.flow.PaymentCard;
import app.paymentcards.flow.SelectPaymentCardFragment;

import com.brinelio.burulas.ui.visa.VisaActivity;

import kotlin.Unit;

/**
 * Wires the visa screen's payment card picker: once it is attached, the card the user picks
 * becomes the view model's visaInfo (the card the visa is paid with).
 */
public final class BackStackListener implements FragmentOnAttachListener {
    public final SelectPaymentCardFragment cardFragment;
    public final VisaActivity activity;

    public BackStackListener(SelectPaymentCardFragment cardFragment, VisaActivity activity) {
        this.cardFragment = cardFragment;
        this.activity = activity;
    }

    /**
     * Runs for every fragment attached to the manager, so anything other than the card picker is
     * skipped.
     */
    @Override
    public void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (!(fragment instanceof SelectPaymentCardFragment)) {
            return;
        }
        // Registers on the captured cardFragment, not on the fragment argument. The cast below
        // assumes the picker only ever delivers a PaymentCard, or it throws ClassCastException.
        SelectPaymentCardFragment.ResultBridge.listenSelectedCard(cardFragment, card -> {
            activity.getViewModel().visaInfo = (PaymentCard) card;
            return Unit.INSTANCE;
        });
    }
}
