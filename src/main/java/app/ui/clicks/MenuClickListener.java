/*
 * Eight click handlers for account, card, contract, permission, itinerary and route screens share
 * one View.OnClickListener class. onClick switches on the stored kind and casts target and payload
 * to the types that branch expects before acting. Some branches open screens through
 * BaseActivity.startIfResumed. Others show fragments, post a bundle result, launch a view-model
 * coroutine on the IO dispatcher, or forward to an adapter listener. Kind, target and payload
 * types must match, or a cast throws ClassCastException.
 */
package app.ui.clicks;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.helpers.BaseActivity;
import app.permission.NotificationPermissionDialog;
import app.permission.CommunicationPermissionFragment;
import app.transcode.CoroutineBuilders;
import types.AccountSection;
import app.fragments.ExpressConsentFragment;
import app.fragments.ShowWebViewFragment;
import ui.planner.flow.ItineraryAdapter;
import ui.planner.flow.ItineraryClickListener;

import com.brinelio.burulas.R;
import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.planner.response.Itinerary;
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.cardaction.CardActionViewModel;
import com.brinelio.burulas.ui.contracts.ContractsActivity;
import com.brinelio.burulas.ui.mypermission.MyPermissionsActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.detail.RouteStationAdapter;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

// Shared click listener for several screens; kind selects the action.
public final class MenuClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Kinds 0 to 6 are handled explicitly, and any other value runs
     * the default route-station branch.
     */
    public final int kind;
    /**
     * Usually the screen, fragment or adapter that owns the click, except in kind 4, where it is
     * the result Bundle.
     */
    public final Object target;
    /**
     * Per-branch data such as a phone number, card, URL, dialog or model; kind 1 accepts null
     * here.
     */
    public final Object payload;

    public MenuClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                AccountActivity this$0 = (AccountActivity) target;
                String $phone = (String) payload;
                int i = AccountActivity.INIT_TRIGGER;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($phone, "$phone");
                // Kind 0: if a password is required, verification starts for the PERMISSION
                // section with the phone; otherwise MyPermissionsActivity is opened directly.
                if (this$0.isPasswordRequired()) {
                    this$0.requestVerification($phone, AccountSection.PERMISSION);
                } else {
                    BaseActivity.startIfResumed(this$0, new Intent(this$0, MyPermissionsActivity.class));
                }
                return;
            }
            case 1: {
                CardActionActivity this$0 = (CardActionActivity) target;
                Card $it = (Card) payload;
                int i = CardActionActivity.DEFAULT_ACTION_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CardActionViewModel viewModel = this$0.getViewModel();
                // Kind 1: a null card or a null mifareId both become an empty string, so the
                // coroutine always gets a non-null card number.
                String mifareId = $it == null ? null : $it.getMifareId();
                if (mifareId == null) {
                    mifareId = "";
                }
                viewModel.getClass();
                // Copied into a final local so the lambda below can capture it.
                final String cardNo = mifareId;
                // Runs the subscription check in the view model's scope on the IO dispatcher; the
                // click handler returns without waiting for the check.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), (scope, continuation) -> com.brinelio.burulas.ui.cardaction.CheckSubscriptionCoroutineKt.checkSubscriptionCoroutine(viewModel, cardNo, (kotlin.coroutines.Continuation) continuation), 2);
                return;
            }
            case 2: {
                ContractsActivity this$0 = (ContractsActivity) target;
                String $expressConsentUrl = (String) payload;
                int i = ContractsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Kind 2: opens ShowWebViewFragment on the contracts activity's support fragment
                // manager with the express-consent URL.
                Intrinsics.checkNotNullParameter($expressConsentUrl, "$expressConsentUrl");
                int r1 = ShowWebViewFragment.INIT_TRIGGER;
                FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                ShowWebViewFragment.ShowWebViewLauncher.show(supportFragmentManager, $expressConsentUrl);
                return;
            }
            case 3: {
                CommunicationPermissionFragment this$0 = (CommunicationPermissionFragment) target;
                String $kvkkUrl = (String) payload;
                int i = CommunicationPermissionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($kvkkUrl, "$kvkkUrl");
                int r1 = ExpressConsentFragment.INIT_TRIGGER;
                // Kind 3 uses the parent fragment manager, which holds this fragment, so the
                // consent screen is added beside it rather than inside it.
                FragmentManager parentFragmentManager = this$0.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                String string = this$0.getString(R.string.communication_approve_mail);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.communication_approve_mail)");
                String string2 = this$0.getString(R.string.kvkk);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.kvkk)");
                // Both text values come from string resources before the call, so the launcher
                // receives plain strings; the kvkk URL comes from payload.
                ExpressConsentFragment.ExpressConsentLauncher.show(2131951754, parentFragmentManager, string, string2, $kvkkUrl);
                return;
            }
            case 4: {
                // Kind 4 follows the same pattern as the location dialog: target is the result
                // Bundle and payload is the NotificationPermissionDialog.
                Bundle $bundle = (Bundle) target;
                NotificationPermissionDialog this$0 = (NotificationPermissionDialog) payload;
                int i = NotificationPermissionDialog.INIT_TRIGGER;
                Intrinsics.checkNotNullParameter($bundle, "$bundle");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Stores true under the ask_notification_permission key, then sends the bundle
                // with that same key as the result key.
                $bundle.putBoolean("com.brinelio.burulas.ui.permission.ask_notification_permission", true);
                CoroutineBuilders.sendResult($bundle, this$0, "com.brinelio.burulas.ui.permission.ask_notification_permission");
                return;
            }
            case 5: {
                ItineraryAdapter this$0 = (ItineraryAdapter) target;
                Itinerary $itinerary = (Itinerary) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($itinerary, "$itinerary");
                // Kind 5: if no itinerary listener is set, the click is ignored.
                ItineraryClickListener itineraryListener = this$0.clickListener;
                if (itineraryListener != null) {
                    itineraryListener.onItineraryClick($itinerary);
                }
                return;
            }
            case 6: {
                RouteDetailActivity this$0 = (RouteDetailActivity) target;
                StationModel $firstStationModel = (StationModel) payload;
                int i = RouteDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($firstStationModel, "$firstStationModel");
                // Kind 6: opens StationDetailActivity with the first station model as the
                // station.detail.intent.station.model extra, through BaseActivity.startIfResumed.
                Intent intent = new Intent(this$0, StationDetailActivity.class);
                intent.putExtra("station.detail.intent.station.model", $firstStationModel);
                BaseActivity.startIfResumed(this$0, intent);
                return;
            }
            default: {
                RouteStationAdapter this$0 = (RouteStationAdapter) target;
                RouteStationModel $station = (RouteStationModel) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Default branch: casts the adapter's listener to androidx.biometric.m_2 and calls
                // e with the station; a listener of another type throws ClassCastException.
                Intrinsics.checkNotNullParameter($station, "$station");
                ((androidx.biometric.m_2) this$0.listener).e($station);
                return;
            }
        }
    }
}
