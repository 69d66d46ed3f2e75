/*
 * Runs one of several unrelated screen actions on a click, picked by the kind value fixed when the
 * listener is built. Each branch casts target and argument to the types it expects and checks them
 * for null before acting. The actions are: open payment cards or ask for verification, switch to
 * the light theme, show the terms of use in a web view, and post a location permission result. The
 * rest are: forward a route station to its adapter's listener, add or remove a favorite station
 * through a view model coroutine, and apply the normal map style. If kind does not match the
 * objects passed in, the click fails with a ClassCastException, not the constructor.
 */
package app.ui.clicks;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.favorites.station.FavoriteStationRequest;
import com.brinelio.burulas.data.network.model.register.LogonResult;
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.contracts.ContractsActivity;
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.brinelio.burulas.ui.route.detail.RouteStationAdapter;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailViewModel;
import com.brinelio.burulas.ui.station.detail.RemoveFavoriteCoroutine;
import com.brinelio.burulas.ui.station.detail.AddFavoriteCoroutine;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import app.ui.binding.ListItemBinding;
import app.helpers.BaseActivity;
import app.transcode.CoroutineBuilders;
import app.fragments.ShowWebViewFragment;
import app.station.map.MapTypeSheet;
import app.station.map.MapStyleListener;
import app.ui.stationdetail.LoginRedirectAction;
import app.ui.stationdetail.NoOpAction;
import types.AccountSection;
import app.permission.LocationPermissionDialog;

public final class AccountActionClickListener implements View.OnClickListener {
    /**
     * Read on every click: 0 to 5 select their own cases and any other value falls through to the
     * normal map style branch.
     */
    public final int kind;
    /**
     * Holds whatever the chosen branch casts first, for example an AccountActivity for kind 0 or a
     * possibly null LogonResult for kind 5.
     */
    public final Object target;
    /**
     * Second object for the chosen branch, such as the phone text, the URL, or the activity that
     * owns the favorite toggle.
     */
    public final Object argument;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AccountActivity accountActivity = (AccountActivity) target;
                String phoneNumberText = (String) argument;
                int i = AccountActivity.DEFAULT_VALUE;
                // Fails fast with a Kotlin null error naming the captured variable if the listener
                // was built with a null activity or phone.
                Intrinsics.checkNotNullParameter(accountActivity, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumberText, "$phone");
                // Accounts that still need verification go to the verification flow tagged with
                // the bank cards section. Otherwise MyPaymentCardsActivity is started through
                // BaseActivity.startIfResumed.
                if (accountActivity.requiresVerification()) {
                    accountActivity.showVerification(phoneNumberText, AccountSection.BANK_CARDS);
                } else {
                    BaseActivity.startIfResumed(accountActivity, new Intent(accountActivity, MyPaymentCardsActivity.class));
                }
            }
            break;
            case 1: {
                MaterialButton materialButtonLight = (MaterialButton) target;
                MaterialButton materialButtonNight = (MaterialButton) argument;
                int i2 = AccountActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(materialButtonLight, "$buttonDay");
                Intrinsics.checkNotNullParameter(materialButtonNight, "$buttonNight");
                // A checked day button locks itself so a second click cannot uncheck it, and
                // AppCompat is set to MODE_NIGHT_NO (1) for the whole app. The night button is
                // then cleared and made toggleable again so the user can switch back.
                if (materialButtonLight.isChecked()) {
                    materialButtonLight.setToggleCheckedStateOnClick(false);
                    AppCompatDelegate.setDefaultNightMode(1);
                }
                materialButtonNight.setChecked(false);
                materialButtonNight.setToggleCheckedStateOnClick(true);
            }
            break;
            case 2: {
                FragmentActivity contractsActivity = (ContractsActivity) target;
                String termsOfUseUrl = (String) argument;
                int i3 = ContractsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(contractsActivity, "this$0");
                Intrinsics.checkNotNullParameter(termsOfUseUrl, "$termsOfUseUrl");
                int webViewValue = ShowWebViewFragment.DEFAULT_VALUE;
                // The fragment is hosted by the contracts activity's support FragmentManager, so
                // it lives and dies with that activity.
                FragmentManager supportFragmentManager = contractsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                ShowWebViewFragment.ShowWebViewLauncher.show(supportFragmentManager, termsOfUseUrl);
            }
            break;
            case 3: {
                Bundle bundle = (Bundle) target;
                LocationPermissionDialog locationPermissionDialog = (LocationPermissionDialog) argument;
                int i4 = LocationPermissionDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bundle, "$bundle");
                Intrinsics.checkNotNullParameter(locationPermissionDialog, "this$0");
                // The flag is written into the captured bundle itself, so every click resends that
                // same Bundle instance under a result key equal to the flag's key.
                bundle.putBoolean("com.brinelio.burulas.ui.permission.ask_location_permission", true);
                CoroutineBuilders.sendFragmentResult(bundle, locationPermissionDialog, "com.brinelio.burulas.ui.permission.ask_location_permission");
            }
            break;
            case 4: {
                RouteStationAdapter routeStationAdapter = (RouteStationAdapter) target;
                RouteStationModel routeStationModel = (RouteStationModel) argument;
                // The only work here is to hand the tapped station to the adapter's listener; the
                // listener's own handling decides what follows.
                Intrinsics.checkNotNullParameter(routeStationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(routeStationModel, "$station");
                ((androidx.biometric.m_2) routeStationAdapter.listener).e(routeStationModel);
            }
            break;
            case 5: {
                LogonResult logonResult = (LogonResult) target;
                StationDetailActivity stationDetailActivity = (StationDetailActivity) argument;
                int i5 = StationDetailActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(stationDetailActivity, "this$0");
                // A null LogonResult means nobody is signed in. The favorite is left alone and a
                // dialog asks for login instead, with LoginRedirectAction on confirm and a
                // do-nothing action on cancel.
                if (logonResult != null) {
                    // isFavorite picks the direction: a favorite station gets a remove request,
                    // any other an add request. Both carry only the station id and run on the IO
                    // dispatcher in the view model's scope.
                    if (stationDetailActivity.isFavorite) {
                        StationDetailViewModel viewModel = stationDetailActivity.getViewModel();
                        StationModel station = stationDetailActivity.station;
                        // The station must already be set on the activity; if it is not,
                        // UninitializedPropertyAccessException is thrown and no request is made.
                        if (station == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                            throw null;
                        }
                        FavoriteStationRequest request = new FavoriteStationRequest(station.getStationId());
                        Objects.requireNonNull(viewModel);
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new RemoveFavoriteCoroutine(viewModel, request, null), 2);
                    } else {
                        StationDetailViewModel viewModel2 = stationDetailActivity.getViewModel();
                        StationModel station2 = stationDetailActivity.station;
                        // Same precondition as the remove branch: an unset station aborts with
                        // UninitializedPropertyAccessException.
                        if (station2 != null) {
                            FavoriteStationRequest request = new FavoriteStationRequest(station2.getStationId());
                            Objects.requireNonNull(viewModel2);
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), new AddFavoriteCoroutine(viewModel2, request, null), 2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("stationModel");
                            throw null;
                        }
                    }
                } else {
                    String string = stationDetailActivity.getString(R.string.attention);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.attention)");
                    String string2 = stationDetailActivity.getString(R.string.favorites_login_alert);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.favorites_login_alert)");
                    String string3 = stationDetailActivity.getString(R.string.yes);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.yes)");
                    stationDetailActivity.showGpsDialog(string, string2, string3, new LoginRedirectAction(stationDetailActivity), NoOpAction.instance);
                }
            }
            break;
            default: {
                MapTypeSheet mapTypeSheet = (MapTypeSheet) target;
                ListItemBinding listItemBinding = (ListItemBinding) argument;
                int i6 = MapTypeSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mapTypeSheet, "this$0");
                Intrinsics.checkNotNullParameter(listItemBinding, "$this_with");
                // With no listener the click does nothing and neither button changes. Otherwise
                // the footer button is checked, the content button unchecked, the listener told,
                // and the sheet dismissed.
                if (mapTypeSheet.listener != null) {
                    MaterialButton materialButtonNormalStyle = (MaterialButton) listItemBinding.footer;
                    materialButtonNormalStyle.setChecked(true);
                    MaterialButton materialButtonSatelliteStyle = (MaterialButton) listItemBinding.content;
                    materialButtonSatelliteStyle.setChecked(false);
                    MapStyleListener mapStyleListener = mapTypeSheet.listener;
                    // The listener field is read again here; if it became null after the first
                    // check, the branch throws before dismissing.
                    if (mapStyleListener != null) {
                        mapStyleListener.onNormalStyleSelected();
                        mapTypeSheet.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mapStyleBottomSheetDialogListener");
                        throw null;
                    }
                }
            }
            break;
        }
    }

    /**
     * Parameter order differs from field order: the first argument becomes target, the second kind
     * and the third argument.
     */
    public AccountActionClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
