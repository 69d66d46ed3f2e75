/*
 * Dispatches a View click to one of twenty-four handlers, picked by an integer index, and holds
 * the receiver as an untyped target that each branch casts to the screen it expects. It is the
 * sibling of ActionClickListener: several screens get one handler from each, such as clear versus
 * confirm on FilterPlanSheet, false versus true on the permission toggle, and NFC versus QR card
 * reading. Many branches reuse a bottom sheet stored on the activity and reassign its listener and
 * data just before show, so the sheet always opens with the current callback and lists. Action 0
 * falls out of the switch into the QR launch at the end, and unknown indices run the
 * password-visibility toggle in default.
 */
package app.addcard;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.j_2;

import app.cards.flow.AddCardDialog;
import app.cards.flow.CardAddOptionsListener;
import app.dialog.CustomDialogFragment;
import app.helpers.BaseActivity;
import app.helpers.CommonHelpers;
import app.home.AlarmsFragment;
import app.permission.CommunicationPermissionFragment;
import app.planner.ui.FilterPlanSheet;
import app.planner.ui.PlanTypeSheet;
import app.prefs.PreferencesHolder;
import app.route.map.MapStyleListener;
import app.search.FilterBottomSheetFragment;
import app.station.map.MapTypeSheet;
import app.ui.binding.DialogBinding;

import app.ui.actionsheet.CardOptionsDialog;

import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.addcard.AddCardOptionsActivity;
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment;
import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity;
import com.brinelio.burulas.ui.faq.FaqActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordWithEmailActivity;
import com.brinelio.burulas.ui.language.LanguageActivity;
import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.login.LoginOptionsActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.mypermission.MyPermissionsActivity;
import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.brinelio.burulas.ui.password.PasswordActivity;
import com.brinelio.burulas.ui.paymentcards.PaymentOtpDialog;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.profile.ProfileActivity;
import com.brinelio.burulas.ui.qr.TallaLiaActivity;
import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity;
import com.brinelio.burulas.ui.route.map.RouteMapActivity;
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.brinelio.burulas.ui.station.list.StationRoutesListActivity;
import com.brinelio.burulas.ui.subscription.SubscriptionActivity;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.GoogleMap;

import ui.language.actions.LanguageNoOpAction;
import ui.language.actions.OpenSplashAction;
import ui.planner.flow.TimeOptionListener;

/**
 * Shared click listener; the action index selects which screen's handler runs on the target.
 */
public final class DialogActionClickListener
implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance always performs the same action.
     */
    public final int action;
    /**
     * Must be non-null and of the type the chosen branch casts to; a wrong pairing is only caught
     * when the view is clicked.
     */
    public final Object target;

    public DialogActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // As in ActionClickListener, 0 drops through its empty label to the code after the switch,
        // and any value outside 0 to 22 goes to default.
        switch (this.action) {
            default: {
                // The default branch expects a TextInputLayout target and does not run
                // checkNotNullParameter on it.
                TextInputLayout delegate = (TextInputLayout)this.target;
                TextView editText = delegate.getEditText();
                // Without an attached EditText there is nothing to toggle, so the click is
                // ignored.
                if (editText == null) return;
                // The cursor position is saved before the transformation method changes, because
                // swapping it re-applies the text and can move the selection; it is put back
                // below.
                int selectionEnd = editText.getSelectionEnd();
                TextView current = delegate.getEditText();
                // toggles between hidden and visible password text
                if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    delegate.getEditText().setTransformationMethod(null);
                } else {
                    delegate.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // getSelectionEnd is -1 when there is no selection, so the cursor is restored only
                // for real positions.
                if (selectionEnd >= 0) {
                    delegate.getEditText().setSelection(selectionEnd);
                }
                // Refreshes the end icon so its drawable state matches the new visibility.
                delegate.refreshEndIconDrawableState();
                return;
            }
            case 22: {
                SubscriptionActivity activity = (SubscriptionActivity)this.target;
                int initialCount = SubscriptionActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 21: {
                StationDetailActivity activity = (StationDetailActivity)this.target;
                int defaultFlags = StationDetailActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Uses the same stationModel guard as ActionClickListener case 21, but opens the
                // station's route list instead of its map.
                StationModel station = activity.station;
                if (station == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                    throw null;
                }
                Intent intent = new Intent(activity, StationRoutesListActivity.class);
                intent.putExtra("station.routes.list.intent.station.model", station);
                BaseActivity.startIfResumed(activity, intent);
                return;
            }
            case 20: {
                RouteAndStationsListActivity activity = (RouteAndStationsListActivity)this.target;
                int defaultFilter = RouteAndStationsListActivity.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity keeps one FilterBottomSheetFragment in searchState and reuses it;
                // before each show its callback, a j_2 built from 5 and the activity, and both
                // type lists are set again.
                FilterBottomSheetFragment filterSheet = activity.searchState;
                j_2 dialogHelper = new j_2(5, activity);
                // getClass only rejects a null sheet before fields are written to it.
                filterSheet.getClass();
                filterSheet.dialogHelper = dialogHelper;
                FilterBottomSheetFragment sheet = activity.searchState;
                List<RouteTypeModel> routeTypes = activity.routeTypes;
                List<StationTypeModel> stationTypes = activity.stationTypes;
                sheet.getClass();
                // Both lists must be non-null; checkNotNullParameter throws before the sheet is
                // touched.
                Intrinsics.checkNotNullParameter(routeTypes, "routeTypes");
                Intrinsics.checkNotNullParameter(stationTypes, "stationTypes");
                sheet.stationTypes = stationTypes;
                sheet.routeTypes = routeTypes;
                // The sheet is shown under this tag on the activity's own fragment manager.
                activity.searchState.show(activity.getSupportFragmentManager(), "RouteAndStationFilterBottomSheetDialog");
                return;
            }
            case 19: {
                RouteMapActivity activity = (RouteMapActivity)this.target;
                int none = RouteMapActivity.NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                GoogleMap locationUpdater = activity.locationUpdater;
                // locationUpdater holds the GoogleMap, and checkNotNull throws if the map has not
                // been assigned yet.
                Intrinsics.checkNotNull(locationUpdater);
                boolean isFirstSelected;
                // The first option is preselected only when getMapType returns 1; any other map
                // type leaves it unselected.
                isFirstSelected = locationUpdater.getMapType() == 1;
                // permissionLauncher3 holds a reused MapTypeSheet whose listener and selection
                // flag are refreshed before every show.
                MapTypeSheet mapTypeSheet = activity.permissionLauncher3;
                MapStyleListener mapStyleListener = new MapStyleListener(activity);
                mapTypeSheet.getClass();
                mapTypeSheet.listener = mapStyleListener;
                MapTypeSheet sheet = activity.permissionLauncher3;
                sheet.isFirstSelected = isFirstSelected;
                sheet.show(activity.getSupportFragmentManager(), "MapStyleBottomSheetDialog");
                return;
            }
            case 18: {
                TallaLiaActivity activity = (TallaLiaActivity)this.target;
                int defaultValue = TallaLiaActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 17: {
                ProfileActivity activity = (ProfileActivity)this.target;
                int defaultId = ProfileActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, LoginActivity.class);
                // Login opens with intent_check_phone_type set to true.
                intent.putExtra("intent_check_phone_type", true);
                BaseActivity.startIfResumed(activity, intent);
                return;
            }
            case 16: {
                FilterPlanSheet sheet = (FilterPlanSheet)this.target;
                int defaultPosition = FilterPlanSheet.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Confirm counterpart of ActionClickListener case 14; both throw
                // UninitializedPropertyAccessException until the sheet's callback is assigned.
                FilterPlanSheet.SheetCallback listener = sheet.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onFilterPlanClickListener");
                    throw null;
                }
                listener.onConfirmClicked();
                return;
            }
            case 15: {
                TripPlannerActivity activity = (TripPlannerActivity)this.target;
                int defaultInt = TripPlannerActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // resultAdapter holds a reused PlanTypeSheet, and a fresh TimeOptionListener bound
                // to this activity is attached before each show.
                PlanTypeSheet planTypeSheet = activity.resultAdapter;
                TimeOptionListener timeSelectListener = new TimeOptionListener(activity);
                planTypeSheet.getClass();
                planTypeSheet.listener = timeSelectListener;
                activity.resultAdapter.show(activity.getSupportFragmentManager(), "SelectTimeBottomSheetDialog");
                return;
            }
            case 14: {
                PaymentOtpDialog dialog = (PaymentOtpDialog)this.target;
                int defaultFlag = PaymentOtpDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The resend notification is optional, but the button states and the timer below
                // are updated whether or not a listener is set.
                PaymentOtpDialog.OtpListener listener = dialog.listener;
                if (listener != null) {
                    listener.onResend();
                }
                DialogBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                // The binding field guideline is cast to the resend button and actionButton to the
                // verification button, as the check messages name them; the binding is re-read and
                // checked before each use.
                View resendButton = (MaterialButton)binding.guideline;
                Intrinsics.checkNotNullExpressionValue(resendButton, "binding.resendButton");
                // Resend is disabled and verification enabled in that order, and then the
                // countdown starts, if the dialog has one.
                resendButton.setEnabled(false);
                DialogBinding currentBinding = dialog.binding;
                Intrinsics.checkNotNull(currentBinding);
                View verificationButton = (MaterialButton)currentBinding.actionButton;
                Intrinsics.checkNotNullExpressionValue(verificationButton, "binding.verificationButton");
                verificationButton.setEnabled(true);
                CountDownTimer countDownTimer = dialog.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                return;
            }
            case 13: {
                PasswordActivity activity = (PasswordActivity)this.target;
                int defaultValue = PasswordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the password-reset screen; ForgotPasswordActivity case 6 leads on to the
                // email variant.
                BaseActivity.startIfResumed(activity, new Intent(activity, ForgotPasswordActivity.class));
                return;
            }
            case 12: {
                NearStationsActivity activity = (NearStationsActivity)this.target;
                int defaultValue = NearStationsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 11: {
                MyPermissionsActivity activity = (MyPermissionsActivity)this.target;
                int defaultZero = MyPermissionsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 10: {
                CommunicationPermissionFragment fragment = (CommunicationPermissionFragment)this.target;
                int requestCode = CommunicationPermissionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opposite of ActionClickListener case 10: it marks the second toggle true, then
                // reveals the save controls.
                fragment.updateSecondToggle(Boolean.TRUE);
                fragment.showSaveControls();
                return;
            }
            case 9: {
                LoginOptionsActivity activity = (LoginOptionsActivity)this.target;
                int initialState = LoginOptionsActivity.initialState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // MainActivity gets the given intent flags, and the animation options are built
                // from the application context.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(268468224);
                BaseActivity.startIfResumed(activity, intent);
                ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(activity.getApplicationContext(), 2130771981, 2130771982);
                Intrinsics.checkNotNullExpressionValue(activityOptions, "animBundle");
                activity.startActivityIfResumedWithOptions(intent, activityOptions);
                return;
            }
            case 8: {
                LanguageActivity activity = (LanguageActivity)this.target;
                int initialState = LanguageActivity.initialState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PreferencesHolder holder = activity.getPreferences().getHolder();
                // CommonHelpers.languageName turns selectedLanguage into the string that is saved.
                String language = CommonHelpers.languageName(activity.selectedLanguage);
                // The language is stored under key_language before the dialog appears, so the
                // choice is already saved whichever button the user then presses.
                holder.preferencesHelper.putString("key_language", language);
                String title = activity.getString(2131951883);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.language_configuration_changed)");
                String message = activity.getString(2131951673);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.app_r\u2026uire_restart_or_continue)");
                String restart = activity.getString(2131952159);
                Intrinsics.checkNotNullExpressionValue(restart, "getString(R.string.restart)");
                // Confirming opens the splash screen so the new language takes effect. The other
                // choice does nothing.
                activity.showAlertDialog(title, message, restart, 0, new OpenSplashAction(activity), LanguageNoOpAction.INSTANCE);
                return;
            }
            case 7: {
                AlarmsFragment fragment = (AlarmsFragment)this.target;
                int defaultValue = AlarmsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Uses the fragment's own startActivity, not BaseActivity.startIfResumed as the
                // activity branches do, with the fragment's context as the Intent source.
                fragment.startActivity(new Intent(fragment.getContext(), AccountActivity.class));
                return;
            }
            case 6: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity)this.target;
                int defaultIndex = ForgotPasswordActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseActivity.startIfResumed(activity, new Intent(activity, ForgotPasswordWithEmailActivity.class));
                return;
            }
            case 5: {
                FaqActivity activity = (FaqActivity)this.target;
                int defaultIndex = FaqActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 4: {
                CustomDialogFragment dialog = (CustomDialogFragment)this.target;
                int noIcon = CustomDialogFragment.NO_ICON;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The negative callback runs before dismiss, and the dialog is dismissed even when
                // no listener is set.
                CustomDialogFragment.DialogListener listener = dialog.listener;
                if (listener != null) {
                    listener.onNegativeClick();
                }
                dialog.dismiss();
                return;
            }
            case 3: {
                ChangePasswordActivity activity = (ChangePasswordActivity)this.target;
                int defaultCode = ChangePasswordActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                CardDetailFragment fragment = (CardDetailFragment)this.target;
                int initialValue = CardDetailFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops the parent FragmentManager's back stack rather than finishing an activity;
                // the pop runs asynchronously.
                fragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 1: {
                AddCardDialog dialog = (AddCardDialog)this.target;
                int defaultValue = AddCardDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The bottom sheet is reused, and a new CardAddOptionsListener is set on every
                // click, which also gives ActionClickListener case 2 the listener it requires on
                // cancel.
                CardOptionsDialog optionsDialog = dialog.bottomSheet;
                CardAddOptionsListener optionsListener = new CardAddOptionsListener(dialog);
                optionsDialog.getClass();
                optionsDialog.listener = optionsListener;
                // requireActivity throws if the dialog is no longer attached, so the sheet is only
                // shown from a live host.
                dialog.bottomSheet.show(dialog.requireActivity().getSupportFragmentManager(), "DialogCardAddOptions");
                return;
            }
            case 0: 
        }
        // Reached only for action 0; it is the QR counterpart of the NFC launch at the end of
        // ActionClickListener.
        AddCardOptionsActivity activity = (AddCardOptionsActivity)this.target;
        int defaultFlag = AddCardOptionsActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, DalraLinActivity.class);
        // The QR read type is 0 for the user's own card and 2 otherwise. It must match the values
        // DalraLinActivity handles.
        if (activity.isMine) {
            intent.putExtra("intent_qr_read_type", 0);
        } else {
            intent.putExtra("intent_qr_read_type", 2);
        }
        // Launched through startIfResumed like the other navigation branches.
        BaseActivity.startIfResumed(activity, intent);
    }
}
