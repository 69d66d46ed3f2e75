/*
 * Turns a view click into one of twenty-six screen actions, chosen by the integer id given at
 * construction, and runs it against the stored target object. Most actions close or go back from a
 * screen, or open another screen with an Intent. The rest validate form input, update the target's
 * views or view model, or launch background work in the view model's coroutine scope. The id picks
 * both the action and the type the target is cast to, so the caller must pair each id with an
 * object of the matching class. Each click runs one action and returns straight away, without
 * waiting for any launched work.
 */
package app.ui.clicks;

import app.transcode.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.RemoteException;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.brinelio.burulas.data.network.model.otp.ReSendSmsRequest;
import com.brinelio.burulas.data.network.model.planner.SearchPoiResponse;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.addcard.AddCardOptionsActivity;
import com.brinelio.burulas.ui.alarms.AlarmAddActivity;
import com.brinelio.burulas.ui.alarms.AlarmsActivity;
import com.brinelio.burulas.ui.balancetransfer.BalanceTransferActivity;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity;
import com.brinelio.burulas.ui.cardquery.CardQueryActivity;
import com.brinelio.burulas.ui.contactus.WriteUsFragment;
import com.brinelio.burulas.ui.contracts.ContractsActivity;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.brinelio.burulas.ui.faq.FaqActivity;
import com.brinelio.burulas.ui.favorites.FavoritesActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel;
import com.brinelio.burulas.ui.language.LanguageActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.mypermission.CommunicationPermissionsViewModel;
import com.brinelio.burulas.ui.nfc.ReadCardActivity;
import com.brinelio.burulas.ui.otp.OtpViewModel;
import com.brinelio.burulas.ui.paymentcards.AddPaymentCardFragment;
import com.brinelio.burulas.ui.paymentcards.PaymentCardViewModel;
import com.brinelio.burulas.ui.paymentcards.RegisterCardContinuation;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.planner.TripPlannerViewModel;
import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity;
import com.brinelio.burulas.ui.register.RegisterActivity;
import com.brinelio.burulas.ui.search.RouteAndStationListViewModel;
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity;
import com.brinelio.burulas.ui.station.map.StationMapActivity;
import com.brinelio.burulas.ui.station.map.StationMapViewModel;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.helpers.ActivityStarter;
import app.cards.flow.AddCardDialog;
import app.ui.binding.CommunicationPermissionsBinding;
import app.ui.binding.MelveRiaBinding;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.OtpBinding;
import app.support.DatePickerFragment;
import app.dialog.TransactionDetailDialog;
import app.forgotpassword.NewPasswordDialogFragment;
import app.forgotpassword.UpdatePasswordCoroutine;
import app.search.RemoveAllHistoryTask;
import app.home.AlarmsFragment;
import app.permission.CommunicationPermissionFragment;
import app.permission.PermissionStatusSaver;
import app.otp.OtpBottomSheetDialogFragment;
import app.otp.ReSendOtpCoroutine;
import app.planner.ui.PlanTypeSheet;
import app.station.map.UnFocusRouteContinuation;
import r3.ActivityLauncher;
import views.ViewUtils;
import register.CardsReturnFragment;

/**
 * A single listener class serves many screens; a new instance is built per button, holding which
 * action to run and the object it acts on, and both fields are fixed once constructed.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast inside each case to the class that id expects; if the pairing is
     * wrong, the cast throws ClassCastException when the view is clicked, not when the listener is
     * built.
     */
    public final Object target;
    public final int actionId; // selects which click action runs

    /**
     * Constructor of clicks.
     * 
     * @param actionId which click action runs
     * @param target the screen or component the action works on
     */
    public ViewClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Each case reads a constant from the target's class into a local that the case never uses
     * again, then does its real work on the cast target.
     */
    @Override
    public final void onClick(View view) {
        // Ids 0 to 9 are handled here. Anything else falls to the inner switch, which covers 10 to
        // 25 and ignores every other id.
        switch (this.actionId) {
            case 0:
                int i = AccountActivity.DEFAULT_VALUE;
                AccountActivity accountActivity = (AccountActivity)this.target;
                ActivityStarter.start(accountActivity, new Intent(accountActivity, FaqActivity.class));
                return;
            case 1:
                int j = AddCardOptionsActivity.DEFAULT_FLAG;
                AddCardOptionsActivity addCardOptionsActivity = (AddCardOptionsActivity)this.target;
                ActivityStarter.start(addCardOptionsActivity, new Intent(addCardOptionsActivity, AccountActivity.class));
                return;
            case 2:
                int k = AlarmsActivity.DEFAULT_VALUE;
                AlarmsActivity alarmsActivity = (AlarmsActivity)this.target;
                ActivityStarter.start(alarmsActivity, new Intent(alarmsActivity, AlarmAddActivity.class));
                return;
            // Ids 3, 5, 12 and 17 go back through the OnBackPressedDispatcher, so any enabled back
            // callbacks registered on that activity run first; ids 4, 6 and 9 call finish()
            // directly, which closes the activity without consulting those callbacks.
            case 3:
                int state = BalanceTransferActivity.DEFAULT_STATE;
                ((BalanceTransferActivity)this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                int l = CardActionActivity.DEFAULT_ACTION_CODE;
                ((CardActionActivity)this.target).finish();
                return;
            case 5:
                int m = CardInformationActivity.DEFAULT_CODE;
                ((CardInformationActivity)this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                int n = CardQueryActivity.DEFAULT_CODE;
                ((CardQueryActivity)this.target).finish();
                return;
            // The dialog reaches its dispatcher through the activity it reports as its base; when
            // that activity is null, or it has no dispatcher, the click does nothing.
            case 7:
                AddCardDialog addCardDialog = (AddCardDialog)this.target;
                int o = AddCardDialog.DEFAULT_VALUE;
                ComponentActivity baseActivity = addCardDialog.getBaseActivity();
                OnBackPressedDispatcher dispatcher = baseActivity != null ? baseActivity.getOnBackPressedDispatcher() : null;
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                    return;
                }
                return;
            // One button behaves two ways: with openWriteUs set, the whole host activity is
            // finished; otherwise the back press goes through the host's dispatcher and its
            // callbacks.
            case 8:
                int p = WriteUsFragment.DEFAULT_CODE;
                WriteUsFragment writeUsFragment = (WriteUsFragment)this.target;
                if (writeUsFragment.openWriteUs) {
                    writeUsFragment.requireActivity().finish();
                    return;
                } else {
                    writeUsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 9:
                int q = ContractsActivity.INITIAL_VALUE;
                ((ContractsActivity)this.target).finish();
                return;
            default:
                // The inner switch repeats the test on the same actionId, so reaching it means the
                // id was outside 0 to 9.
                switch (this.actionId) {
                    // Switches the dealer screen from its list view to its map view; when melveRia
                    // is empty, the click changes nothing, so the list stays in place.
                    case 10:
                        int s = MelveRiaActivity.INITIAL_CODE;
                        // only switch to the map when there are dealer centers
                        if (!((MelveRiaActivity)this.target).melveRia.isEmpty()) {
                            MelveRiaBinding centersBinding = ((MelveRiaActivity)this.target).getBinding();
                            com.google.android.gms.maps.GoogleMap map = ((MelveRiaActivity)this.target).googleMap;
                            // Any camera animation still running on the hidden map is stopped
                            // before the map is shown again.
                            map.stopAnimation();
                            MelveRiaBinding buttonsBinding = ((MelveRiaActivity)this.target).getBinding();
                            //select map
                            MaterialButton mapbtn = buttonsBinding.mapButton;
                            mapbtn.setBackgroundColor(androidx.core.content.ContextCompat.getColor((MelveRiaActivity)this.target, 2131099719));
                            mapbtn.setTextColor(androidx.core.content.ContextCompat.getColor((MelveRiaActivity)this.target, 2131100381));
                            mapbtn.setIcon(androidx.core.content.ContextCompat.getDrawable((MelveRiaActivity)this.target, 2131231065));

                            MaterialButton listBtn = buttonsBinding.listButton;
                            listBtn.setBackgroundColor(androidx.core.content.ContextCompat.getColor((MelveRiaActivity)this.target, 2131100381));
                            listBtn.setTextColor(androidx.core.content.ContextCompat.getColor((MelveRiaActivity)this.target, 2131099716));
                            listBtn.setIcon(androidx.core.content.ContextCompat.getDrawable((MelveRiaActivity)this.target, 2131231062));

                            // The recycler is hidden and the map coordinator shown, so only one of
                            // the two views is visible at a time.
                            RecyclerView centersRecycler = centersBinding.melveRiaRecycler;
                            ViewUtils.hide(centersRecycler);
                            CoordinatorLayout mapCoordinator = centersBinding.mapCoordinator;
                            ViewUtils.show(mapCoordinator);
                        }
                        return;
                    // Only closes the transaction detail dialog; no data is changed.
                    case 11:
                        TransactionDetailDialog dialog = (TransactionDetailDialog)this.target;
                        int t = TransactionDetailDialog.defaultIndex;
                        dialog.dismiss();
                        return;
                    case 12:
                        int u = FavoritesActivity.defaultIndex;
                        ((FavoritesActivity)this.target).getOnBackPressedDispatcher().onBackPressed();
                        return;
                    // Checks the new password and its confirmation, then starts the password
                    // update. Each check stops at the first failure and marks only that field, so
                    // a bad first field leaves the confirmation unchecked.
                    case 13:
                        NewPasswordDialogFragment w = (NewPasswordDialogFragment)this.target;
                        int DEFAULT_VALUE = NewPasswordDialogFragment.DEFAULT_VALUE;
                        ForgotPasswordBinding forgotPasswordBinding = w.binding;
                        // tCript and passCript are the raw text of the two fields and are the
                        // values sent to the update; firstEntry and secondEntry are separate reads
                        // of the same fields, used only by the checks.
                        final String tCript = String.valueOf(forgotPasswordBinding.passwordInput.getText());
                        ForgotPasswordBinding forgotPasswordBinding2 = w.binding;
                        final String passCript = String.valueOf(forgotPasswordBinding2.passwordConfirmInput.getText());
                        ForgotPasswordBinding forgotPasswordBinding3 = w.binding;
                        String firstEntry = String.valueOf(forgotPasswordBinding3.passwordInput.getText());
                        ForgotPasswordBinding forgotPasswordBinding4 = w.binding;
                        String secondEntry = String.valueOf(forgotPasswordBinding4.passwordConfirmInput.getText());
                        ForgotPasswordBinding forgotPasswordBinding5 = w.binding;
                        boolean containsErr = false;
                        // The field is read once more, unconverted, so that a null or empty text
                        // counts as a failure before the length test.
                        CharSequence txtEditText = forgotPasswordBinding5.passwordInput.getText();

                        // The first entry must be exactly 6 characters long: "12345" or "1234567"
                        // both fail here and set the error on passwordInput.
                        if (txtEditText != null && txtEditText.length() != 0 && firstEntry.length() == 6) {
                            ForgotPasswordBinding forgotPasswordBinding6 = w.binding;
                            CharSequence confirmText = forgotPasswordBinding6.passwordConfirmInput.getText();
                            // With a valid first entry, the confirmation must pass the same
                            // non-empty, exactly-6 test; if it fails, only passwordConfirmInput is
                            // flagged.
                            if (confirmText != null && confirmText.length() != 0 &&
                                    secondEntry.length() == 6) {
                                // Both entries are 6 characters at this point, so a mismatch such
                                // as "123456" against "123457" shows the wrongPassError panel with
                                // its message text instead of a field error.
                                if (!secondEntry.equals(firstEntry)) {
                                    ForgotPasswordBinding forgotPasswordBinding7 = w.binding;
                                    ConstraintLayout passwordMismatch = forgotPasswordBinding7.wrongPassError;
                                    passwordMismatch.setVisibility(View.VISIBLE);
                                    ForgotPasswordBinding forgotPasswordBinding8 = w.binding;
                                    forgotPasswordBinding8.wrongPassErrorText.setText(w.getString(2131952086));
                                    containsErr = true;
                                }
                            } else {
                                ForgotPasswordBinding forgotPasswordBinding7 = w.binding;
                                forgotPasswordBinding7.passwordConfirmInput.setError(true);
                                containsErr = true;
                            }
                        } else {
                            ForgotPasswordBinding forgotPasswordBinding6 = w.binding;
                            forgotPasswordBinding6.passwordInput.setError(true);
                            containsErr = true;
                        }
                        // Errors are cleared only when every check passes, so a previous error
                        // stays visible until the whole form is valid.
                        if (!containsErr) {
                            ForgotPasswordBinding forgotPasswordBinding9 = w.binding;
                            ConstraintLayout wrongPassError = forgotPasswordBinding9.wrongPassError;
                            ViewUtils.hide(wrongPassError);
                            ForgotPasswordBinding forgotPasswordBinding10 = w.binding;
                            forgotPasswordBinding10.passwordInput.setError(null);
                            ForgotPasswordBinding forgotPasswordBinding12 = w.binding;
                            forgotPasswordBinding12.passwordConfirmInput.setError(null);
                            // The update runs in the view model's scope, so it is cancelled if
                            // that view model is cleared; the fragment's guid becomes an empty
                            // string when null, so a non-null value is always passed.
                            ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) w.viewModel.getValue();
                            String stringGuid = w.guid;
                            if (stringGuid == null) {
                                stringGuid = "";
                            }
                            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);
                            // The work runs on the IO dispatcher and the click returns at once,
                            // without waiting for the password update to finish.
                            CoroutineBuilders.launch(coroutineScope, Dispatchers.getIO(), new UpdatePasswordCoroutine(viewModel, stringGuid, tCript, passCript, null), 2);
                        }
                        return;
                    case 14:
                        int alarmsCode = AlarmsFragment.DEFAULT_VALUE;
                        // The scanner is opened with a read type of 3 in "intent_qr_read_type".
                        // DalraLinActivity reads that extra to choose its behaviour.
                        Intent v = new Intent(((AlarmsFragment)this.target).getContext(), DalraLinActivity.class);
                        v.putExtra("intent_qr_read_type", 3);
                        ((AlarmsFragment)this.target).startActivity(v);
                        return;
                    // Only marks English as selected and shows the progress view; nothing in this
                    // branch changes the language itself.
                    case 15:
                        LanguageActivity languageActivity = (LanguageActivity)this.target;
                        int z = LanguageActivity.initialState;
                        languageActivity.setEnglishSelected(true);
                        languageActivity.getBinding().progressView.setVisibility(View.VISIBLE);
                        return;
                    // Saves the two communication permission choices: the progress bar appears
                    // first, then the fragment's two flags are copied into the view model's
                    // request before the save is launched.
                    case 16:
                        CommunicationPermissionFragment permissionFragment = (CommunicationPermissionFragment)this.target;
                        int TEST_TIME = CommunicationPermissionFragment.DEFAULT_VALUE;
                        CommunicationPermissionsBinding permissionsBinding = permissionFragment.binding;

                        CoordinatorLayout progressBar = permissionsBinding.progressBar;
                        progressBar.setVisibility(View.VISIBLE);
                        CommunicationPermissionsViewModel permissionsViewModel = (CommunicationPermissionsViewModel) permissionFragment.viewModel.getValue();
                        // Both values are boxed Booleans taken as they stand from the fragment, so
                        // a null flag is passed on unchanged to the request.
                        final Boolean firstValue = permissionFragment.firstChecked;
                        final Boolean secondValue = permissionFragment.secondChecked;
                        // firstChecked becomes the email permission and secondChecked the SMS
                        // permission; swapping these lines would store each choice under the other
                        // channel.
                        permissionsViewModel.request.setEmailGranted(firstValue);
                        permissionsViewModel.request.setSmsGranted(secondValue);
                        final CoroutineScope permissionsScope = ViewModelKt.getViewModelScope(permissionsViewModel);
                        // The save runs on the IO dispatcher in the view model's scope, so the
                        // progress bar shown above stays visible after this method returns.
                        CoroutineBuilders.launch(permissionsScope, Dispatchers.getIO(), new PermissionStatusSaver(permissionsViewModel, null), 2);
                        return;
                    case 17:
                        int title = ReadCardActivity.DEFAULT_ZERO;
                        ((ReadCardActivity)this.target).getOnBackPressedDispatcher().onBackPressed();
                        return;
                    // Asks for a new one-time code and resets the entry screen so the user can
                    // type the new code.
                    case 18:
                        OtpBottomSheetDialogFragment otpFragment = (OtpBottomSheetDialogFragment)this.target;
                        int WRITE_REQUEST_CODE = OtpBottomSheetDialogFragment.DEFAULT_VALUE;
                        // attemptCount is reset to zero, so attempts made against the earlier code
                        // no longer count after a resend.
                        otpFragment.attemptCount = 0;
                        OtpViewModel viewModel2 = otpFragment.getViewModel();
                        // The request carries only the fragment's tranQuid, so the resend refers
                        // to the same transaction as the first code.
                        ReSendSmsRequest reSendSmsRequest = new ReSendSmsRequest(otpFragment.tranQuid);
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), new ReSendOtpCoroutine(viewModel2, reSendSmsRequest, null), 2);
                        // The countdown restarts as soon as the resend is launched, without
                        // waiting for the request's result.
                        otpFragment.startCountDown();
                        OtpBinding otpBinding = otpFragment.binding;
                        // Any partly typed code is cleared; a null Editable is skipped so that an
                        // empty field does not throw.
                        Editable txtView = otpBinding.etPinEntry.getText();
                        if (txtView != null) {
                            txtView.clear();
                        }
                        OtpBinding pinBinding = otpFragment.binding;
                        View pinEntryEdt = pinBinding.etPinEntry;
                        // The pin field is enabled again, so input works after the resend even if
                        // it was disabled earlier.
                        pinEntryEdt.setEnabled(true);
                        return;
                    // Checks the card form in a fixed order: holder name, card number, CVV, expiry
                    // length, then the terms checkbox. Only the first failing field gets an error,
                    // and registration starts only when every check passes.
                    case 19:
                        AddPaymentCardFragment paymentFragment = (AddPaymentCardFragment)this.target;
                        int paymentCode = AddPaymentCardFragment.DEFAULT_VALUE;
                        FormBinding cardFormBinding = paymentFragment.binding;
                        boolean isFormValid;
                        if (String.valueOf(((TextInputEditText) cardFormBinding.holderNameText).getText()).length() == 0) {
                            ((TextInputEditText) cardFormBinding.holderNameText).setError(paymentFragment.getString(2131952092));
                            isFormValid = false;
                        } else if (!((MasterPassEditText) cardFormBinding.cardNumberText).validate()) {
                            ((MasterPassEditText) cardFormBinding.cardNumberText).setError(paymentFragment.getString(2131951711));
                            isFormValid = false;
                        } else if (!((MasterPassEditText) cardFormBinding.cvvInputText).validate()) {
                            ((MasterPassEditText) cardFormBinding.cvvInputText).setError(paymentFragment.getString(2131951769));
                            isFormValid = false;
                        } else if (String.valueOf(((TextInputEditText) cardFormBinding.expiryDateText).getText()).length() != 5) {
                            ((TextInputEditText) cardFormBinding.expiryDateText).setError(paymentFragment.getString(2131952267));
                            isFormValid = false;
                        } else if (((MaterialCheckBox) cardFormBinding.checkBoxMasterpass).isChecked()) {
                            isFormValid = true;
                        } else {
                            View termsError = cardFormBinding.textCheckboxBottomError;
                            termsError.setVisibility(View.VISIBLE);
                            isFormValid = false;
                        }

                        // The expiry text is exactly 5 characters here; split at "/", the first
                        // part becomes the month and the second the year, each parsed with
                        // Integer.parseInt.
                        if (isFormValid) {
                            FormBinding expiryBinding = paymentFragment.binding;
                            // split the expiry date at "/"
                            String[] valuesList = (String[]) kotlin.text.StringsKt.split(String.valueOf(((TextInputEditText) expiryBinding.expiryDateText).getText()),
                                    new String[]{"/"}, false, 0).toArray(new String[0]);
                            String stringMonth = valuesList[0];
                            String stringYear = valuesList[1];

                            final String cardAlias = String.valueOf(((TextInputEditText) expiryBinding.holderNameText).getText());
                            final PaymentCardViewModel viewModel3 = (PaymentCardViewModel) paymentFragment.viewModel.getValue();
                            MasterPassEditText cardNumberText = (MasterPassEditText) expiryBinding.cardNumberText;
                            // Text around the slash that is not a number makes parseInt throw
                            // NumberFormatException, and a text with no slash leaves valuesList[1]
                            // out of range.
                            final int month = Integer.parseInt(stringMonth);
                            final int year = Integer.parseInt(stringYear);
                            final String cardFamilyName = "";
                            MasterPassEditText cardCvvText = (MasterPassEditText) expiryBinding.cvvInputText;
                            MaterialCheckBox masterpassCheckBox = (MaterialCheckBox) expiryBinding.checkBoxMasterpass;
                            // The card number and CVV are passed as their MasterPassEditText
                            // views, not as text, together with the checkbox; the job runs on the
                            // dispatcher the view model supplies, not on Dispatchers.getIO().
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel3), viewModel3.dispatcher.get(), new RegisterCardContinuation(viewModel3, cardNumberText, month, year, cardAlias, cardFamilyName, cardCvvText, masterpassCheckBox, null), 2);
                            return;
                        }
                        return;
                    // Swaps the trip's start and destination, then requests a new route; nothing
                    // happens unless both fromText and toText already hold a value.
                    case 20:
                        TripPlannerActivity tripPlannerActivity = (TripPlannerActivity)this.target;
                        int tripCode = TripPlannerActivity.DEFAULT_VALUE;
                        if (tripPlannerActivity.getViewModel().fromText.getValue() != null && tripPlannerActivity.getViewModel().toText.getValue() != null) {
                            // hasPendingSearch stays true while both inputs and both view model
                            // values are rewritten, and is set back to false just before
                            // requestRoute.
                            tripPlannerActivity.hasPendingSearch = true;
                            // The from text is saved before fromInput is overwritten; otherwise
                            // both inputs would end up with the destination text.
                            Editable fromEditable = tripPlannerActivity.getBinding().fromInput.getText();
                            tripPlannerActivity.getBinding().fromInput.setText(tripPlannerActivity.getBinding().toInput.getText());
                            tripPlannerActivity.getBinding().toInput.setText(fromEditable);
                            // Both results are read before either is written, so "from A to B"
                            // becomes "from B to A" and is not lost by overwriting one value
                            // first.
                            SearchPoiResponse.GetSearchPoiResult fromResult = (SearchPoiResponse.GetSearchPoiResult)tripPlannerActivity.getViewModel().fromText.getValue();
                            SearchPoiResponse.GetSearchPoiResult toResult = (SearchPoiResponse.GetSearchPoiResult)tripPlannerActivity.getViewModel().toText.getValue();
                            if (toResult != null) {
                                TripPlannerViewModel plannerViewModel = tripPlannerActivity.getViewModel();
                                plannerViewModel.fromText.setValue(toResult);
                            }
                            if (fromResult != null) {
                                TripPlannerViewModel plannerViewModel2 = tripPlannerActivity.getViewModel();
                                plannerViewModel2.toText.setValue(fromResult);
                            }
                            tripPlannerActivity.hasPendingSearch = false;
                            tripPlannerActivity.requestRoute();
                            return;
                        }
                        return;
                    case 21:
                        PlanTypeSheet planTypeSheet = (PlanTypeSheet)this.target;
                        int sheetCode = PlanTypeSheet.DEFAULT_VALUE;
                        PlanTypeSheet.OnTypeSelectedListener onTimeItemClickListener = planTypeSheet.onTimeItemClickListener;
                        // The sheet reports its selection by passing the fixed type value 2 to its
                        // listener, which handles what follows.
                        onTimeItemClickListener.onTypeSelected(2);
                        return;
                    // Shows a date picker for the registration form and listens for its result
                    // under the "result_date_picker_date" key.
                    case 22:
                        RegisterActivity activity = (RegisterActivity)this.target;
                        int r = RegisterActivity.DEFAULT_VALUE;
                        DatePickerFragment datePickerFragment = new DatePickerFragment();
                        // The activity is the lifecycle owner of the result listener, so the
                        // listener is removed when the activity is destroyed; registering it again
                        // replaces the previous listener for the same key.
                        activity.getSupportFragmentManager().setFragmentResultListener("result_date_picker_date", activity, new androidx.biometric.j_2(4, activity));
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        DatePickerFragment.showDatePicker(datePickerFragment, supportFragmentManager);
                        return;
                    // Builds the MainActivity Intent with the fragment's activity as context, but
                    // launches it through the fragment's host activity via ActivityLauncher.
                    case 23:
                        int returnCode = CardsReturnFragment.DEFAULT_VALUE;
                        Intent mainIntent = new Intent(((CardsReturnFragment)this.target).getActivity(), MainActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        mainIntent.addFlags(268468224);
                        ActivityLauncher.start(((CardsReturnFragment)this.target).getHostActivity(), mainIntent);
                        return;
                    // Clears all search history by launching RemoveAllHistoryTask on the IO
                    // dispatcher in the list view model's scope; the list screen itself is not
                    // changed here.
                    case 24:
                        int activity2 = RouteAndStationsListActivity.DEFAULT_FILTER;
                        RouteAndStationListViewModel viewModel4 = ((RouteAndStationsListActivity)this.target).getViewModel();
                        CoroutineScope historyScope = ViewModelKt.getViewModelScope(viewModel4);
                        CoroutineBuilders.launch(historyScope, Dispatchers.getIO(), new RemoveAllHistoryTask(viewModel4, null), 2);
                        return;
                    // Leaves the focused-route state on the station map and shows every station
                    // again.
                    case 25:
                        StationMapActivity stationMapActivity = (StationMapActivity)this.target;
                        int STATION_MAP_VM_COUNT = StationMapActivity.DEFAULT_INDEX;
                        StationMapViewModel viewModel5 = stationMapActivity.getViewModel();
                        // No dispatcher is passed here, unlike the other launches that pass
                        // Dispatchers.getIO(), and the last argument is 3 instead of 2.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel5), null, new UnFocusRouteContinuation(viewModel5, null), 3);
                        AppCompatImageButton clearButton = stationMapActivity.getBinding().clearButton;
                        ViewUtils.hide(clearButton);
                        // stationName is cleared before refreshStations runs, so the refresh is
                        // done with no station selected.
                        stationMapActivity.stationName = null;
                        stationMapActivity.refreshStations();
                        // Every marker in the activity's list is made visible again, including any
                        // hidden while a route was focused.
                        for (com.google.android.gms.maps.model.Marker marker : stationMapActivity.markers) {
                            marker.setVisible(true);
                        }
                        return;
                    default:
                        return;
            }
        }
    }
}
