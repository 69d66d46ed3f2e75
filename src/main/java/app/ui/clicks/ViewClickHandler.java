/*
 * Routes clicks from many screens through one listener class: each instance pairs an integer
 * action code with the object the click acts on, and onClick casts that object to the type the
 * code expects and runs the matching step. These steps start activities, finish or pop screens,
 * forward to listeners on dialogs and adapters, validate and submit a form, and launch view-model
 * coroutines. The handler holds no state beyond its two final fields. A target of the wrong type
 * for its code fails with a ClassCastException only when clicked, and any code outside 0 to 24
 * falls to the last branch.
 */
package app.ui.clicks;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.biometric.k;
import androidx.biometric.m_2;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.addcard.DashboardFragment;
import app.ui.actionsheet.CardOptionsDialog;
import app.transcode.CoroutineBuilders;
import app.belvetec.LoadMelveRiaBlock;
import ui.dealers.MelveRiaBottomSheet;
import app.dialog.VisaOrSubsDetailDialog;
import app.forgotpassword.CustomerServiceFragment;
import app.fragments.ExpressConsentFragment;
import app.helpers.BaseActivity;
import app.home.AlarmsFragment;
import mycards.MyCardsFragment;
import app.paymentcards.flow.CardListAdapter;
import app.paymentcards.flow.SelectPaymentCardFragment;
import app.permission.CommunicationPermissionFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import types.RouteDirection;
import app.routesearch.coroutines.RouteSearchFragment;
import app.text.StringUtils;

import com.brinelio.burulas.data.network.model.lostandfound.LostAndFoundRequest;
import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;
import com.brinelio.burulas.data.network.model.topupdealers.type.MelveRiaTypeModel;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.addcard.AddCardActivity;
import com.brinelio.burulas.ui.balancetransfer.BalanceTransferActivity;
import com.brinelio.burulas.ui.contactus.ContactUsActivity;
import com.brinelio.burulas.ui.melveria.DealerCenterViewModel;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.brinelio.burulas.ui.favorites.FavoritesActivity;
import com.brinelio.burulas.ui.language.LanguageActivity;
import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.lostandfound.LostAndFoundActivity;
import com.brinelio.burulas.ui.lostandfound.LostAndFoundViewModel;
import com.brinelio.burulas.ui.lostandfound.SendFormCoroutine;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.veltemex.VelteMexActivity;
import com.brinelio.burulas.ui.paymentcards.MasterpassConfirmationDialog;
import com.brinelio.burulas.ui.register.RegisterActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.map.RouteMapActivity;
import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel;
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity;
import com.brinelio.burulas.ui.splash.SplashActivity;
import com.brinelio.burulas.ui.station.map.StationMapActivity;
import com.brinelio.burulas.utils.helpers.PhoneHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; codes 0 to 24 have their own cases and every other value runs
     * the default branch.
     */
    public final int action;
    /**
     * The object each branch acts on; its runtime type must match the one the chosen branch casts
     * to, or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Both values are fixed here, so one instance always performs the same step on the same
     * object.
     */
    public ViewClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Read once so that each branch casts the same reference to its own expected type.
        Object receiver = this.target;
        switch (this.action) {
            case 0:
                AccountActivity accountActivity = (AccountActivity) receiver;
                // startIfResumed is used so the contact screen is opened from the account screen
                // only while that activity is resumed.
                BaseActivity.startIfResumed(accountActivity, new Intent(accountActivity, ContactUsActivity.class));
                break;

            case 1:
                AddCardActivity addCardActivity = (AddCardActivity) receiver;
                addCardActivity.finish();
                break;

            case 2:
                DashboardFragment dashboardFragment = (DashboardFragment) receiver;
                // MainActivity is built from the fragment's host activity, and the flags set next
                // make it the root of a fresh task.
                Intent intent = new Intent(dashboardFragment.getActivity(), MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(268468224);
                // Tells MainActivity to open its cards fragment once it starts.
                intent.putExtra("intent_cards_fragment_open", true);
                // The two resource ids give the enter and exit animations passed with the start
                // below.
                ActivityOptions makeCustomAnimation = ActivityOptions.makeCustomAnimation(dashboardFragment.getContext(), 2130771981, 2130771982);
                BaseActivity requireBaseActivity = dashboardFragment.requireBaseActivity();
                // The launch goes through the base activity so the animation options travel with
                // the intent and the start only happens while resumed.
                requireBaseActivity.startActivityIfResumedWithOptions(intent, makeCustomAnimation);
                break;

            case 3:
                BalanceTransferActivity balanceTransferActivity = (BalanceTransferActivity) receiver;
                // Going through the dispatcher runs any registered back callbacks instead of
                // finishing the activity directly.
                balanceTransferActivity.getOnBackPressedDispatcher().onBackPressed();
                break;

            case 4:
                CardOptionsDialog cardOptionsDialog = (CardOptionsDialog) receiver;
                CardOptionsDialog.CardOptionsClickListener cardOptionsClickListener = cardOptionsDialog.listener;
                // The listener is a late-initialised property; if it was never set, the click
                // raises an uninitialised-property error naming onCardOptionsClickListener instead
                // of calling onReject.
                if (cardOptionsClickListener != null) {
                    cardOptionsClickListener.onReject();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onCardOptionsClickListener");
                    throw null;
                }
                break;

            case 5:
                ContactUsActivity contactUsActivity = (ContactUsActivity) receiver;
                // A result other than 0 (PERMISSION_GRANTED) means CALL_PHONE is not held, so the
                // call is not placed on this click; request code 1 is what the activity's
                // permission callback receives.
                if (androidx.core.content.ContextCompat.checkSelfPermission(contactUsActivity, "android.permission.CALL_PHONE") != 0) {
                    ActivityCompat.requestPermissions(contactUsActivity, new String[]{"android.permission.CALL_PHONE"}, 1);
                } else {
                    // ACTION_CALL dials immediately, which is why the permission check above must
                    // pass first.
                    contactUsActivity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:+90 (555) 000 00 00")));
                }
                break;

            case 6:
                MelveRiaActivity melveRiaActivity = (MelveRiaActivity) receiver;
                ArrayList<MelveRiaTypeModel> dealerCenterTypes = melveRiaActivity.dealerCenterTypes;
                MelveRiaBottomSheet melveRiaBottomSheet = melveRiaActivity.filterBottomSheet;
                // A new callback bound to this activity is installed every time the sheet opens,
                // so the sheet reports selections back to this activity.
                k callback = new k(2, melveRiaActivity);
                melveRiaBottomSheet.bottomSheetCallback = callback;
                MelveRiaBottomSheet melveRiaBottomSheet2 = melveRiaActivity.filterBottomSheet;
                // An empty type list is not copied, so the sheet keeps whatever types it already
                // held from an earlier open.
                if (!dealerCenterTypes.isEmpty()) {
                    melveRiaBottomSheet2.dealerTypes = dealerCenterTypes;
                }
                // The tag lets the fragment manager identify the sheet while it is shown.
                melveRiaActivity.filterBottomSheet.show(melveRiaActivity.getSupportFragmentManager(), "DealerCenterFilter");
                break;

            case 7:
                MelveRiaBottomSheet melveRiaBottomSheet3 = (MelveRiaBottomSheet) receiver;
                Collection collection = melveRiaBottomSheet3.dealerTypes;
                // A null or empty type list skips the reload below, but the sheet is still
                // dismissed.
                boolean noTypes = collection == null || collection.isEmpty();
                if (!noTypes) {
                    k selectionCallback = melveRiaBottomSheet3.bottomSheetCallback;
                    if (selectionCallback != null) {
                        ArrayList<MelveRiaTypeModel> selectedTypes = melveRiaBottomSheet3.dealerTypes;
                        // The callback carries the owning activity as its second field; the cast
                        // assumes it was built with a MelveRiaActivity, as in the branch for
                        // action 6.
                        MelveRiaActivity melveRiaActivity2 = (MelveRiaActivity) selectionCallback.b;
                        // The dealer list is reloaded on the view model's scope and handler
                        // context, filtered by the sheet's current types; launch returns at once,
                        // so the dismiss below does not wait for the load.
                        DealerCenterViewModel dealerCenterViewModel = (DealerCenterViewModel) melveRiaActivity2.viewModel.getValue();
                        ArrayList<DealerCenterModel> melveRia = melveRiaActivity2.melveRia;
                        CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(dealerCenterViewModel), dealerCenterViewModel.handlerContext, new LoadMelveRiaBlock(melveRia, dealerCenterViewModel, selectedTypes, null), 2);
                    }
                }
                // Runs on every path, whether or not a reload was started.
                melveRiaBottomSheet3.dismiss();
                break;

            case 8:
                VisaOrSubsDetailDialog visaOrSubsDetailDialog = (VisaOrSubsDetailDialog) receiver;
                VisaOrSubsDetailDialog.ActionListener actionListener = visaOrSubsDetailDialog.listener;
                // The cancel callback is optional; when no listener is set the dialog just closes.
                if (actionListener != null) {
                    actionListener.onCancel();
                }
                visaOrSubsDetailDialog.dismiss();
                break;

            case 9:
                FavoritesActivity favoritesActivity = (FavoritesActivity) receiver;
                BaseActivity.startIfResumed(favoritesActivity, new Intent(favoritesActivity, AccountActivity.class));
                break;

            case 10:
                CustomerServiceFragment customerServiceFragment = (CustomerServiceFragment) receiver;
                // The number is read from remote config on each click, so a changed config value
                // is used without an app update.
                String string = FirebaseRemoteConfig.getInstance().getString("customer_service_phone_number");
                // ACTION_DIAL only opens the dialer with the number filled in, so, unlike the call
                // in action 5, no CALL_PHONE permission is checked here.
                Intent intent2 = new Intent("android.intent.action.DIAL");
                intent2.setData(Uri.parse("tel:" + string));
                customerServiceFragment.startActivity(intent2);
                break;

            case 11:
                ExpressConsentFragment expressConsentFragment = (ExpressConsentFragment) receiver;
                // Pops the parent manager's back stack, returning to the screen beneath this
                // fragment.
                expressConsentFragment.getParentFragmentManager().popBackStack();
                break;

            case 12:
                AlarmsFragment alarmsFragment = (AlarmsFragment) receiver;
                alarmsFragment.startActivity(new Intent(alarmsFragment.getContext(), RouteAndStationsListActivity.class));
                break;

            case 13:
                LanguageActivity languageActivity = (LanguageActivity) receiver;
                // Marks the selection in the activity state before showing the indicator; 0 is
                // View.VISIBLE.
                languageActivity.setTurkishSelected(true);
                languageActivity.getBinding().selectionIndicator.setVisibility(0);
                break;

            case 14:
                LoginActivity loginActivity = (LoginActivity) receiver;
                Intent intent3 = new Intent(loginActivity, MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent3.addFlags(268468224);
                // Starting MainActivity in a cleared task and then finishing this activity leaves
                // no login screen to return to with back.
                BaseActivity.startIfResumed(loginActivity, intent3);
                loginActivity.finish();
                break;

            case 15:
                LostAndFoundActivity lostAndFoundActivity = (LostAndFoundActivity) receiver;
                // Stays false unless every check below passes; the checks stop at the first
                // failure, so one click shows at most one field error.
                boolean isFormValid = false;
                CharSequence text = lostAndFoundActivity.getBinding().nameInput.getText();
                // Validation order is name, surname, phone presence, phone format, email, then
                // description; for example a filled name with an empty surname sets only the
                // surname error.
                boolean nameEmpty = text == null || text.length() == 0;
                if (nameEmpty) {
                    lostAndFoundActivity.getBinding().nameLayout.setError(lostAndFoundActivity.getString(2131951794));
                } else {
                    CharSequence text2 = lostAndFoundActivity.getBinding().surnameInput.getText();
                    boolean surnameEmpty = text2 == null || text2.length() == 0;
                    if (surnameEmpty) {
                        lostAndFoundActivity.getBinding().surnameLayout.setError(lostAndFoundActivity.getString(2131951797));
                    } else {
                        CharSequence text3 = lostAndFoundActivity.getBinding().phoneInput.getText();
                        boolean phoneEmpty = text3 == null || text3.length() == 0;
                        if (phoneEmpty) {
                            // Error display is switched on for the phone layout before the text is
                            // set, which the other layouts do not do.
                            lostAndFoundActivity.getBinding().phoneLayout.setErrorEnabled(true);
                            lostAndFoundActivity.getBinding().phoneLayout.setError(lostAndFoundActivity.getString(2131951796));
                        } else {
                            // Only the digits are checked, so spaces, brackets or dashes typed in
                            // the field do not make the number invalid.
                            if (PhoneHelper.INSTANCE.isPhoneValid(StringUtils.digitsOnly(String.valueOf(lostAndFoundActivity.getBinding().phoneInput.getText())))) {
                                String emailText = String.valueOf(lostAndFoundActivity.getBinding().emailInput.getText());
                                boolean emailValid = emailText.length() > 0 && !kotlin.text.StringsKt.isBlank(emailText)
                                        && Patterns.EMAIL_ADDRESS.matcher(emailText).matches();
                                if (!emailValid) {
                                    lostAndFoundActivity.getBinding().emailLayout.setError(lostAndFoundActivity.getString(2131951798));
                                } else {
                                    CharSequence text4 = lostAndFoundActivity.getBinding().descriptionInput.getText();
                                    boolean descriptionEmpty = text4 == null || text4.length() == 0;
                                    if (descriptionEmpty) {
                                        lostAndFoundActivity.getBinding().descriptionLayout.setError(lostAndFoundActivity.getString(2131951793));
                                    } else {
                                        isFormValid = true;
                                    }
                                }
                            } else {
                                // Reached when the phone field has text but its digits fail the
                                // format check.
                                lostAndFoundActivity.getBinding().phoneLayout.setError(lostAndFoundActivity.getString(2131951799));
                            }
                        }
                    }
                }
                // The form is read again from the inputs rather than reused from the checks above,
                // and the phone is stored in its formatted form.
                if (isFormValid) {
                    String name = String.valueOf(lostAndFoundActivity.getBinding().nameInput.getText());
                    String surname = String.valueOf(lostAndFoundActivity.getBinding().surnameInput.getText());
                    String email = String.valueOf(lostAndFoundActivity.getBinding().emailInput.getText());
                    String phone = String.valueOf(lostAndFoundActivity.getBinding().phoneInput.getText());
                    String description = String.valueOf(lostAndFoundActivity.getBinding().descriptionInput.getText());
                    LostAndFoundViewModel lostAndFoundViewModel = (LostAndFoundViewModel) lostAndFoundActivity.viewModel.getValue();
                    String formattedPhoneNumber = PhoneHelper.INSTANCE.getFormattedPhoneNumber(phone);
                    // The request is stored on the view model before the coroutine starts, because
                    // SendFormCoroutine is given only the view model.
                    lostAndFoundViewModel.request = new LostAndFoundRequest(name, surname, formattedPhoneNumber, email, description);
                    // Sending runs on the IO dispatcher in the view-model scope, so it outlives
                    // this click but not the view model.
                    CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(lostAndFoundViewModel), kotlinx.coroutines.Dispatchers.getIO(), new SendFormCoroutine(lostAndFoundViewModel), 2);
                    break;
                }
                break;

            case 16:
                CommunicationPermissionFragment communicationPermissionFragment = (CommunicationPermissionFragment) receiver;
                // The first toggle is set off and save controls are shown so the change can be
                // saved.
                communicationPermissionFragment.updateFirstToggle(Boolean.FALSE);
                communicationPermissionFragment.showSaveControls();
                break;

            case 17:
                VelteMexActivity velteMexActivity = (VelteMexActivity) receiver;
                Intent intent4 = new Intent(velteMexActivity, SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent4.setFlags(335544320);
                BaseActivity.startIfResumed(velteMexActivity, intent4);
                break;

            case 18:
                MasterpassConfirmationDialog masterpassConfirmationDialog = (MasterpassConfirmationDialog) receiver;
                MasterpassConfirmationDialog.ConfirmationListener confirmationListener = masterpassConfirmationDialog.listener;
                // onConfirm runs only when a listener is set; the dialog is dismissed either way.
                if (confirmationListener != null) {
                    confirmationListener.onConfirm();
                }
                masterpassConfirmationDialog.dismiss();
                break;

            case 19:
                SelectPaymentCardFragment selectPaymentCardFragment = (SelectPaymentCardFragment) receiver;
                selectPaymentCardFragment.openCardSelection();
                break;

            case 20:
                CardListAdapter cardListAdapter = (CardListAdapter) receiver;
                // The adapter's listener is called with no null check, so it must be set before
                // the view is clickable.
                cardListAdapter.listener.onClick();
                break;

            case 21:
                RegisterActivity registerActivity = (RegisterActivity) receiver;
                registerActivity.finish();
                break;

            case 22:
                RouteDetailActivity routeDetailActivity = (RouteDetailActivity) receiver;
                // routeModel is late-initialised; if it is unset, the click raises an
                // uninitialised-property error instead of opening the map.
                RouteModel routeModel = routeDetailActivity.routeModel;
                if (routeModel != null) {
                    // When the view model has no usable direction code, StringUtils.orDefault
                    // falls back to the forward direction's value, so the map always gets a
                    // direction.
                    String formatDirection = StringUtils.orDefault(routeDetailActivity.getViewModel().directionCode, RouteDirection.FORWARD.value);
                    Intent intent5 = new Intent(routeDetailActivity, RouteMapActivity.class);
                    intent5.putExtra("route_map_activity_intent_route_model", routeModel);
                    intent5.putExtra("route_map_activity_last_shown_direction", formatDirection);
                    BaseActivity.startIfResumed(routeDetailActivity, intent5);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("routeModel");
                    throw null;
                }
            case 23:
                RouteSearchFragment routeSearchFragment = (RouteSearchFragment) receiver;
                FragmentActivity activity = routeSearchFragment.getActivity();
                FragmentManager supportFragmentManager;
                // The "routes_filters_selected" result is posted only when the fragment is still
                // attached to an activity; the search below still runs when it is not.
                if (!(activity == null || (supportFragmentManager = activity.getSupportFragmentManager()) == null)) {
                    supportFragmentManager.setFragmentResult("routes_filters_selected", Bundle.EMPTY);
                }
                RouteSearchViewModel routeSearchViewModel = (RouteSearchViewModel) routeSearchFragment.viewModel.getValue();
                ArrayList routeTypes = routeSearchFragment.routeTypes;
                ArrayList<Integer> vehicleTypes = new ArrayList<>();
                // Collects the type ids of active route types; for example types 1 active, 2
                // inactive and 3 active give [1, 3].
                Iterator it = routeTypes.iterator();
                while (it.hasNext()) {
                    RouteTypeModel routeTypeModel = (RouteTypeModel) it.next();
                    if (routeTypeModel.getActive()) {
                        vehicleTypes.add(Integer.valueOf(routeTypeModel.getTypeId()));
                    }
                }
                // The vehicle filter is replaced on every click, even when no search follows.
                routeSearchViewModel.searchRequest.setVehicleTypes(vehicleTypes);
                // A search starts only when the query text is longer than one character: "ab"
                // searches, "a" only updates the filter.
                if (String.valueOf(routeSearchViewModel.searchRequest.getQueryParam()).length() > 1) {
                    routeSearchViewModel.searchRoute();
                    break;
                }
                break;

            case 24:
                StationMapActivity stationMapActivity = (StationMapActivity) receiver;
                // Location permission is requested with a callback bound to this activity, which
                // handles the outcome.
                stationMapActivity.requestLocationPermission(new m_2(9, stationMapActivity));
                break;

            default:
                MyCardsFragment myCardsFragment = (MyCardsFragment) receiver;
                // The result under "REQUEST_KEY_MY_CARDS" is set before the fragment is removed,
                // so a listener on the parent manager receives it as the screen closes.
                myCardsFragment.getParentFragmentManager().setFragmentResult("REQUEST_KEY_MY_CARDS", new Bundle());
                FragmentManager parentFragmentManager = myCardsFragment.getParentFragmentManager();
                // commit schedules the removal, so the fragment is removed after this click
                // handler returns, not immediately.
                parentFragmentManager.beginTransaction().remove(myCardsFragment).commit();
                break;
        }
    }
}
