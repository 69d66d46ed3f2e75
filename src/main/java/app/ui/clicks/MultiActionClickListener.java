/*
 * Runs one of eleven screen actions on a click, chosen by the kind value fixed when the listener
 * is built, with target and argument cast to what that branch needs. The actions are: open the
 * profile or a web view, switch to night theme, request a password reset email, post a face ID
 * permission result, open a near station's detail, or return to the main screen after payment. The
 * others toggle favorite routes or stations, choose the satellite map style, or start a visa
 * purchase. Every branch that talks to a view model launches a coroutine on the IO dispatcher in
 * that view model's scope instead of working on the click thread. The shared locals stationType
 * and i2 are read only by the near station and visa branches.
 */
package app.ui.clicks;

import androidx.lifecycle.ViewModelKt;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.favorites.route.FavoriteRouteRequest;
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest;
import com.brinelio.burulas.data.network.model.nearstation.response.NearStationModel;
import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.brinelio.burulas.data.network.model.visa.VisaResponse;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.contracts.ContractsActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordViewModel;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordWithEmailActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.brinelio.burulas.ui.profile.ProfileActivity;
import com.brinelio.burulas.ui.route.detail.RemoveFavoriteRouteCoroutine;
import com.brinelio.burulas.ui.route.detail.AddFavoriteRouteCoroutine;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailViewModel;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.brinelio.burulas.ui.station.list.StationRoutesListActivity;
import com.brinelio.burulas.ui.station.list.StationRoutesViewModel;
import com.brinelio.burulas.ui.visa.VisaActivity;
import com.brinelio.burulas.ui.visa.VisaViewModel;
import com.brinelio.burulas.ui.visa.VisaPurchaseCoroutine;
import com.google.android.material.button.MaterialButton;
import app.support.Values;

import java.util.Iterator;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import app.ui.binding.ListItemBinding;
import app.ui.binding.EmailFormBinding;
import app.helpers.BaseActivity;
import app.transcode.CoroutineBuilders;
import app.station.ui.NearStationAdapter;
import app.station.map.MapTypeSheet;
import app.station.map.MapStyleListener;
import app.fragments.ShowWebViewFragment;
import app.login.flows.LoginMenuFragment;
import app.forgotpassword.ForgotPasswordWithEmailCoroutine;
import app.route.NavigateToLoginAction;
import app.route.NoOpAction;
import app.station.routes.OpenLoginAction;
import app.station.routes.AddFavoriteAction;
import app.station.routes.RemoveFavoriteAction;
import app.station.routes.StationNoOpAction;
import ui.payment.PaymentSuccessDialogFragment;
import types.AccountSection;
import types.StationType;
import app.common.ViewBindings;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 9 have their own cases and any other value runs the visa purchase.
     */
    public final int kind;
    /**
     * Cast per branch; for kinds 7 and 8 it is a LogonResult that may be null, meaning no
     * signed-in user.
     */
    public final Object target;
    /**
     * Second object for the chosen branch, typically the activity, binding or model the action
     * needs.
     */
    public final Object argument;

    @Override
    public final void onClick(View v) {
        int i = kind;
        // Stays null unless case 5 finds a station type whose id matches the near station; a null
        // type is then put into the StationModel.
        StationTypeModel stationType = null;
        // Go flag for the default visa branch: starts at 1 and drops to 0 when no payment card is
        // selected, which skips the purchase.
        int i2 = 1;
        switch (i) {
            case 0: {
                AccountActivity accountActivity = (AccountActivity) target;
                String phoneNumberText = (String) argument;
                int i3 = AccountActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(accountActivity, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumberText, "$phone");
                // Same verification gate as the bank cards click, but tagged with the PROFILE
                // section, and success opens ProfileActivity.
                if (accountActivity.requiresVerification()) {
                    accountActivity.showVerification(phoneNumberText, AccountSection.PROFILE);
                    return;
                } else {
                    BaseActivity.startIfResumed(accountActivity, new Intent(accountActivity, ProfileActivity.class));
                    return;
                }
            }
            case 1: {
                MaterialButton materialButtonNight = (MaterialButton) target;
                MaterialButton materialButtonDay = (MaterialButton) argument;
                int i4 = AccountActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(materialButtonNight, "$buttonNight");
                Intrinsics.checkNotNullParameter(materialButtonDay, "$buttonDay");
                // Mirror of the day button handler: a checked night button locks itself and sets
                // MODE_NIGHT_YES (2), then the day button is cleared and made toggleable again.
                if (materialButtonNight.isChecked()) {
                    materialButtonNight.setToggleCheckedStateOnClick(false);
                    AppCompatDelegate.setDefaultNightMode(2);
                }
                materialButtonDay.setChecked(false);
                materialButtonDay.setToggleCheckedStateOnClick(true);
                return;
            }
            case 2: {
                FragmentActivity contractsActivity = (ContractsActivity) target;
                String clarificationTextUrl = (String) argument;
                int i5 = ContractsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(contractsActivity, "this$0");
                Intrinsics.checkNotNullParameter(clarificationTextUrl, "$clarificationTextUrl");
                int webViewValue = ShowWebViewFragment.DEFAULT_VALUE;
                FragmentManager supportFragmentManager = contractsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // Uses the same web view fragment as the terms of use, here with the clarification
                // text URL.
                ShowWebViewFragment.ShowWebViewLauncher.show(supportFragmentManager, clarificationTextUrl);
                return;
            }
            case 3: {
                ForgotPasswordWithEmailActivity forgotPasswordWithEmailActivity = (ForgotPasswordWithEmailActivity) target;
                EmailFormBinding emailFormBinding = (EmailFormBinding) argument;
                int i6 = ForgotPasswordWithEmailActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(forgotPasswordWithEmailActivity, "this$0");
                Intrinsics.checkNotNullParameter(emailFormBinding, "$this_with");
                // Only the email input layout is passed for checking, the other inputs are null.
                // If validation fails, the click returns without launching anything.
                if (ViewBindings.validateInputs(forgotPasswordWithEmailActivity, null, null, null, emailFormBinding.emailInputLayout, 55)) {
                    ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) forgotPasswordWithEmailActivity.viewModelLazy.getValue();
                    // The email is read from the activity's own binding, not from the captured
                    // emailFormBinding.
                    EditText editText = forgotPasswordWithEmailActivity.getBinding().emailInputLayout.getEditText();
                    // When the layout has no EditText, String.valueOf receives null and the
                    // request carries the four-letter text "null".
                    String valueOf = String.valueOf(editText != null ? editText.getText() : null);
                    Objects.requireNonNull(viewModel);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // A null session store throws NullPointerException here, before the reset
                    // coroutine is launched.
                    Objects.requireNonNull(viewModel.sessionStore);
                    CoroutineBuilders.launch(scope, Dispatchers.getIO(), new ForgotPasswordWithEmailCoroutine(viewModel, valueOf, null), 2);
                    return;
                }
                return;
            }
            case 4: {
                Bundle bundle = (Bundle) target;
                LoginMenuFragment loginMenuFragment = (LoginMenuFragment) argument;
                int i7 = LoginMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bundle, "$bundle");
                Intrinsics.checkNotNullParameter(loginMenuFragment, "this$0");
                // Stores 4 under the face ID key, then sends the whole bundle as a fragment result
                // under that same key.
                bundle.putInt("com.brinelio.burulas.ui.permission.ask_faceid_permission", 4);
                CoroutineBuilders.sendFragmentResult(bundle, loginMenuFragment, "com.brinelio.burulas.ui.permission.ask_faceid_permission");
                return;
            }
            case 5: {
                NearStationAdapter nearStationAdapter = (NearStationAdapter) target;
                NearStationModel nearStationModel = (NearStationModel) argument;
                Intrinsics.checkNotNullParameter(nearStationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(nearStationModel, "$station");
                Iterator<StationTypeModel> it = nearStationAdapter.stationTypes.iterator();
                // The last type with a matching id is used
                while (it.hasNext()) {
                    StationTypeModel next = it.next();
                    if (next.getTypeId() == nearStationModel.getTypeId()) {
                        StationType type = next.getDescription();
                        // Every type with a matching id goes through this switch. A match whose
                        // description is not bus, subway or tram throws
                        // NoWhenBranchMatchedException, even after a valid match. With no match at
                        // all, stationType stays null.
                        switch (type) {
                            case BUS_STATION:
                            case SUBWAY_STATION:
                            case TRAM_STATION:
                                stationType = next;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                // Turns the near station into a full StationModel, copying id, description, type
                // id, coordinates and routes, and adds the resolved type.
                StationModel stationModel = new StationModel(nearStationModel.getStationId(), nearStationModel.getDescription(), nearStationModel.getTypeId(), nearStationModel.getLatitude(), nearStationModel.getLongitude(), nearStationModel.getStationRoutes(), stationType);
                // The detail screen is started from the NearStationsActivity held by the adapter's
                // listener, not from the clicked view's context.
                NearStationsActivity nearStationsActivity = nearStationAdapter.listener.activity;
                int i8 = NearStationsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(nearStationsActivity, "this$0");
                Intent intent = new Intent(nearStationsActivity, StationDetailActivity.class);
                // StationDetailActivity receives the model under this extra key; the key must
                // match what that screen reads.
                intent.putExtra("station.detail.intent.station.model", stationModel);
                BaseActivity.startIfResumed(nearStationsActivity, intent);
                return;
            }
            case 6: {
                Fragment fragment = (PaymentSuccessDialogFragment) target;
                BaseActivity activity = (BaseActivity) argument;
                int i9 = PaymentSuccessDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Sets the fade-in and fade-out animations used for the transition to the main
                // screen.
                ActivityOptions animBundle = ActivityOptions.makeCustomAnimation(fragment.getContext(), R.anim.fade_in, R.anim.fade_out);
                Context requireContext = fragment.requireContext();
                Intent intent2 = new Intent(requireContext, MainActivity.class);
                // NEW_TASK with CLEAR_TOP removes any activities above an existing MainActivity in
                // the task. The boolean extra asks MainActivity to open its cards fragment.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("intent_cards_fragment_open", true);
                Intrinsics.checkNotNullExpressionValue(animBundle, "animBundle");
                // Started through the host activity passed in as argument, not through the dialog
                // fragment.
                activity.startActivityIfResumedWithOptions(intent2, animBundle);
                return;
            }
            case 7: {
                LogonResult logonResult = (LogonResult) target;
                RouteDetailActivity routeDetailActivity = (RouteDetailActivity) argument;
                int i10 = RouteDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(routeDetailActivity, "this$0");
                // Route version of the favorite toggle. A null LogonResult shows the login dialog
                // with NavigateToLoginAction. Otherwise the route number is sent as a remove
                // request when isFavorite is set, and as an add request when it is not.
                if (logonResult != null) {
                    if (routeDetailActivity.isFavorite) {
                        RouteDetailViewModel viewModel = routeDetailActivity.getViewModel();
                        RouteModel routeModel = routeDetailActivity.routeModel;
                        // An unset routeModel throws UninitializedPropertyAccessException instead
                        // of sending a request; the add branch below has the same rule.
                        if (routeModel != null) {
                            FavoriteRouteRequest request = new FavoriteRouteRequest(routeModel.getRouteNo());
                            Objects.requireNonNull(viewModel);
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new RemoveFavoriteRouteCoroutine(viewModel, request, null), 2);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("routeModel");
                            throw null;
                        }
                    } else {
                        RouteDetailViewModel viewModel = routeDetailActivity.getViewModel();
                        RouteModel routeModel2 = routeDetailActivity.routeModel;
                        if (routeModel2 != null) {
                            FavoriteRouteRequest request = new FavoriteRouteRequest(routeModel2.getRouteNo());
                            Objects.requireNonNull(viewModel);
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new AddFavoriteRouteCoroutine(viewModel, request, null), 2);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("routeModel");
                            throw null;
                        }
                    }
                } else {
                    String string = routeDetailActivity.getString(R.string.attention);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.attention)");
                    String string2 = routeDetailActivity.getString(R.string.favorites_login_alert);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.favorites_login_alert)");
                    String string3 = routeDetailActivity.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.yes)");
                    routeDetailActivity.showGpsDialog(string, string2, string3, new NavigateToLoginAction(routeDetailActivity), NoOpAction.instance);
                    return;
                }
            }
            case 8: {
                LogonResult logonResult2 = (LogonResult) target;
                StationRoutesListActivity stationRoutesListActivity = (StationRoutesListActivity) argument;
                int i11 = StationRoutesListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stationRoutesListActivity, "this$0");
                // Station routes list version of the favorite toggle. The favorite field decides
                // remove or add for the station id. The no-login dialog uses OpenLoginAction and
                // StationNoOpAction.
                if (logonResult2 != null) {
                    if (stationRoutesListActivity.favorite) {
                        StationRoutesViewModel viewModel2 = stationRoutesListActivity.getViewModel();
                        StationModel stationModel2 = stationRoutesListActivity.stationModel;
                        // The station model must already be set on the activity; otherwise
                        // UninitializedPropertyAccessException is thrown, as in the add branch
                        // below.
                        if (stationModel2 != null) {
                            FavoriteStationRequest request = new FavoriteStationRequest(stationModel2.getStationId());
                            Objects.requireNonNull(viewModel2);
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), new RemoveFavoriteAction(viewModel2, request, null), 2);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                            throw null;
                        }
                    } else {
                        StationRoutesViewModel viewModel3 = stationRoutesListActivity.getViewModel();
                        StationModel stationModel3 = stationRoutesListActivity.stationModel;
                        if (stationModel3 != null) {
                            FavoriteStationRequest request = new FavoriteStationRequest(stationModel3.getStationId());
                            Objects.requireNonNull(viewModel3);
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getIO(), new AddFavoriteAction(viewModel3, request, null), 2);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                            throw null;
                        }
                    }
                } else {
                    String string4 = stationRoutesListActivity.getString(R.string.attention);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.attention)");
                    String string5 = stationRoutesListActivity.getString(R.string.favorites_login_alert);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.favorites_login_alert)");
                    String string6 = stationRoutesListActivity.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.yes)");
                    stationRoutesListActivity.showGpsDialog(string4, string5, string6, new OpenLoginAction(stationRoutesListActivity), StationNoOpAction.INSTANCE);
                    return;
                }
            }
            case 9: {
                MapTypeSheet mapTypeSheet = (MapTypeSheet) target;
                ListItemBinding listItemBinding = (ListItemBinding) argument;
                int i12 = MapTypeSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapTypeSheet, "this$0");
                Intrinsics.checkNotNullParameter(listItemBinding, "$this_with");
                // Counterpart of the normal style click: clears the footer button, checks the
                // content button, reports satellite and dismisses. Without a listener the click is
                // ignored.
                if (mapTypeSheet.listener != null) {
                    MaterialButton materialButtonNormalStyle = (MaterialButton) listItemBinding.footer;
                    materialButtonNormalStyle.setChecked(false);
                    MaterialButton materialButtonSatelliteStyle = (MaterialButton) listItemBinding.content;
                    materialButtonSatelliteStyle.setChecked(true);
                    MapStyleListener mapStyleListener = mapTypeSheet.listener;
                    // The second read of the listener guards against it becoming null after the
                    // first check; in that case the branch throws before dismissing.
                    if (mapStyleListener != null) {
                        mapStyleListener.onSatelliteStyleSelected();
                        mapTypeSheet.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mapStyleBottomSheetDialogListener");
                    throw null;
                }
                return;
            }
            default: {
                VisaActivity visaActivity = (VisaActivity) target;
                VisaResponse visaResponse_ = (VisaResponse) argument;
                int i13 = VisaActivity.defaultCode;
                Intrinsics.checkNotNullParameter(visaActivity, "this$0");
                Intrinsics.checkNotNullParameter(visaResponse_, "$visaResponse");
                // A null visaInfo means no payment card is chosen. The user sees a notice with an
                // empty title and the purchase is skipped.
                if (visaActivity.getViewModel().visaInfo == null) {
                    String string7 = visaActivity.getString(R.string.please_select_payment_card);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.please_select_payment_card)");
                    visaActivity.showNotice("", string7);
                    i2 = 0;
                }
                if (i2 != 0) {
                    VisaViewModel viewModel4 = visaActivity.getViewModel();
                    Objects.requireNonNull(viewModel4);
                    Integer visaFee = visaResponse_.getVisaFee();
                    Integer commission = visaResponse_.getCommission();
                    String mifareId = visaResponse_.getMifareId();
                    int intValue = Values.orDefault(0, visaFee);
                    // The total passed on is the sum of the two Values.orDefault(0, ...) results,
                    // worked out before the fee is checked.
                    int intValue2 = Values.orDefault(0, commission) + intValue;
                    // A null fee or a null mifare id ends in IllegalStateException; a null
                    // commission is not checked and is passed to the coroutine as is.
                    if (visaFee == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    } else if (mifareId != null) {
                        // Fee, commission, card id and total go to VisaPurchaseCoroutine, which
                        // runs on IO in the view model's scope.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel4), Dispatchers.getIO(), new VisaPurchaseCoroutine(viewModel4, visaFee, commission, mifareId, intValue2, null), 2);
                        return;
                    } else {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Parameter order differs from field order: the first argument becomes target, the second kind
     * and the third argument.
     */
    public MultiActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
