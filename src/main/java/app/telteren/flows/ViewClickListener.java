/*
 * Click handler shared by two screens, chosen by kind. Kind 0 is the pay action on
 * TelteRenActivity: it needs a selected payment option and a complete cached top-up commission
 * response, then launches a coroutine that starts a transaction order. Any other kind is the map
 * toggle on NearStationsActivity, which shows the map in place of the list and unchecks the list
 * button. target, payload and buttonList mean different things for each kind, so each branch casts
 * them to its own types.
 */
package app.telteren.flows;

import kotlin.jvm.internal.Intrinsics;
import app.transcode.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.starttransaction.TransactionType;
import com.brinelio.burulas.data.network.model.topupcommission.TopUpCommissionResponse;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import com.brinelio.burulas.ui.telteren.TelteRenViewModel;
import com.brinelio.burulas.ui.telteren.StartTransactionCoroutineKt;
import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.google.android.material.button.MaterialButton;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import views.ViewUtils;

    public final class ViewClickListener implements View.OnClickListener {
        public final int kind;
        public final KeyEvent.Callback target;
        public final Object payload;
        /**
         * In kind 0 this holds the TransactionType; in the other kind it holds the list button.
         */
        public final Object buttonList;

        @Override
        public final void onClick(android.view.View view) {
            switch (kind) {
                case 0:
                    TelteRenActivity activity = (TelteRenActivity) target;
                    Card card = (Card) payload;
                    TransactionType transactionType = (TransactionType) buttonList;
                    int i = TelteRenActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(transactionType, "$transactionType");
                    // With no payment option chosen, the user sees a notice asking for a card, and
                    // nothing is launched.
                    if (activity.getViewModel().selectedOption == null) {
                        String string = activity.getString(R.string.please_select_payment_card);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_select_payment_card)");
                        activity.showNotice("", string);
                        return;
                    }
                    TelteRenViewModel viewModel = activity.getViewModel();
                    String mifareId = null;
                    // card may be null; a missing card and a missing Mifare id both become an
                    // empty id instead of failing.
                    if (card != null) {
                        mifareId = card.getMifareId();
                    }
                    if (mifareId == null) {
                        mifareId = "";
                    }
                    // Only the first entry of the flow's replay cache is used; an empty cache
                    // gives null and fails the check below.
                    TopUpCommissionResponse response = (TopUpCommissionResponse) CollectionsKt.firstOrNull(viewModel.getSelectedCardsFlow().getReplayCache());
                    Integer totalAmount = null;
                    Integer amount = response == null ? null : response.getAmount();
                    Integer commission = response == null ? null : response.getCommission();
                    if (response != null) {
                        totalAmount = response.getTotalAmount();
                    }
                    boolean hasAllAmounts = false;
                    if (amount != null && commission != null && totalAmount != null) {
                        hasAllAmounts = true;
                    }
                    // A missing response or any missing amount, commission or total throws
                    // IllegalStateException on the UI thread instead of launching the order.
                    if (!hasAllAmounts) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    // Copied into final locals so the lambda below can capture them.
                    final String cardMifareId = mifareId;
                    final Integer total = totalAmount;
                    kotlin.jvm.functions.Function2 getTokenAndPurchaseCoroutine = (scope, cont) -> StartTransactionCoroutineKt.startTransactionOrder(viewModel, amount, commission, cardMifareId, transactionType, total, (Continuation) cont);
                    // The order runs on the IO dispatcher inside viewModelScope, so it is
                    // cancelled when the view model is cleared.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), getTokenAndPurchaseCoroutine, 2);
                    break;

                default:
                    int i2 = NearStationsActivity.DEFAULT_VALUE;

                    MaterialButton buttonMap = (MaterialButton) target;
                    NearStationsActivity nearStationsActivity = (NearStationsActivity) payload;
                    MaterialButton buttonList = (MaterialButton) this.buttonList;

                    Intrinsics.checkNotNullParameter(buttonMap, "$buttonMap");
                    Intrinsics.checkNotNullParameter(nearStationsActivity, "this$0");
                    Intrinsics.checkNotNullParameter(buttonList, "$buttonList");
                    // Only while the map button is checked are the views swapped and its click
                    // toggling turned off, so further taps cannot uncheck it. The list button is
                    // unchecked and made toggleable in either case.
                    if (buttonMap.isChecked()) {
                        buttonMap.setToggleCheckedStateOnClick(false);
                        ConstraintLayout constraintLayout = nearStationsActivity.getBinding().listViewContainer;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.listViewContainer");
                        ViewUtils.hide(constraintLayout);
                        CoordinatorLayout coordinatorLayout = nearStationsActivity.getBinding().mapCoordinator;
                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.mapCoordinator");
                        ViewUtils.show(coordinatorLayout);
                    }
                    buttonList.setChecked(false);
                    buttonList.setToggleCheckedStateOnClick(true);

                    break;
            }
        }

        public ViewClickListener(KeyEvent.Callback callback, Object obj, Object obj2, int i) {
            this.kind = i;
            this.target = callback;
            this.payload = obj;
            this.buttonList = obj2;
        }
    }
