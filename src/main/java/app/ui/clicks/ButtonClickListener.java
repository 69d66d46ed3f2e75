/*
 * Eight click handlers share one View.OnClickListener class. The constructor stores a kind code, a
 * target and a payload, and onClick switches on kind, casts target and payload to the types that
 * branch needs, and runs its action. Only the three final fields are kept, so the same instance
 * can handle repeated clicks. The caller must pair each kind with matching target and payload
 * types, or a cast throws ClassCastException.
 */
package app.ui.clicks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.helpers.BaseActivity;
import app.permission.LocationPermissionDialog;
import app.transcode.CoroutineBuilders;
import types.AccountSection;
import app.fragments.ShowWebViewFragment;
import app.search.RouteOrStationAdapter;
import app.search.RouteOrStationClickListener;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.cardtransactions.LastTransactionActivity;
import com.brinelio.burulas.ui.cardtransactions.TransactionFilterListener;
import com.brinelio.burulas.ui.cardtransactions.TransactionsFilterSheet;
import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity;
import com.brinelio.burulas.ui.mypermission.MyPermissionsActivity;
import com.brinelio.burulas.ui.planner.SearchPoiAdapter;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.detail.RouteStationAdapter;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener for several screens; kind selects the action.
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Kinds 0 to 6 have their own branches, and any other value,
     * negative ones included, runs the default route-or-station branch.
     */
    public final int kind;
    /**
     * Usually the screen or adapter that owns the click, except in kind 3, where it is the result
     * Bundle and the dialog arrives as payload.
     */
    public final Object target;
    /**
     * Per-branch data such as a phone number, card, URL or model; its expected type depends on
     * kind.
     */
    public final Object payload;

    public ButtonClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Each branch casts before it calls the Intrinsics checks, so a wrong type fails at the
        // cast and a null required value makes the check throw.
        switch (kind) {
            case 0: {
                AccountActivity this$0 = (AccountActivity) target;
                String $phone = (String) payload;
                int i = AccountActivity.INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($phone, "$phone");
                // Kind 0: if a password is required, verification starts for the CHANGE_PASSWORD
                // section with the given phone; otherwise ChangePasswordActivity is opened through
                // BaseActivity.startIfResumed.
                if (this$0.isPasswordRequired()) {
                    this$0.requestVerification($phone, AccountSection.CHANGE_PASSWORD);
                } else {
                    BaseActivity.startIfResumed(this$0, new Intent(this$0, ChangePasswordActivity.class));
                }
                return;
            }
            case 1: {
                LastTransactionActivity this$0 = (LastTransactionActivity) target;
                Card $it = (Card) payload;
                int i = LastTransactionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kind 1: a card with no mifareId gives an empty string, so the filter listener
                // always receives a non-null id.
                String mifareId = $it.getMifareId();
                if (mifareId == null) {
                    mifareId = "";
                }
                TransactionsFilterSheet dialogFilter = this$0.filterDialog;
                int selectedPosition = this$0.selectedFilterIndex;
                TransactionFilterListener listener = new TransactionFilterListener(this$0, mifareId);
                // Throws NullPointerException if the activity has no filter sheet, before any
                // sheet field is set.
                Objects.requireNonNull(dialogFilter);
                // The listener and the current index are set before show, so the sheet opens at
                // the activity's selection and reports back for this card; a selectedFilterIndex
                // of 2 makes the sheet start at index 2.
                dialogFilter.onTransactionFilterClickListener = listener;
                dialogFilter.filterIndex = selectedPosition;
                // Shows the same sheet instance held in filterDialog, under the tag
                // DialogCardAddOptions.
                this$0.filterDialog.show(this$0.getSupportFragmentManager(), "DialogCardAddOptions");
                return;
            }
            case 2: {
                MyPermissionsActivity this$0 = (MyPermissionsActivity) target;
                String $expressConsentUrl = (String) payload;
                int i = MyPermissionsActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kind 2: opens ShowWebViewFragment on the activity's support fragment manager
                // with the express-consent URL.
                Intrinsics.checkNotNullParameter($expressConsentUrl, "$expressConsentUrl");
                int r1 = ShowWebViewFragment.INIT_TRIGGER;
                FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                ShowWebViewFragment.ShowWebViewLauncher.show(supportFragmentManager, $expressConsentUrl);
                return;
            }
            // Kind 3 swaps the usual roles: target holds the result Bundle and payload holds the
            // LocationPermissionDialog.
            case 3: {
                Bundle $bundle = (Bundle) target;
                LocationPermissionDialog this$0 = (LocationPermissionDialog) payload;
                int i = LocationPermissionDialog.INIT_TRIGGER;
                Intrinsics.checkNotNullParameter($bundle, "$bundle");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Stores false under the ask_location_permission key, then sends the bundle with
                // that same key as the result key.
                $bundle.putBoolean("com.brinelio.burulas.ui.permission.ask_location_permission", false);
                CoroutineBuilders.sendResult($bundle, this$0, "com.brinelio.burulas.ui.permission.ask_location_permission");
                return;
            }
            case 4: {
                SearchPoiAdapter this$0 = (SearchPoiAdapter) target;
                com.brinelio.burulas.data.network.model.planner.SearchPoiResponse.GetSearchPoiResult $searchPoi = (com.brinelio.burulas.data.network.model.planner.SearchPoiResponse.GetSearchPoiResult) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($searchPoi, "$searchPoi");
                // Kind 4: passes the clicked search POI result to the adapter's listener through
                // onPoiClick.
                this$0.listener.onPoiClick($searchPoi);
                return;
            }
            case 5: {
                RouteDetailActivity this$0 = (RouteDetailActivity) target;
                StationModel $firstStationModel = (StationModel) payload;
                int i = RouteDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($firstStationModel, "$firstStationModel");
                // Kind 5: opens StationDetailActivity with the first station model as the
                // station.detail.intent.station.model extra.
                Intent intent = new Intent(this$0, StationDetailActivity.class);
                intent.putExtra("station.detail.intent.station.model", $firstStationModel);
                BaseActivity.startIfResumed(this$0, intent);
                return;
            }
            case 6: {
                RouteStationAdapter this$0 = (RouteStationAdapter) target;
                RouteStationModel $station = (RouteStationModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kind 6: casts the adapter's listener to androidx.biometric.m_2 and calls its e
                // with the clicked station; a listener of any other type throws
                // ClassCastException.
                Intrinsics.checkNotNullParameter($station, "$station");
                ((androidx.biometric.m_2) this$0.listener).e($station);
                return;
            }
            default: {
                RouteOrStationAdapter this$0 = (RouteOrStationAdapter) target;
                RouteOrStationModel $model = (RouteOrStationModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($model, "$model");
                // Default branch: if the item listener is unset, the click is ignored.
                RouteOrStationClickListener onItemClickListener = this$0.itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick($model);
                }
                return;
            }
        }
    }
}
