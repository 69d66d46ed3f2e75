/*
 * Dispatches a click to one of eleven actions chosen by kind, so one listener class serves several
 * screens and adapters. The untyped target and payload are cast inside each case to the types that
 * case expects, so a listener built with the wrong pair for its kind fails with ClassCastException
 * only when it is clicked. Depending on the case, it navigates to another activity, launches
 * background work on a view model's scope with the IO dispatcher, shows a dialog, or forwards the
 * payload to an adapter's listener.
 */
package app.ui.clicks;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.carddialogs.DeleteCardCancelListener;
import app.carddialogs.DeleteCardConfirmListener;
import app.belvetec.MelveRiaAdapter;
import app.fragments.ExpressConsentFragment;
import types.AccountSection;
import app.navigation.ActivityNavigator;
import app.permission.NotificationPermissionDialog;
import app.permission.CommunicationPermissionFragment;
import app.transcode.CoroutineBuilders;

import com.brinelio.burulas.data.network.model.cards.cardinfodetail.Result;
import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;
import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.data.network.model.topupdealers.DealerCenterModel;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.cardaction.CardActionViewModel;
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity;
import com.brinelio.burulas.ui.cardtransactions.TransactionAdapter;
import com.brinelio.burulas.ui.favorites.FavoritesActivity;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.detail.RouteStationAdapter;
import com.brinelio.burulas.ui.station.detail.NearRoutesAdapter;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Object the action runs against; its required type depends on kind, e.g. an activity,
     * adapter, fragment, Bundle or time picker.
     */
    public final Object target;

    /**
     * Data for the action, cast per case; for kinds 6 and 7 it is the fragment or activity that
     * receives the result.
     */
    public final Object payload;

    /**
     * Selects the case in onClick; any value other than 0 to 9, negatives included, falls to the
     * near-routes default.
     */
    public final int kind;

    public ActionClickListener(Object target, int kind, Object payload) {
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
                // When the account needs phone verification first, the favorites screen is not
                // opened; the verification flow is shown with FAVORITE as its section.
                if (activity.shouldVerifyPhone()) {
                    activity.showPhoneVerification(phone, AccountSection.FAVORITE);
                } else {
                    ActivityNavigator.start(activity, new Intent(activity, FavoritesActivity.class));
                }
                break;
            }
            case 1: {
                CardActionActivity activity = (CardActionActivity) target;
                Card card = (Card) payload;
                CardActionViewModel model = activity.getViewModel();
                // A null card, or one without a Mifare id, yields an empty card number, and the
                // visa check still launches.
                String mifareId = card != null ? card.getMifareId() : null;
                String cardNo = mifareId != null ? mifareId : "";
                // The check runs on the view model's scope with the IO dispatcher, so it does not
                // block the click thread and is cancelled when the view model is cleared.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(),
                    (scope, continuation) -> com.brinelio.burulas.ui.cardaction.CheckVisaCoroutineKt.checkVisaCoroutine(model, cardNo, (kotlin.coroutines.Continuation) continuation), 2);
                break;
            }
            case 2: {
                CardInformationActivity activity = (CardInformationActivity) target;
                Card card = (Card) payload;
                // Unlike kind 1, the card must be non-null here; only a missing Mifare id is
                // replaced by an empty string.
                String mifareId = card.getMifareId();
                String cardNo = mifareId != null ? mifareId : "";
                String title = activity.getString(2131951680);
                String message = activity.getString(2131951777);
                String positive = activity.getString(2131952294);
                // Deletion goes only through DeleteCardConfirmListener if the user confirms; the
                // card number is captured now, when the dialog is shown.
                activity.showAlertDialog(title, message, positive, 0, new DeleteCardConfirmListener(activity, cardNo),
                    DeleteCardCancelListener.INSTANCE);
                break;
            }
            case 3: {
                TransactionAdapter adapter = (TransactionAdapter) target;
                Result transaction = (Result) payload;
                // The adapter's listener field is read at click time, so it only has to be set
                // before the row is tapped, not when it is bound.
                adapter.listener.onItemClick(transaction);
                break;
            }
            case 4: {
                MelveRiaAdapter adapter = (MelveRiaAdapter) target;
                DealerCenterModel melveRia = (DealerCenterModel) payload;
                adapter.listener.onItemClick(melveRia);
                break;
            }
            case 5: {
                // The target is cast to CommunicationPermissionFragment but is used only through
                // Fragment methods; the consent dialog is shown on the parent fragment manager
                // with kvkkUrl.
                Fragment fragment = (CommunicationPermissionFragment) target;
                String kvkkUrl = (String) payload;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                String title = fragment.getString(2131951753);
                String subtitle = fragment.getString(2131951881);
                ExpressConsentFragment.Companion.show(2131951755, parentFragmentManager, title, subtitle, kvkkUrl);
                break;
            }
            case 6: {
                Bundle bundle = (Bundle) target;
                NotificationPermissionDialog fragment = (NotificationPermissionDialog) payload;
                // The same key is used both for the stored false value and as the result key
                // passed to sendResult.
                bundle.putBoolean("com.brinelio.burulas.ui.permission.ask_notification_permission", false);
                CoroutineBuilders.sendResult(bundle, fragment,
                    "com.brinelio.burulas.ui.permission.ask_notification_permission");
                break;
            }
            case 7: {
                MaterialTimePicker picker = (MaterialTimePicker) target;
                TripPlannerActivity activity = (TripPlannerActivity) payload;
                // The picker values are joined without padding, e.g. hour 9 and minute 5 give
                // "9:5".
                String time = picker.getHour() + ":" + picker.getMinute();
                // Normalizes the picked time to two-digit HH:mm
                try {
                    DateFormat format = new SimpleDateFormat("HH:mm", Locale.forLanguageTag("tr"));
                    DateFormat outFormat = new SimpleDateFormat("HH:mm", Locale.forLanguageTag("tr"));
                    // Parsing "9:5" as HH:mm gives 09:05, which the second format writes back as
                    // "09:05"; if parsing throws, the unpadded string is kept and only a stack
                    // trace is printed.
                    Date date = format.parse(time);
                    if (date != null) {
                        time = outFormat.format(date);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The time must be stored before the label is rebuilt, because the label reads it
                // back from tripQuery; the search then runs with the new time before the dialog
                // closes.
                activity.getViewModel().tripQuery.setTime(time);
                activity.getBinding().dateTimeText.setText(
                    activity.getViewModel().tripQuery.getDate() + " " + activity.getViewModel().tripQuery.getTime());
                activity.searchTrips();
                activity.dateTimeDialog.dismiss();
                break;
            }
            case 8: {
                RouteDetailActivity activity = (RouteDetailActivity) target;
                StationModel lastStationModel = (StationModel) payload;
                // Opens the station detail for the payload station, exactly as
                // SecondaryActionClickListener kind 4 does.
                Intent intent = new Intent(activity, StationDetailActivity.class);
                intent.putExtra("station.detail.intent.station.model", lastStationModel);
                ActivityNavigator.start(activity, intent);
                break;
            }
            case 9: {
                // The adapter's listener must be an m_2; the tapped station is passed to its e
                // method.
                RouteStationAdapter adapter = (RouteStationAdapter) target;
                RouteStationModel station = (RouteStationModel) payload;
                ((androidx.biometric.m_2) adapter.listener).e(station);
                break;
            }
            default: {
                // The listener must be an i_2 whose b field holds the StationDetailActivity; that
                // activity is both the Intent context and the one that starts the route detail for
                // the payload route.
                NearRoutesAdapter adapter = (NearRoutesAdapter) target;
                RouteModel routeModel = (RouteModel) payload;
                StationDetailActivity activity =
                    (StationDetailActivity) ((androidx.biometric.i_2) adapter.listener).b;
                Intent intent = new Intent(activity, RouteDetailActivity.class);
                intent.putExtra("intent_route_model", routeModel);
                ActivityNavigator.start(activity, intent);
            }
        }
    }
}
