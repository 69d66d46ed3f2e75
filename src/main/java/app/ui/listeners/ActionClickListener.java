/*
 * One click listener class serves several screens: kind picks the branch, and target and payload
 * carry the two objects that branch casts them to. Kinds 0 to 4 open card information, submit the
 * forgot-password form, store a face-id permission flag, start a login intent, and start the main
 * screen after a payment; every other kind selects a bus route on the station map. A wrong pairing
 * of kind and objects fails with a cast or null error at click time.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelKt;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;


import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel;
import com.brinelio.burulas.ui.login.LoginOptionsActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.station.map.BusArrivalAdapter;
import com.brinelio.burulas.ui.station.map.StationMapActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlinx.coroutines.CoroutineScope;

import app.ui.binding.ForgotPasswordBinding;
import app.forgotpassword.ForgotPasswordCoroutine;
import app.transcode.CoroutineBuilders;
import app.support.CoroutineScopeProvider;
import app.helpers.BaseActivity;
import app.login.flows.LoginMenuFragment;
import ui.payment.PaymentSuccessDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.common.ViewBindings;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only 0 to 4 are matched; any other value falls to the station-map branch.
     */
    public final int kind;

    /**
     * First object a branch casts, usually the activity or fragment the click belongs to, or a
     * Bundle for kind 2.
     */
    public final Object target;

    /**
     * Second object, for example the Card for kind 0 or the ForgotPasswordBinding for kind 1.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {

        switch(this.kind) {
            case 0: {
                CardActionActivity this$0 = (CardActionActivity) this.target;
                Card card = (Card) this.payload;
                int defaultActionCode = CardActionActivity.defaultActionCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Intent intent = new Intent(this$0, CardInformationActivity.class);
                intent.putExtra("intent_card_information_result", card);

                this$0.startActivity(intent);
                return;
            }

            case 1: {
                ForgotPasswordActivity this$02 = (ForgotPasswordActivity) this.target;
                ForgotPasswordBinding this_with = (ForgotPasswordBinding) this.payload;
                int defaultIndex = ForgotPasswordActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this_with, "$this_with");

                // Nothing is read or sent unless ViewBindings.validateInputs accepts the password,
                // TC and mail layouts.
                if (ViewBindings.validateInputs(this$02, this_with.passwordLayout, this_with.tcLayout, this_with.mailLayout, null, 56)) {
                    ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this$02.viewModel.getValue();
                    EditText editText = this_with.passwordLayout.getEditText();

                    String password = String.valueOf(editText != null ? editText.getText() : null);

                    EditText editText2 = this_with.tcLayout.getEditText();

                    String tc = String.valueOf(editText2 != null ? editText2.getText() : null);

                    EditText editText3 = this_with.mailLayout.getEditText();

                    String mail = String.valueOf(editText3 != null ? editText3.getText() : null);

                    // These getClass() calls only force null checks on the view model and its
                    // session store; they throw if either is null.
                    viewModel.getClass();

                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    viewModel.sessionStore.getClass();

                    // The request runs as a coroutine in the view model's scope, so it is
                    // cancelled with the view model; the values go to ForgotPasswordCoroutine as
                    // tc, mail, password, not in the order read.
                    CoroutineBuilders.launch(scope, CoroutineScopeProvider.createDefaultScope(), new ForgotPasswordCoroutine(viewModel, tc, mail, password, null), 2);
                }

                return;
            }

            case 2: {
                Bundle bundle = (Bundle) this.target;
                LoginMenuFragment this$03 = (LoginMenuFragment) this.payload;
                int defaultValue = LoginMenuFragment.defaultValue;
                Intrinsics.checkNotNullParameter(bundle, "$bundle");
                Intrinsics.checkNotNullParameter(this$03, "this$0");

                // The value 1 is stored under the same key string then given to setResult, keeping
                // bundle and key paired.
                bundle.putInt("com.brinelio.burulas.ui.permission.ask_faceid_permission", 1);

                CoroutineBuilders.setResult(bundle, this$03, "com.brinelio.burulas.ui.permission.ask_faceid_permission");
                return;
            }

            case 3: {
                LoginOptionsActivity this$04 = (LoginOptionsActivity) this.target;
                Intent intent = (Intent) this.payload;
                int initialState = LoginOptionsActivity.initialState;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$loginActivityIntent");

                BaseActivity.startIfResumed(this$04, intent);
                return;
            }

            case 4: {
                PaymentSuccessDialogFragment this$05 = (PaymentSuccessDialogFragment) this.target;
                BaseActivity activity = (BaseActivity) this.payload;
                int d = PaymentSuccessDialogFragment.defaultState;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");

                // getContext returns null for a detached fragment, while requireContext on the
                // next line throws in that case.
                ActivityOptions options = ActivityOptions.makeCustomAnimation(this$05.getContext(), 2130771981, 2130771982);
                Intent intent2 = new Intent(this$05.requireContext(), MainActivity.class);
                intent2.setFlags(335544320);

                Intrinsics.checkNotNullExpressionValue(options, "animBundle");
                // The launch goes through the payload activity, not the fragment, with the
                // animation options built above.
                activity.startActivityIfResumedWithOptions(intent2, options);
                return;
            }

            default: {
                BusArrivalAdapter this$06 = (BusArrivalAdapter) this.target;
                SmartStationInfoResult nearRoute = (SmartStationInfoResult) this.payload;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(nearRoute, "$nearRoute");

                // The map activity is reached through the adapter's listener and its owner field;
                // the cast holds only when the adapter has such a listener.
                StationMapActivity listener = (StationMapActivity) ((androidx.biometric.k) this$06.listener).owner;
                int defaultIndex = StationMapActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(listener, "this$0");

                // The route is selected on the view model first, then its licence plate is kept as
                // stationName and the bottom sheet state is changed.
                listener.getViewModel().selectRoute(nearRoute);
                listener.stationName = nearRoute.getLicencePlate();

                ((BottomSheetBehavior) listener.bottomSheet.getValue()).setState(4);
            }
        }
    }

    /**
     * Arguments come as target, kind, payload, unlike the field order, so callers must put kind in
     * the middle.
     */
    public ActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
