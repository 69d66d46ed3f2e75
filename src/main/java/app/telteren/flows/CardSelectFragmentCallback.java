/*
 * Watches fragments attached to a FragmentManager, and when a SelectPaymentCardFragment attaches,
 * registers a callback on the card-select fragment given at construction so the chosen card
 * reaches the host. With kind 0 the callback is a ViewModelStateSetter, which stores the card as
 * the TelteRenActivity view model's selectedOption; any other kind uses a SubscriptionStateHandler
 * for SubscriptionActivity. Other fragment types are ignored.
 */
package app.telteren.flows;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import app.helpers.BaseActivity;
import app.paymentcards.flow.SelectPaymentCardFragment;
import app.subscription2.SubscriptionStateHandler;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import com.brinelio.burulas.ui.subscription.SubscriptionActivity;


    /**
     * kind picks the host: 0 for TelteRenActivity, any other value for SubscriptionActivity.
     * The host must really be that activity or the cast fails.
     */
    public final class CardSelectFragmentCallback implements FragmentOnAttachListener {
        public final int kind;
        public final SelectPaymentCardFragment cardSelectFragment;
        public final BaseActivity host;

        @Override
        public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
            SelectPaymentCardFragment selectCardFragment;
            switch (kind) {
                case 0:
                    selectCardFragment = this.cardSelectFragment;
                    TelteRenActivity telteRenActivity = (TelteRenActivity) this.host;
                    int i = TelteRenActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(selectCardFragment, "$cardSelectFragment");
                    Intrinsics.checkNotNullParameter(telteRenActivity, "this$0");
                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                    // Only the attaching fragment's type is tested here; it decides when
                    // registration happens, not which fragment receives the callback.
                    if (!(fragment instanceof SelectPaymentCardFragment)) {
                        return;
                    }
                    int i2 = SelectPaymentCardFragment.DEFAULT_VALUE;
                    // The callback goes to the fragment captured at construction, not the fragment
                    // argument, and each matching attach calls listenSelectedCard again.
                    SelectPaymentCardFragment.ResultBridge.listenSelectedCard(selectCardFragment, new ViewModelStateSetter(telteRenActivity));

                    break;
                default:
                    selectCardFragment = this.cardSelectFragment;
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.host;
                    int i3 = SubscriptionActivity.INITIAL_COUNT;
                    Intrinsics.checkNotNullParameter(selectCardFragment, "$cardSelectFragment");
                    Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                    if (!(fragment instanceof SelectPaymentCardFragment)) {
                        return;
                    }
                    int i4 = SelectPaymentCardFragment.DEFAULT_VALUE;
                    // Same wiring as the kind 0 branch, with the subscription activity's handler
                    // in place of the view-model setter.
                    SelectPaymentCardFragment.ResultBridge
                            .listenSelectedCard(selectCardFragment, new SubscriptionStateHandler(subscriptionActivity));

                    break;
            }
        }

        /**
         * kind comes last among the arguments but is the first field set; the host passed in must
         * match the branch that kind selects.
         */
        public CardSelectFragmentCallback(SelectPaymentCardFragment selectPaymentCardFragment, BaseActivity baseActivity, int i) {
            this.kind = i;
            this.cardSelectFragment = selectPaymentCardFragment;
            this.host = baseActivity;
        }
    }
