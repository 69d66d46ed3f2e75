/*
 * Dispatches one View click to one of twenty-four handlers, chosen by the integer index passed to
 * the constructor. The stored target is cast to the screen type that index expects, so the two
 * must be paired correctly or the click fails with ClassCastException. Most branches close the
 * screen, go back, start another activity through BaseActivity.startIfResumed, add a fragment on
 * the back stack, or forward the click to a callback the target holds. Action 0 falls out of the
 * switch into the NFC card-reading launch at the end, and any index outside 0 to 22 runs the
 * default branch.
 */
package app.addcard;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.biometric.m_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.telteren.flows.EventExistsQuery;
import app.fragments.ExpressConsentFragment;
import app.helpers.BaseActivity;
import app.helpers.SwitchListener;
import app.home.AlarmsFragment;
import app.permission.CommunicationPermissionFragment;
import app.planner.ui.FilterPlanSheet;
import app.route.GetOrUpdateDataCoroutine;
import app.routesearch.coroutines.ClearHistoryContinuation;
import app.transcode.CoroutineBuilders;
import app.ui.binding.DialogBinding;

import app.ui.actionsheet.CardOptionsDialog;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.ui.addcard.AddCardOptionsActivity;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import com.brinelio.burulas.ui.telteren.CardSelectSheet;
import com.brinelio.burulas.ui.contactus.ContactUsActivity;
import com.brinelio.burulas.ui.contactus.WriteUsFragment;
import com.brinelio.burulas.ui.contracts.ContractsActivity;
import com.brinelio.burulas.ui.faq.FaqQuestionActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordWithEmailActivity;
import com.brinelio.burulas.ui.language.LanguageActivity;
import com.brinelio.burulas.ui.nfc.ReadCardActivity;
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.brinelio.burulas.ui.paymentcards.PaymentOtpDialog;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.profile.ProfileActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.map.RouteMapActivity;
import com.brinelio.burulas.ui.route.schedule.RouteScheduleActivity;
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity;
import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel;
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.brinelio.burulas.ui.station.list.StationRoutesListActivity;
import com.brinelio.burulas.ui.station.map.StationMapActivity;
import com.brinelio.burulas.utils.PinEntryEditText;

import app.dealers.DismissibleDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;


import kotlin.Unit;

/**
 * Shared click listener; the action index selects which screen's handler runs on the target.
 */
public final class ActionClickListener
implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it is final, so an instance performs the same action on every
     * click.
     */
    public final int action;
    /**
     * Receiver of the action, stored untyped; each branch casts it and then rejects null through
     * checkNotNullParameter, so a wrong or null target only shows up on the first click.
     */
    public final Object target;

    /**
     * No validation here: a mismatched action and target is accepted and fails later inside
     * onClick.
     */
    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 is an empty label at the bottom of the switch, so it drops out and runs the code
        // after the switch, while every unlisted value, including negatives and values above 22,
        // goes to default.
        switch (this.action) {
            default: {
                // The default branch expects a PinEntryEditText: it puts the cursor after the last
                // character, then passes the click on to the field's own listener.
                PinEntryEditText pinEntryEditText = (PinEntryEditText)this.target;
                int defaultValue = PinEntryEditText.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinEntryEditText, "this$0");
                CharSequence text = pinEntryEditText.getText();
                // Throws if getText returns null, so the selection call below never sees a null
                // length.
                Intrinsics.checkNotNull(text);
                pinEntryEditText.setSelection(text.length());
                View.OnClickListener listener = pinEntryEditText.listener;
                if (listener != null) {
                    // The forwarded listener is optional; without one the click only moves the
                    // cursor.
                    listener.onClick(view);
                }
                return;
            }
            case 22: {
                StationRoutesListActivity activity = (StationRoutesListActivity)this.target;
                int defaultValue = StationRoutesListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 21: {
                StationDetailActivity activity = (StationDetailActivity)this.target;
                int defaultFlags = StationDetailActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The station property must be assigned before this click; reading it unset throws
                // UninitializedPropertyAccessException instead of putting a null model into the
                // Intent.
                StationModel station = activity.station;
                if (station == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                    // Never reached, because the call above always throws; it only marks the end
                    // of the branch for the compiler.
                    throw null;
                }
                Intent intent = new Intent(activity, StationMapActivity.class);
                // The map screen receives the whole StationModel as an extra under this exact key.
                intent.putExtra("station.map.intent.station.model", station);
                BaseActivity.startIfResumed(activity, intent);
                return;
            }
            case 20: {
                RouteAndStationsListActivity activity = (RouteAndStationsListActivity)this.target;
                int defaultFilter = RouteAndStationsListActivity.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 19: {
                RouteSearchActivity activity = (RouteSearchActivity)this.target;
                int defaultIndex = RouteSearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RouteSearchViewModel model = activity.getViewModel();
                // Calling getClass dereferences the view model, so a null model fails here before
                // any coroutine is started.
                model.getClass();
                // History clearing runs on the IO dispatcher inside viewModelScope, so it is tied
                // to the view model's lifetime rather than the activity's; the trailing 2 is
                // passed to CoroutineBuilders.launch unchanged.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new ClearHistoryContinuation(model, null), 2);
                return;
            }
            case 18: {
                RouteScheduleActivity activity = (RouteScheduleActivity)this.target;
                int defaultIndex = RouteScheduleActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 17: {
                BaseActivity activity = (RouteMapActivity)this.target;
                int none = RouteMapActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The permission request goes through BaseActivity, with a SwitchListener built
                // from 6 and this activity as its callback.
                activity.requestLocationPermission(new SwitchListener(6, activity));
                return;
            }
            case 16: {
                RouteDetailActivity activity = (RouteDetailActivity)this.target;
                int defaultInt = RouteDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same lateinit-style guard as the station branch: an unset routeModel throws
                // before the coroutine is built.
                RouteModel routeModel = activity.routeModel;
                if (routeModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("routeModel");
                    throw null;
                }
                // No dispatcher is given, and the lifecycle scope cancels the work when the
                // activity is destroyed.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new GetOrUpdateDataCoroutine(activity, routeModel, null), 3);
                return;
            }
            case 15: {
                ProfileActivity activity = (ProfileActivity)this.target;
                int defaultId = ProfileActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 14: {
                FilterPlanSheet sheet = (FilterPlanSheet)this.target;
                int defaultPosition = FilterPlanSheet.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The sheet's callback must be assigned before the sheet is clicked, or this
                // throws UninitializedPropertyAccessException.
                FilterPlanSheet.SheetCallback listener = sheet.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onFilterPlanClickListener");
                    throw null;
                }
                // Clear counterpart of DialogActionClickListener case 16, which calls
                // onConfirmClicked on the same callback.
                listener.onClearClicked();
                return;
            }
            case 13: {
                TripPlannerActivity activity = (TripPlannerActivity)this.target;
                int defaultInt = TripPlannerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Going through the OnBackPressedDispatcher, rather than calling finish, lets any
                // enabled back callbacks handle the press first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 12: {
                PaymentOtpDialog dialog = (PaymentOtpDialog)this.target;
                int defaultFlag = PaymentOtpDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                DialogBinding binding = dialog.binding;
                // Throws if the dialog's binding is null, so this branch assumes the dialog's view
                // is bound.
                Intrinsics.checkNotNull(binding);
                MasterPassEditText otpPassword = (MasterPassEditText)binding.inputField;
                Intrinsics.checkNotNullExpressionValue(otpPassword, "binding.otpPassword");
                // Only an entry that passes the field's own validate check reaches the listener;
                // an invalid entry is ignored here, and so is a valid one when no listener is set.
                if (otpPassword.validate()) {
                    PaymentOtpDialog.OtpListener listener = dialog.listener;
                    if (listener != null) {
                        listener.onOtpSubmitted(otpPassword);
                    }
                }
                return;
            }
            case 11: {
                MyPaymentCardsActivity activity = (MyPaymentCardsActivity)this.target;
                int defaultFlag = MyPaymentCardsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 10: {
                CommunicationPermissionFragment fragment = (CommunicationPermissionFragment)this.target;
                int requestCode = CommunicationPermissionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sets the second toggle to false and then reveals the save controls;
                // DialogActionClickListener case 10 does the same with true.
                fragment.updateSecondToggle(Boolean.FALSE);
                fragment.showSaveControls();
                return;
            }
            case 9: {
                LanguageActivity activity = (LanguageActivity)this.target;
                int initialState = LanguageActivity.initialState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 8: {
                AlarmsFragment fragment = (AlarmsFragment)this.target;
                int defaultValue = AlarmsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Permission is asked through the hosting BaseActivity, with an m_2 built from 3
                // and this fragment as the callback.
                fragment.requireBaseActivity().requestLocationPermission(new m_2(3, fragment));
                return;
            }
            case 7: {
                ForgotPasswordWithEmailActivity activity = (ForgotPasswordWithEmailActivity)this.target;
                int defaultIndex = ForgotPasswordWithEmailActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 6: {
                FaqQuestionActivity activity = (FaqQuestionActivity)this.target;
                int initialValue = FaqQuestionActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ContactUsActivity.class);
                // The receiving screen must read the boolean under this exact key.
                intent.putExtra("intent_open_write_us", true);
                BaseActivity.startIfResumed(activity, intent);
                return;
            }
            case 5: {
                DismissibleDialog dialog = (DismissibleDialog)this.target;
                int defaultValue = DismissibleDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The isAdded guard makes a click that arrives after the dialog is removed from
                // its FragmentManager do nothing, rather than calling dismiss on a detached
                // dialog.
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }
                return;
            }
            case 4: {
                ContractsActivity activity = (ContractsActivity)this.target;
                int initialValue = ContractsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int fragmentDefault = ExpressConsentFragment.DEFAULT_VALUE;
                // Throws if the activity returns no fragment manager.
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                String title = activity.getString(2131951847);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.framework_contract)");
                String body = activity.getString(2131951912);
                Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.lorem)");
                // Title and body travel to ExpressConsentFragment in its arguments Bundle, under
                // the two show_text_fragment keys.
                Bundle bundle = new Bundle();
                bundle.putString("show_text_fragment_title", title);
                bundle.putString("show_text_fragment_body", body);
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Fragment fragment = new ExpressConsentFragment();
                fragment.setArguments(bundle);
                Unit unit = Unit.INSTANCE;
                // The fragment is added over android.R.id.content rather than replacing anything,
                // so the contracts screen stays underneath; the back-stack entry lets Back remove
                // the overlay.
                transaction.add(android.R.id.content, fragment, null);
                transaction.addToBackStack("ExpressConsentFragment");
                // commit is asynchronous, so the fragment appears only once the manager runs its
                // pending transactions.
                transaction.commit();
                return;
            }
            case 3: {
                ContactUsActivity activity = (ContactUsActivity)this.target;
                int defaultValue = ContactUsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // getClass here serves only to reject a null fragment manager.
                supportFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // WriteUsFragment goes into the activity's own fragment container and is named on
                // the back stack, so Back pops it off again.
                transaction.add(activity.getBinding().fragmentContainer.getId(), new WriteUsFragment(), null);
                transaction.addToBackStack("WriteUsFragment");
                transaction.commit();
                return;
            }
            case 2: {
                CardOptionsDialog dialog = (CardOptionsDialog)this.target;
                int defaultValue = CardOptionsDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The listener must be set before cancel is clicked; DialogActionClickListener
                // case 1 assigns it before it shows this kind of sheet.
                CardOptionsDialog.CardOptionsClickListener listener = dialog.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onCardOptionsClickListener");
                    throw null;
                }
                listener.cancel();
                return;
            }
            case 1: {
                TelteRenActivity activity = (TelteRenActivity)this.target;
                int defaultValue = TelteRenActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The card picker opens only once cards has been assigned, so a null array makes
                // the click do nothing; an empty array still opens the sheet.
                if (activity.cards != null) {
                    CardSelectSheet cardSelectSheet = new CardSelectSheet();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    Card[] cards = activity.cards;
                    Intrinsics.checkNotNull(cards);
                    // The EventExistsQuery passed to showCards is built from both the activity and
                    // the new sheet.
                    cardSelectSheet.showCards(supportFragmentManager, cards, new EventExistsQuery(activity, cardSelectSheet));
                }
                return;
            }
            case 0: 
        }
        // Reached only for action 0, through the empty case label; it opens the NFC card reader.
        AddCardOptionsActivity activity = (AddCardOptionsActivity)this.target;
        int defaultFlag = AddCardOptionsActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, ReadCardActivity.class);
        // The read type is 0 for the user's own card and 2 otherwise, the same pair of values that
        // DialogActionClickListener case 0 sends to the QR reader.
        if (activity.isMine) {
            intent.putExtra("intent_nfc_read_type", 0);
        } else {
            intent.putExtra("intent_nfc_read_type", 2);
        }
        // Launched through startIfResumed, like the other navigation branches in this class.
        BaseActivity.startIfResumed(activity, intent);
    }
}
