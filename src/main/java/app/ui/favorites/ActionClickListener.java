/*
 * One click listener shared by three screens, where type picks the behaviour and target is cast to
 * the matching owner. Type 0 forwards a tap on a favorite station row, type 1 checks the PIN
 * fields of PasswordActivity and sends a logon or new-password request, and any other type makes
 * one payment card the only selected card. For the adapters position is the row index, but for the
 * password screen it is the request kind. Each click reads the target's current state.
 */
package app.ui.favorites;

import app.transcode.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.View;

import com.brinelio.burulas.data.network.model.favorites.station.Station;
import com.brinelio.burulas.data.network.model.login.logon.LogonRequest;
import com.brinelio.burulas.data.network.model.login.password.NewPasswordRequest;
import com.brinelio.burulas.ui.password.LogonCoroutine;
import com.brinelio.burulas.ui.password.NewPasswordCoroutine;
import com.brinelio.burulas.ui.password.PasswordActivity;
import com.brinelio.burulas.ui.password.PasswordViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.paymentcards.flow.PaymentCard;
import app.paymentcards.flow.PaymentCardSelectionListener;
import app.paymentcards.flow.CardListAdapter;

import java.util.Iterator;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Must be a StationAdapter for type 0, a PasswordActivity for type 1 and a CardListAdapter
     * otherwise; a mismatch fails with ClassCastException on click.
     */
    public final Object target;
    /**
     * Row index for both adapters; request kind for the password screen, where 0 builds a
     * LogonRequest and 1 a NewPasswordRequest.
     */
    public final int position;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StationAdapter stationAdapter = (StationAdapter) this.target;
                int stationPosition = this.position;
                Intrinsics.checkNotNullParameter(stationAdapter, "this$0");
                StationAdapter.StationClickListener stationClickListener = stationAdapter.stationClickListener;
                // The station is looked up at click time by the index captured at bind, so the
                // adapter's list must still hold that index.
                Station station = stationAdapter.stations.get(stationPosition);
                Intrinsics.checkNotNullExpressionValue(station, "stationList[position]");
                stationClickListener.onStationClick(station);
                return;
            case 1:
                PasswordActivity passwordActivity = (PasswordActivity) this.target;
                int requestType = this.position;
                int classInit = PasswordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(passwordActivity, "this$0");
                // the password must have 6 digits; in confirm mode both entries must match
                boolean valid = false;
                // Only the first failing field is flagged; e.g. a 4-character first entry flags
                // etPinEntry and etPinReEntry is never read. Only length is checked here, not
                // which characters were typed.
                if (passwordActivity.getBinding().etPinEntry.getText() == null || passwordActivity.getBinding().etPinEntry.getText().length() == 0) {
                    passwordActivity.getBinding().etPinEntry.setError(true);
                } else if (passwordActivity.getBinding().etPinEntry.getText().length() != 6) {
                    passwordActivity.getBinding().etPinEntry.setError(true);
                } else if (passwordActivity.passwordType == 1) {
                    if (passwordActivity.getBinding().etPinReEntry.getText() == null || passwordActivity.getBinding().etPinReEntry.getText().length() == 0) {
                        passwordActivity.getBinding().etPinReEntry.setError(true);
                    } else if (passwordActivity.getBinding().etPinReEntry.getText().length() != 6) {
                        passwordActivity.getBinding().etPinReEntry.setError(true);
                    } else if (!Intrinsics.areEqual(String.valueOf(passwordActivity.getBinding().etPinReEntry.getText()), String.valueOf(passwordActivity.getBinding().etPinEntry.getText()))) {
                        View wrongPassError = passwordActivity.getBinding().wrongPassError;
                        Intrinsics.checkNotNullExpressionValue(wrongPassError, "binding.wrongPassError");
                        wrongPassError.setVisibility(0);
                        passwordActivity.getBinding().errorText.setText(passwordActivity.getString(2131952086));
                    } else {
                        valid = true;
                    }
                } else {
                    valid = true;
                }
                if (valid) {
                    passwordActivity.hideWrongPasswordError();
                    if (requestType == 0) {
                        Bundle extras = passwordActivity.getIntent().getExtras();
                        // Missing extras or a missing phone number key both fall back to the empty
                        // string, and the request is still sent.
                        String string = extras != null ? extras.getString("intent_password_phone_number", "") : null;
                        PasswordViewModel viewModel = passwordActivity.getViewModel();
                        if (string == null) {
                            string = "";
                        }
                        LogonRequest logonRequest = new LogonRequest(2, string, String.valueOf(passwordActivity.getBinding().etPinEntry.getText()));
                        // The request runs on the IO dispatcher in the view model's scope, so it
                        // is cancelled when the view model is cleared, not when the screen stops.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), new LogonCoroutine(viewModel, logonRequest), 2);
                        return;
                    }
                    if (requestType == 1) {
                        Bundle extras = passwordActivity.getIntent().getExtras();
                        String string;
                        if (extras != null) {
                            string = extras.getString("intent_password_otp_guide", "");
                        } else {
                            string = null;
                        }
                        // With no extras at all this throws NullPointerException; with extras but
                        // no key it passes the empty string.
                        Intrinsics.checkNotNull(string);
                        PasswordViewModel viewModel = passwordActivity.getViewModel();
                        NewPasswordRequest newPasswordRequest = new NewPasswordRequest(string, String.valueOf(passwordActivity.getBinding().etPinEntry.getText()), String.valueOf(passwordActivity.getBinding().etPinReEntry.getText()));
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), new NewPasswordCoroutine(viewModel, newPasswordRequest), 2);
                        return;
                    }
                    // Any other request kind passes validation but sends nothing.
                    return;
                }
                return;
            default:
                CardListAdapter cardListAdapter = (CardListAdapter) this.target;
                int selectedPosition = this.position;
                Intrinsics.checkNotNullParameter(cardListAdapter, "this$0");
                // deselect the previously selected cards
                Iterator<PaymentCard> it = cardListAdapter.items.iterator();
                // Only rows that were selected are notified here, so unchanged rows are not
                // redrawn.
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index turns negative only after passing Integer.MAX_VALUE items, and
                    // throwIndexOverflow then throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PaymentCard paymentCard = (PaymentCard) next;
                    if (paymentCard.isSelected) {
                        paymentCard.isSelected = false;
                        cardListAdapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
                // Second pass marks only the card at selectedPosition; e.g. with cards [A
                // selected, B, C] and a tap on 2, the first pass clears A and notifies row 0, this
                // pass sets C, and row 2 is then notified.
                Iterator<PaymentCard> it2 = cardListAdapter.items.iterator();
                int index2 = 0;
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    int nextIndex2 = index2 + 1;
                    if (index2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((PaymentCard) next2).isSelected = index2 == selectedPosition;
                    index2 = nextIndex2;
                }
                // If the tapped card was already selected, the first pass cleared and notified it;
                // it is set again and notified a second time here.
                cardListAdapter.notifyItemChanged(selectedPosition);
                PaymentCardSelectionListener paymentCardSelectionListener = cardListAdapter.listener;
                PaymentCard selectedCard = cardListAdapter.items.get(selectedPosition);
                Intrinsics.checkNotNullExpressionValue(selectedCard, "cardList[position]");
                paymentCardSelectionListener.onCardSelected(selectedCard);
                return;
        }
    }

    public ActionClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }
}
