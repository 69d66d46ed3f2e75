/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs an action
 * index with a target object, and onClick passes that target to a static helper chosen by the
 * index. Each helper casts the target to the one screen, fragment, dialog or adapter type it
 * expects, so an index paired with a target of another type fails with a ClassCastException only
 * when the view is clicked. The helpers start activities, finish or step back from screens,
 * dismiss dialogs, open bottom sheets, or launch coroutines in a view model's scope on the IO
 * dispatcher. Nothing is kept between clicks beyond the two final fields.
 */
package app.ui.clicks;

import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.l_2;

import com.brinelio.burulas.data.network.model.cards.add.AddCardRequest;
import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.planner.FilteredData;
import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.addcard.AddCardActivity;
import com.brinelio.burulas.ui.addcard.AddCardCoroutine;
import com.brinelio.burulas.ui.addcard.AddCardViewModel;
import com.brinelio.burulas.ui.addcard.AddSomeoneElseCardCoroutine;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import com.brinelio.burulas.ui.balancetransfer.BalanceTransferActivity;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity;
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment;
import com.brinelio.burulas.ui.contactus.ContactUsActivity;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.brinelio.burulas.ui.faq.FaqQuestionActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity;
import com.brinelio.burulas.ui.home.HomeViewModel;
import com.brinelio.burulas.ui.language.LanguageActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.brinelio.burulas.ui.paymentcards.MasterpassConfirmationDialog;
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.brinelio.burulas.ui.paymentcards.PaymentOtpDialog;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.planner.TripPlannerDetailActivity;
import com.brinelio.burulas.ui.profile.ProfileActivity;
import com.brinelio.burulas.ui.profile.ProfileViewModel;
import com.brinelio.burulas.ui.profile.SetUserProfessionCoroutine;
import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.map.RouteMapActivity;
import com.brinelio.burulas.ui.route.schedule.RouteScheduleActivity;
import com.brinelio.burulas.ui.route.schedule.RouteScheduleViewModel;
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.brinelio.burulas.ui.station.map.StationMapActivity;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import app.transcode.CoroutineBuilders;
import app.helpers.BaseActivity;
import app.permission.CommunicationPermissionFragment;
import app.dialog.WebViewDialog;
import app.fragments.ShowWebViewFragment;
import app.addcard.DashboardFragment;
import app.home.AlarmsFragment;
import app.home.GetNearStationsCoroutine;
import app.home.NearStationAdapter;
import app.planner.ui.FilterPlanSheet;
import ui.planner.flow.FilterListener;
import app.station.map.MapTypeSelector;
import app.station.map.MapTypeSheet;
import com.google.android.gms.maps.GoogleMap;
import app.ui.binding.FormBinding;
import app.belvetec.MelveRiaResultCallback;
import app.dealers.DismissibleDialog;
import app.ui.actionsheet.CardOptionsDialog;
import views.ViewUtils;
import app.text.StringUtils;
import types.RouteDirection;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Index read by onClick to pick the helper; 0 to 27 have their own cases, and every other
     * value, negatives included, falls to the map style sheet.
     */
    public final int action;
    /**
     * Object the chosen helper casts and acts on; the listener keeps a reference to it for as long
     * as the listener itself is reachable.
     */
    public final Object target;

    /**
     * Neither argument is checked here; a mismatch between action and target type only surfaces at
     * click time.
     */
    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Both fields are copied into locals and each case returns right after its helper, so exactly
     * one helper runs per click; the clicked view is passed along, but none of the helpers reads
     * it.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        // Each action index selects the screen-specific click behaviour for the target.
        switch (action) {
            case 0:
                openLanguage(obj, view);
                return;
            case 1:
                submitCard(obj, view);
                return;
            case 2:
                openMain(obj, view);
                return;
            case 3:
                goBackFromTelteRen(obj, view);
                return;
            case 4:
                openBalanceTransfer(obj, view);
                return;
            case 5:
                openCardInformation(obj, view);
                return;
            case 6:
                notifyCardOptions(obj, view);
                return;
            case 7:
                closeContactUs(obj, view);
                return;
            case 8:
                closeMelveRia(obj, view);
                return;
            case 9:
                navigateToDealer(obj, view);
                return;
            case 10:
                dismissWebViewDialog(obj, view);
                return;
            case 11:
                closeFaqQuestion(obj, view);
                return;
            case 12:
                closeForgotPassword(obj, view);
                return;
            case 13:
                popWebViewFragment(obj, view);
                return;
            case 14:
                refreshNearStations(obj, view);
                return;
            case 15:
                Alarms(obj, view);
                return;
            case 16:
                acceptCommunicationPermission(obj, view);
                return;
            case 17:
                confirmMasterpass(obj, view);
                return;
            case 18:
                closePaymentOtp(obj, view);
                return;
            case 19:
                InterceptButton(obj, view);
                return;
            case 20:
                goBackFromTripDetail(obj, view);
                return;
            case 21:
                saveProfession(obj, view);
                return;
            case 22:
                goBackFromDalraLin(obj, view);
                return;
            case 23:
                openRouteSchedule(obj, view);
                return;
            case 24:
                closeRouteMap(obj, view);
                return;
            case 25:
                switchScheduleDirection(obj, view);
                return;
            case 26:
                closeRouteSearch(obj, view);
                return;
            case 27:
                closeStationDetail(obj, view);
                return;
            // Any index outside 0 to 27 lands here and expects a StationMapActivity target; for
            // example, action 28 and action -1 both open the map style sheet.
            default:
                showMapStyleSheet(obj, view);
                return;
        }
    }

    /**
     * The launch goes through BaseActivity.startIfResumed rather than startActivity directly, as
     * openBalanceTransfer and openRouteSchedule also do.
     */
    private static void openLanguage(Object obj, View view) {
        AccountActivity accountActivity = (AccountActivity) obj;
        Intent intent = new Intent(accountActivity, LanguageActivity.class);
        BaseActivity.startIfResumed(accountActivity, intent);
    }

    /**
     * Validates the add-card form and, when both text fields have content, sends an AddCardRequest
     * from a coroutine on the IO dispatcher; isMine picks AddCardCoroutine for the user's own card
     * and AddSomeoneElseCardCoroutine otherwise.
     */
    private static void submitCard(Object obj, View view) {
        AddCardActivity addCardActivity = (AddCardActivity) obj;
        // Errors from an earlier attempt are cleared on both layouts, and button2, which doubles
        // as the error display, is hidden before the new check.
        TextInputLayout textInputLayout = addCardActivity.getBinding().emailLayout;
        textInputLayout.setError(null);
        TextInputLayout textInputLayout2 = addCardActivity.getBinding().passwordLayout;
        textInputLayout2.setError(null);
        MaterialButton materialButton = addCardActivity.getBinding().button2;
        views.ViewUtils.hide(materialButton);
        // Both card fields must be filled before a request is sent.
        boolean formFilled = true;
        // editText2 is checked first; if it is null or empty, editText1 is never read. Only
        // emptiness is tested here and trimming happens later, so text made only of spaces passes
        // and is sent trimmed to an empty string.
        CharSequence cardNumberText = addCardActivity.getBinding().editText2.getText();
        if (cardNumberText != null && cardNumberText.length() != 0) {
            CharSequence cardNameText = addCardActivity.getBinding().editText1.getText();
            if (cardNameText == null || cardNameText.length() == 0) {
                formFilled = false;
            }
        } else {
            formFilled = false;
        }
        if (formFilled) {
            if (addCardActivity.isMine) {
                AddCardViewModel viewModel = (AddCardViewModel) addCardActivity.viewModel.getValue();
                // The request takes editText1 first and editText2 second, each turned into a
                // String and trimmed; the same construction is repeated in the other branch.
                AddCardRequest addCardRequest = new AddCardRequest(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(addCardActivity.getBinding().editText1.getText())).toString(), kotlin.text.StringsKt.trim((CharSequence) String.valueOf(addCardActivity.getBinding().editText2.getText())).toString());
                // The coroutine runs on the IO dispatcher inside the view model's scope, and the
                // return keeps this branch from falling through to the error display below.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> new AddCardCoroutine(viewModel, addCardRequest).run((kotlin.coroutines.Continuation) continuation), 2);
                return;
            }
            AddCardViewModel viewModel2 = (AddCardViewModel) addCardActivity.viewModel.getValue();
            AddCardRequest addCardRequest2 = new AddCardRequest(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(addCardActivity.getBinding().editText1.getText())).toString(), kotlin.text.StringsKt.trim((CharSequence) String.valueOf(addCardActivity.getBinding().editText2.getText())).toString());
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel2), kotlinx.coroutines.Dispatchers.getIO(), (scope, continuation) -> new AddSomeoneElseCardCoroutine(viewModel2, addCardRequest2).run((kotlin.coroutines.Continuation) continuation), 2);
            return;
        }
        // Reached only when a field is empty: button2 is made visible again and shows a string
        // resource as the error message.
        View errorButton = addCardActivity.getBinding().button2;
        errorButton.setVisibility(0);
        addCardActivity.getBinding().button2.setText(addCardActivity.getString(2131951846));
    }

    /**
     * Opens MainActivity from the dashboard with added intent flags and a custom enter and exit
     * animation pair, started through the host BaseActivity's startActivityIfResumedWithOptions.
     */
    private static void openMain(Object obj, View view) {
        DashboardFragment dashboardFragment = (DashboardFragment) obj;
        Intent intent = new Intent(dashboardFragment.getActivity(), MainActivity.class);
        intent.addFlags(268468224);
        ActivityOptions options = ActivityOptions.makeCustomAnimation(dashboardFragment.getContext(), 2130771981, 2130771982);
        BaseActivity baseActivity = dashboardFragment.getBaseActivity();
        baseActivity.startActivityIfResumedWithOptions(intent, options);
    }

    /**
     * Back goes through the OnBackPressedDispatcher instead of finish, so any registered back
     * callbacks get the event first.
     */
    private static void goBackFromTelteRen(Object obj, final View view) {
        TelteRenActivity telteRenActivity = (TelteRenActivity) obj;
        telteRenActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static void openBalanceTransfer(Object obj, View view) {
        CardActionActivity cardActionActivity = (CardActionActivity) obj;
        Intent intent = new Intent(cardActionActivity, BalanceTransferActivity.class);
        BaseActivity.startIfResumed(cardActionActivity, intent);
    }

    /**
     * The fragment's card travels under the key intent_card_information_result, and the launch
     * uses plain startActivity on the base activity rather than the startIfResumed helpers used
     * elsewhere in this class.
     */
    private static void openCardInformation(Object obj, View view) {
        CardDetailFragment cardDetailFragment = (CardDetailFragment) obj;
        Intent intent = new Intent(cardDetailFragment.getActivity(), CardInformationActivity.class);
        Card card = cardDetailFragment.card;
        intent.putExtra("intent_card_information_result", card);
        cardDetailFragment.getBaseActivity().startActivity(intent);
    }

    /**
     * Only notifies the dialog's listener; the dialog itself is not dismissed here.
     */
    private static void notifyCardOptions(Object obj, View view) {
        CardOptionsDialog cardOptionsDialog = (CardOptionsDialog) obj;
        CardOptionsDialog.CardOptionsClickListener cardOptionsClickListener = cardOptionsDialog.listener;
        cardOptionsClickListener.onConfirm();
    }

    /**
     * Actions 7, 8, 11, 12, 24, 26 and 27 just finish their activity, with no result set.
     */
    private static void closeContactUs(Object obj, View view) {
        ContactUsActivity contactUsActivity = (ContactUsActivity) obj;
        contactUsActivity.finish();
    }

    private static void closeMelveRia(Object obj, View view) {
        MelveRiaActivity melveRiaActivity = (MelveRiaActivity) obj;
        melveRiaActivity.finish();
    }

    /**
     * Opens the dealer's coordinates in the Maps app: latitude and longitude are formatted into a
     * string resource, parsed as a Uri and sent as an ACTION_VIEW intent limited to one package.
     * Nothing happens if the dialog has no dealer or no result callback, and the intent is started
     * from the callback's context, not the dialog's.
     */
    private static void navigateToDealer(Object obj, View view) {
        DismissibleDialog dismissibleDialog = (DismissibleDialog) obj;
        DealerCenterModel dealerCenterModel = dismissibleDialog.dealerCenter;
        if (dealerCenterModel != null) {
            MelveRiaResultCallback melveRiaResultCallback = dismissibleDialog.resultCallback;
            if (melveRiaResultCallback != null) {
                Context context = melveRiaResultCallback.context;
                // Any failure, such as no installed app matching the package-limited intent, is
                // printed and swallowed, so the click then does nothing visible.
                try {
                    String string = context.getString(2131951859, dealerCenterModel.getLatitude(), dealerCenterModel.getLongitude());
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                    intent.setPackage("com.google.android.apps.maps");
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * getDialog can return null when the fragment has no dialog, and dismissal is skipped in that
     * case.
     */
    private static void dismissWebViewDialog(Object obj, View view) {
        WebViewDialog webViewDialog = (WebViewDialog) obj;
        Dialog dialog = webViewDialog.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void closeFaqQuestion(Object obj, View view) {
        FaqQuestionActivity faqQuestionActivity = (FaqQuestionActivity) obj;
        faqQuestionActivity.finish();
    }

    private static void closeForgotPassword(Object obj, View view) {
        ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj;
        forgotPasswordActivity.finish();
    }

    /**
     * popBackStack is asynchronous, so the fragment leaves when the manager next runs its pending
     * transactions, not during this call.
     */
    private static void popWebViewFragment(Object obj, View view) {
        ShowWebViewFragment showWebViewFragment = (ShowWebViewFragment) obj;
        showWebViewFragment.getParentFragmentManager().popBackStack();
    }

    /**
     * Starts the refresh animation on the button and reloads nearby stations through
     * GetNearStationsCoroutine on the IO dispatcher; a tap while an animation is attached is
     * ignored.
     */
    private static void refreshNearStations(Object obj, View view) {
        AlarmsFragment alarmsFragment = (AlarmsFragment) obj;
        FormBinding binding = alarmsFragment.binding;
        // A running animation means a refresh is already in progress.
        boolean idle = ((MaterialButton) binding.passwordLayout).getAnimation() == null;
        if (idle) {
            FormBinding binding2 = alarmsFragment.binding;
            MaterialButton materialButton = (MaterialButton) binding2.passwordLayout;
            Animation animation = alarmsFragment.refreshAnimation;
            materialButton.startAnimation(animation);
            HomeViewModel homeViewModel = alarmsFragment.getHomeViewModel();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlinx.coroutines.Dispatchers.getIO(), new GetNearStationsCoroutine(homeViewModel, null), 2);
        }
    }

    /**
     * Reaches the owning AlarmsFragment through the adapter's listener and starts the
     * near-stations list from it; owner must be an AlarmsFragment or the cast fails.
     */
    private static void Alarms(Object obj, View view) {
        NearStationAdapter nearStationAdapter = (NearStationAdapter) obj;
        AlarmsFragment alarmsFragment = (AlarmsFragment) nearStationAdapter.listener.owner;
        Intent intent = new Intent(alarmsFragment.getContext(), NearStationsActivity.class);
        alarmsFragment.startActivity(intent);
    }

    private static void acceptCommunicationPermission(Object obj, View view) {
        CommunicationPermissionFragment communicationPermissionFragment = (CommunicationPermissionFragment) obj;
        // Turning the first toggle on comes before showing the save controls, so the value is set
        // by the time the controls appear.
        communicationPermissionFragment.updateFirstToggle(Boolean.TRUE);
        communicationPermissionFragment.showSaveControls();
    }

    private static void confirmMasterpass(Object obj, View view) {
        MasterpassConfirmationDialog masterpassConfirmationDialog = (MasterpassConfirmationDialog) obj;
        MasterpassConfirmationDialog.ConfirmationListener confirmationListener = masterpassConfirmationDialog.listener;
        // The cancel button: the listener may be unset; the dialog is dismissed either way.
        if (confirmationListener != null) {
            confirmationListener.onCancel();
        }
        // dismiss runs after onCancel, so the listener acts while the dialog is still showing.
        masterpassConfirmationDialog.dismiss();
    }

    /**
     * When a callback is set, it is cast to l_2 and its field a to MyPaymentCardsActivity, which
     * is finished before the dialog is dismissed; without a callback only the dialog closes.
     */
    private static void closePaymentOtp(Object obj, View view) {
        PaymentOtpDialog paymentOtpDialog = (PaymentOtpDialog) obj;
        PaymentOtpDialog.PaymentOtpCallback paymentOtpCallback = paymentOtpDialog.dismissCallback;
        if (paymentOtpCallback != null) {
            Activity activity = (MyPaymentCardsActivity) ((l_2) paymentOtpCallback).a;
            activity.finish();
        }
        paymentOtpDialog.dismiss();
    }

    /**
     * A fresh FilterListener bound to this activity and the view model's current filteredData are
     * set on the sheet before show, so the sheet has both when it opens; the tag names it in the
     * fragment manager.
     */
    private static void InterceptButton(Object obj, View view) {
        TripPlannerActivity tripPlannerActivity = (TripPlannerActivity) obj;
        FilterPlanSheet filterPlanSheet = tripPlannerActivity.planAdapter;
        FilterListener filterAppliedListener = new FilterListener(tripPlannerActivity);
        filterPlanSheet.listener = filterAppliedListener;
        FilterPlanSheet filterPlanSheet2 = tripPlannerActivity.planAdapter;
        FilteredData filteredData = tripPlannerActivity.getViewModel().filteredData;
        filterPlanSheet2.filteredData = filteredData;
        tripPlannerActivity.planAdapter.show(tripPlannerActivity.getSupportFragmentManager(), "TripPlannerFilterBottomSheetDialog");
    }

    /**
     * Uses the same dispatcher route as goBackFromTelteRen, so back callbacks registered on this
     * screen still run.
     */
    private static void goBackFromTripDetail(Object obj, View view) {
        TripPlannerDetailActivity tripPlannerDetailActivity = (TripPlannerDetailActivity) obj;
        tripPlannerDetailActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Saves the chosen profession only when its id is non-empty; with an empty id the click does
     * nothing.
     */
    private static void saveProfession(Object obj, View view) {
        ProfileActivity profileActivity = (ProfileActivity) obj;
        if (profileActivity.professionRequest.getProfessionId().length() > 0) {
            ProfileViewModel viewModel = (ProfileViewModel) profileActivity.viewModelLazy.getValue();
            String professionId = profileActivity.professionRequest.getProfessionId();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), new SetUserProfessionCoroutine(viewModel, professionId, null), 2);
        }
    }

    /**
     * Back is dispatched rather than finishing directly, matching the other back helpers in this
     * class.
     */
    private static void goBackFromDalraLin(Object obj, View view) {
        DalraLinActivity dalraLinActivity = (DalraLinActivity) obj;
        dalraLinActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Opens the schedule for this route with the route model and the direction to show first; the
     * forward direction value is passed to orDefault as the fallback for the view model's
     * directionCode.
     */
    private static void openRouteSchedule(Object obj, View view) {
        RouteDetailActivity routeDetailActivity = (RouteDetailActivity) obj;
        RouteModel routeModel = routeDetailActivity.routeModel;
        String forward = RouteDirection.FORWARD.value;
        String lastShownDirection = StringUtils.orDefault(routeDetailActivity.getViewModel().directionCode, forward);
        Intent intent = new Intent(routeDetailActivity, RouteScheduleActivity.class);
        intent.putExtra("route_schedule_route_model", routeModel);
        intent.putExtra("route_schedule_last_shown_direction", lastShownDirection);
        BaseActivity.startIfResumed(routeDetailActivity, intent);
    }

    private static void closeRouteMap(Object obj, View view) {
        RouteMapActivity routeMapActivity = (RouteMapActivity) obj;
        routeMapActivity.finish();
    }

    /**
     * Hides the first-station label and icon, flips the direction and reloads schedules for it
     * with the current route and day; any direction other than forward, including null or
     * backward, becomes forward.
     */
    private static void switchScheduleDirection(Object obj, View view) {
        RouteScheduleActivity routeScheduleActivity = (RouteScheduleActivity) obj;
        MaterialTextView materialTextView = routeScheduleActivity.getBinding().firstStationText;
        ViewUtils.setInvisible(materialTextView);
        AppCompatImageView appCompatImageView = routeScheduleActivity.getBinding().firstStationIcon;
        ViewUtils.setInvisible(appCompatImageView);
        RouteScheduleViewModel viewModel = routeScheduleActivity.getViewModel();
        // Toggle between the forward and backward direction.
        RouteDirection routeDirection = RouteDirection.FORWARD;
        if (Objects.equals(viewModel.selectedDirection, routeDirection.value)) {
            routeDirection = RouteDirection.BACKWARD;
        }
        String str = routeDirection.value;
        // The direction is stored before stations are reloaded, so loadFirstStation reads the new
        // direction.
        viewModel.selectedDirection = str;
        viewModel.loadScheduleList(viewModel.routeId, str, viewModel.selectedDay);
        viewModel.loadFirstStation();
    }

    private static void closeRouteSearch(Object obj, View view) {
        RouteSearchActivity routeSearchActivity = (RouteSearchActivity) obj;
        routeSearchActivity.finish();
    }

    private static void closeStationDetail(Object obj, View view) {
        StationDetailActivity stationDetailActivity = (StationDetailActivity) obj;
        stationDetailActivity.finish();
    }

    /**
     * Opens the map-style sheet with a new MapTypeSelector as its listener and isFirstSelected set
     * from the current map type, so the first option starts marked when the map shows the normal
     * style.
     */
    private static void showMapStyleSheet(Object obj, final View view) {
        StationMapActivity stationMapActivity = (StationMapActivity) obj;
        MapTypeSheet mapTypeSheet = stationMapActivity.markerHelper;
        MapTypeSelector mapTypeSelector = new MapTypeSelector(stationMapActivity);
        mapTypeSheet.listener = mapTypeSelector;
        GoogleMap locationUpdater = stationMapActivity.googleMap;
        boolean isNormalMapType;
        // Map type 1 is the normal map style.
        isNormalMapType = locationUpdater.getMapType() == 1;
        // The sheet is configured before show so its first render already reflects the current
        // type; the tag names it in the fragment manager.
        MapTypeSheet mapTypeSheet2 = stationMapActivity.markerHelper;
        mapTypeSheet2.isFirstSelected = isNormalMapType;
        mapTypeSheet2.show(stationMapActivity.getSupportFragmentManager(), "MapStyleBottomSheetDialog");
    }
}
