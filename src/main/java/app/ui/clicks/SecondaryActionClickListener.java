/*
 * Routes clicks to one of nine actions by kind, in the same target, payload and kind shape as
 * ActionClickListener, with each case casting the untyped target and payload to its own types.
 * Depending on the case, it opens screens, hands a result Bundle back to a fragment, forwards
 * items to adapter listeners, or starts coroutines on a view model's scope with the IO dispatcher
 * for a card update, search history or a subscription purchase. Kinds 0 and 4 mirror
 * ActionClickListener kinds 0 and 8, for alarms and station detail.
 */
package app.ui.clicks;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.login.flows.LoginMenuFragment;
import types.AccountSection;
import types.RouteDirection;
import app.helpers.SwitchListener;
import app.navigation.ActivityNavigator;
import app.routesearch.coroutines.AddHistoryContinuation;
import app.station.routes.StationRoutesAdapter;
import app.transcode.CoroutineBuilders;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.cards.update.UpdateCardRequest;
import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.search.routeandstations.RouteOrStationModel;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.data.network.model.station.route.StationRouteModel;
import com.brinelio.burulas.data.network.model.subscription.check.CheckSubscriptionByCardNoResponse;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.alarms.AlarmsActivity;
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity;
import com.brinelio.burulas.ui.cardinformation.CardInformationViewModel;
import com.brinelio.burulas.ui.cardinformation.UpdateCardCoroutineKt;
import com.brinelio.burulas.ui.login.LoginOptionsActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.schedule.RouteScheduleActivity;
import com.brinelio.burulas.ui.routesearch.RouteAdapter;
import com.brinelio.burulas.ui.routesearch.RouteSearchActivity;
import com.brinelio.burulas.ui.routesearch.RouteSearchViewModel;
import com.brinelio.burulas.ui.search.RouteAndStationsAdapter;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.brinelio.burulas.ui.subscription.PurchaseContinuation;
import com.brinelio.burulas.ui.subscription.SubscriptionActivity;
import com.brinelio.burulas.ui.subscription.SubscriptionViewModel;
import app.support.Values;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class SecondaryActionClickListener implements View.OnClickListener {

    /**
     * Object the action runs against; its required type depends on kind, e.g. an activity, adapter
     * or Bundle.
     */
    public final Object target;

    /**
     * Data for the action, cast per case; for kind 2 it is the fragment that receives the result.
     */
    public final Object payload;

    /**
     * Selects the case in onClick; any value other than 0 to 7 falls to the subscription purchase
     * default.
     */
    public final int kind;

    public SecondaryActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                AccountActivity activity = (AccountActivity) target;
                String phone = (String) payload;
                // The alarms screen opens only when no phone verification is needed; otherwise
                // verification starts with ALARM as its section.
                if (activity.shouldVerifyPhone()) {
                    activity.showPhoneVerification(phone, AccountSection.ALARM);
                } else {
                    ActivityNavigator.start(activity, new Intent(activity, AlarmsActivity.class));
                }
                break;
            }
            case 1: {
                CardInformationActivity activity = (CardInformationActivity) target;
                Card card = (Card) payload;
                CardInformationViewModel viewModel = (CardInformationViewModel) activity.viewModel.getValue();
                // The new name is the alias field's current text, read when the button is clicked;
                // a card without a Mifare id sends an empty id.
                String cardName = String.valueOf(activity.getBinding().cardAliasText.getText());
                String mifareId = card.getMifareId();
                UpdateCardRequest request = new UpdateCardRequest(cardName, mifareId != null ? mifareId : "");
                // The update runs on the IO dispatcher within the view model's scope, so the click
                // returns at once.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                    (scope, continuation) -> UpdateCardCoroutineKt.updateCard(viewModel, request, (kotlin.coroutines.Continuation) continuation), 2);
                break;
            }
            case 2: {
                Bundle bundle = (Bundle) target;
                LoginMenuFragment fragment = (LoginMenuFragment) payload;
                // The value is stored under the same key that is passed to sendResult as the
                // result key, so it travels in the same Bundle.
                bundle.putInt("com.brinelio.burulas.ui.permission.ask_faceid_permission", 2);
                CoroutineBuilders.sendResult(bundle, fragment,
                    "com.brinelio.burulas.ui.permission.ask_faceid_permission");
                break;
            }
            case 3: {
                LoginOptionsActivity activity = (LoginOptionsActivity) target;
                Intent loginActivityIntent = (Intent) payload;
                // The prepared login Intent is started unchanged; this listener adds no extras or
                // flags.
                ActivityNavigator.start(activity, loginActivityIntent);
                break;
            }
            case 4: {
                RouteDetailActivity activity = (RouteDetailActivity) target;
                StationModel lastStationModel = (StationModel) payload;
                Intent intent = new Intent(activity, StationDetailActivity.class);
                intent.putExtra("station.detail.intent.station.model", lastStationModel);
                ActivityNavigator.start(activity, intent);
                break;
            }
            case 5: {
                RouteAdapter adapter = (RouteAdapter) target;
                RouteModel routeModel = (RouteModel) payload;
                // The adapter's listener must be a SwitchListener whose owner is the
                // RouteSearchActivity.
                RouteSearchActivity activity = (RouteSearchActivity) ((SwitchListener) adapter.listener).owner;
                // The route is turned into a search entry with false as its first argument and
                // routeNo as text, e.g. route number 12 becomes "12"; the trailing five fields are
                // null.
                RouteOrStationModel model = new RouteOrStationModel(false, routeModel.getRouteId(),
                    routeModel.getDescription(), routeModel.getVehicleType(), routeModel.getRouteCode(),
                    String.valueOf(routeModel.getRouteNo()), routeModel.getDirection(), null, null, null, null, null);
                RouteSearchViewModel viewModel = activity.getViewModel();
                // Saving to history is launched in the background and is not awaited, so the
                // schedule screen opens at once even if the save is still running.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                    new AddHistoryContinuation(viewModel, model, null), 2);
                // The schedule is opened with FORWARD as the last shown direction, whatever the
                // route's own direction.
                String shownDirection = RouteDirection.FORWARD.value;
                Intent intent = new Intent(activity, RouteScheduleActivity.class);
                intent.putExtra("route_schedule_route_model", routeModel);
                intent.putExtra("route_schedule_last_shown_direction", shownDirection);
                ActivityNavigator.start(activity, intent);
                break;
            }
            case 6: {
                RouteAndStationsAdapter adapter = (RouteAndStationsAdapter) target;
                RouteOrStationModel model = (RouteOrStationModel) payload;
                adapter.listener.onItemClick(model);
                break;
            }
            case 7: {
                StationRoutesAdapter adapter = (StationRoutesAdapter) target;
                StationRouteModel route = (StationRouteModel) payload;
                RouteDirection direction = null;
                // A linear scan finds the enum constant whose value string equals the route's
                // direction; if none matches, direction stays null and the RouteModel is built
                // without one.
                for (RouteDirection candidate : RouteDirection.values()) {
                    if (Intrinsics.areEqual(candidate.value, route.getDirection())) {
                        direction = candidate;
                        break;
                    }
                }
                int routeId = route.getRouteId();
                String routeCode = route.getRouteCode();
                int routeNo = route.getRouteNo();
                String description = route.getDescription();
                int routeType = route.getRouteType();
                RouteModel model = new RouteModel(routeId, routeCode, description, routeNo, routeType, direction, null);
                // The station route is passed on as a RouteModel, the same type that route lists
                // use, with null as its last field.
                adapter.listener.onItemClick(model);
                break;
            }
            default: {
                SubscriptionActivity activity = (SubscriptionActivity) target;
                CheckSubscriptionByCardNoResponse subscriptionByCardNoResponse =
                    (CheckSubscriptionByCardNoResponse) payload;
                // Without a selected payment card no purchase starts, and a message with an empty
                // title is shown instead.
                if (activity.getViewModel().selectedPaymentCard == null) {
                    activity.showMessage("", activity.getString(2131952120));
                } else {
                    SubscriptionViewModel model = activity.getViewModel();
                    Integer subscribeFee = subscriptionByCardNoResponse.getSubscribeFee();
                    Integer commission = subscriptionByCardNoResponse.getCommission();
                    int fee = Values.orDefault(0, subscribeFee);
                    // The total is fee plus commission, with 0 passed as the default for each,
                    // e.g. a fee of 50 and a commission of 2 give 52.
                    int total = Values.orDefault(0, commission) + fee;
                    String mifareId = subscriptionByCardNoResponse.getMifareId();
                    // These checks run after the total is computed; a null fee or Mifare id throws
                    // IllegalStateException inside the click, so nothing is launched.
                    if (subscribeFee == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    if (mifareId == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    // The purchase gets the raw fee and commission, where the commission may still
                    // be null, together with the computed total.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(),
                        new PurchaseContinuation(model, subscribeFee, commission, mifareId, total, null), 2);
                }
            }
        }
    }
}
