/*
 * Routes taps from many screens through one View.OnClickListener. Each instance holds an action id
 * and a target object, and onClick switches on the id, casts the target to the screen type that id
 * expects, and runs that screen's action. Most actions navigate by starting activities, adding
 * fragments to back stacks, finishing, popping or pressing back. A few validate form input or push
 * state into a view model and launch coroutines. The id and target are fixed at construction, so a
 * dispatcher stays bound to one action; any id outside 0 to 22 falls to the default branch.
 */
package app.ui.clicks;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.biometric.j_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.data.network.model.route.coordinate.RouteCoordinateModel;
import com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.brinelio.burulas.ui.account.AccountActivity;
import com.brinelio.burulas.ui.addcard.AddCardActivity;
import com.brinelio.burulas.ui.addcard.AddCardOptionsActivity;
import com.brinelio.burulas.ui.alarms.AlarmAddActivity;
import com.brinelio.burulas.ui.alarms.AlarmsActivity;
import com.brinelio.burulas.ui.cardquery.CardQueryActivity;
import com.brinelio.burulas.ui.cards.detail.CardDetailFragment;
import com.brinelio.burulas.ui.changepassword.ChangePasswordActivity;
import com.brinelio.burulas.ui.changepassword.ChangePasswordCoroutine;
import com.brinelio.burulas.ui.changepassword.ChangePasswordViewModel;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordWithEmailActivity;
import com.brinelio.burulas.ui.language.LanguageActivity;
import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.mypermission.MyPermissionsActivity;
import com.brinelio.burulas.ui.password.PasswordActivity;
import com.brinelio.burulas.ui.paymentcards.AddPaymentCardFragment;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.profile.ProfessionButton;
import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity;
import com.brinelio.burulas.ui.route.map.RouteMapActivity;
import com.brinelio.burulas.ui.route.map.RouteMapViewModel;
import com.brinelio.burulas.ui.search.RouteAndStationListViewModel;
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity;
import com.brinelio.burulas.ui.visa.VisaActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.navigation.ActivityNavigator;
import app.helpers.BaseFragment;
import app.helpers.SwitchListener;
import app.cards.flow.AddCardDialog;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import collections.CollectionsUtils;
import text.InputText;
import app.ui.binding.ChangePasswordBinding;
import app.support.DatePickerFragment;
import app.dialog.CustomDialogFragment;
import app.forgotpassword.CustomerServiceFragment;
import app.search.FilterBottomSheetFragment;
import app.home.AlarmsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import r3.ActivityLauncher;
import register.CardsReturnFragment;
import register.PasswordFragment;
import app.permission.CommunicationPermissionFragment;
import app.planner.ui.PlanTypeSheet;
import app.route.map.AddMyLocationMarkerCoroutine;
import app.route.map.BackwardStationComparator;
import app.route.map.FlipCoordinatesEmitterOne;
import app.route.map.FlipCoordinatesEmitterThree;
import app.route.map.FlipCoordinatesEmitterTwo;
import app.route.map.FlipStationsContinuation3;
import app.route.map.FlipStationsContinuation5;
import app.route.map.FlipStationsEmitter;
import app.route.map.ForwardStationComparator;
import app.route.map.RingStationComparator;
import app.route.map.RouteVehiclesContinuation;
import com.brinelio.burulas.ui.profile.ProfessionButton.ProfessionStateHelper;
import app.transcode.CoroutineBuilders;
import types.AccountSection;
import types.RouteDirection;

/*
 * Click listener shared by several screens; the action id selects which
 * screen's handler runs against the target object.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick. It never changes, so the same listener always repeats
     * the same action.
     */
    private final int actionId;
    /**
     * Screen object the chosen branch acts on. It is held as Object and cast per branch, so it
     * must be an instance of the type that branch casts to, or the click throws
     * ClassCastException.
     */
    private final Object target;

    /**
     * Stores the pair as given, without checking it. A mismatch between id and target only shows
     * up when the view is clicked.
     */
    public ClickDispatcher(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * The clicked view is not read; every branch works only from the target.
     */
    @Override
    public void onClick(View v) {
        // Each case is independent and ends with break, so exactly one action runs per click.
        switch (actionId) {
            case 0: {
                AccountActivity accountActivity = (AccountActivity) target;
                ActivityNavigator.start(accountActivity, new Intent(accountActivity, LoginActivity.class));
                break;
            }
            case 1: {
                AddCardOptionsActivity addCardOptionsActivity = (AddCardOptionsActivity) target;
                // The flag is read from the options screen and passed through unchanged, so
                // AddCardActivity learns whether the card is the user's own.
                boolean isMine = addCardOptionsActivity.isMine;
                Intent intent = new Intent(addCardOptionsActivity, AddCardActivity.class);
                intent.putExtra("add_card_activity_is_mine", isMine);
                ActivityNavigator.start(addCardOptionsActivity, intent);
                break;
            }
            case 2: {
                ComponentActivity alarmAddActivity = (AlarmAddActivity) target;
                alarmAddActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 3: {
                Activity cardQueryActivity = (CardQueryActivity) target;
                cardQueryActivity.finish();
                break;
            }
            case 4: {
                AddCardDialog addCardDialog = (AddCardDialog) target;
                // Uses the dialog's context as the Intent source and starts CardQueryActivity
                // through the dialog itself.
                addCardDialog.startActivity(new Intent(addCardDialog.getContext(), CardQueryActivity.class));
                break;
            }
            case 5: {
                Fragment cardDetailFragment = (CardDetailFragment) target;
                FragmentActivity activity = cardDetailFragment.getActivity();
                // A detached fragment has no activity, so the click then does nothing instead of
                // throwing.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                break;
            }
            case 6: {
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                ChangePasswordBinding binding = changePasswordActivity.getBinding();
                // Errors left from an earlier submit are cleared first, so only the current
                // failure stays visible.
                ChangePasswordActivity.clearErrors(binding);
                String currentPassword = String.valueOf(binding.currentPasswordInput.getText());
                String newPassword = String.valueOf(binding.newPasswordInput.getText());
                String confirmPassword = String.valueOf(binding.confirmPasswordInput.getText());
                boolean formValid = false;
                // Checks stop at the first failure. For example, a 5-character current password
                // sets only the current-password error and leaves the new and confirm fields
                // unchecked. A 6-character current password with a 4-character new one flags only
                // the new field.
                if (currentPassword.length() < 6) {
                    binding.currentPasswordLayout.setError(changePasswordActivity.getString(2131951719));
                } else if (newPassword.length() < 6) {
                    binding.newPasswordLayout.setError(changePasswordActivity.getString(2131951718));
                } else if (!Intrinsics.areEqual(confirmPassword, newPassword)) {
                    // R.string.warning
                    String title = changePasswordActivity.getString(2131952279);
                    // R.string.change_password_pass_not_match
                    String message = changePasswordActivity.getString(2131951720);
                    changePasswordActivity.showAlert(title, message);
                } else {
                    formValid = true;
                }
                if (formValid) {
                    // The length checks above run on the raw text. Only the values handed to the
                    // view model are passed through InputText.normalize, and they are re-read from
                    // the binding here.
                    String oldPassword = InputText.normalize(String.valueOf(changePasswordActivity.getBinding().currentPasswordInput.getText()));
                    String updatedPassword = InputText.normalize(String.valueOf(changePasswordActivity.getBinding().newPasswordInput.getText()));
                    ChangePasswordViewModel viewModel = (ChangePasswordViewModel) changePasswordActivity.viewModel.getValue();
                    // The change request runs in the view model's scope on its own dispatcher, so
                    // it outlives this click and is cancelled with the view model.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher,
                            new ChangePasswordCoroutine(viewModel, oldPassword, updatedPassword, null), 2);
                }
                break;
            }
            case 7: {
                CustomDialogFragment customDialogFragment = (CustomDialogFragment) target;
                CustomDialogFragment.DialogListener listener = customDialogFragment.listener;
                if (listener != null) {
                    listener.onPositiveClick();
                }
                // The listener, when set, is notified before the dialog is dismissed. Without a
                // listener the button only closes the dialog.
                customDialogFragment.dismiss();
                break;
            }
            case 8: {
                FragmentActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                DatePickerFragment datePicker = new DatePickerFragment();
                // The result listener is registered before the picker is shown, so a date posted
                // under this key reaches the activity. Tying it to the activity as lifecycle owner
                // stops delivery once the activity is destroyed.
                forgotPasswordActivity.getSupportFragmentManager().setFragmentResultListener("result_date_picker_date",
                        forgotPasswordActivity, new SwitchListener(3, forgotPasswordActivity));
                FragmentManager supportFragmentManager = forgotPasswordActivity.getSupportFragmentManager();
                DatePickerFragment.show(datePicker, supportFragmentManager);
                break;
            }
            case 9: {
                FragmentActivity forgotPasswordWithEmailActivity = (ForgotPasswordWithEmailActivity) target;
                FragmentManager supportFragmentManager = forgotPasswordWithEmailActivity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The fragment is laid over the whole content area instead of replacing anything.
                // The back-stack entry lets back remove it again.
                transaction.add(android.R.id.content, new CustomerServiceFragment(), null);
                transaction.addToBackStack("EmailCanNotReachFragment");
                transaction.commit();
                break;
            }
            case 10: {
                AlarmsFragment alarmsFragment = (AlarmsFragment) target;
                alarmsFragment.startActivity(new Intent(alarmsFragment.getContext(), AlarmsActivity.class));
                break;
            }
            case 11: {
                LanguageActivity languageActivity = (LanguageActivity) target;
                languageActivity.selectLanguage(false);
                languageActivity.getBinding().saveButton.setVisibility(0);
                break;
            }
            case 12: {
                Fragment communicationPermissionFragment = (CommunicationPermissionFragment) target;
                communicationPermissionFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 13: {
                MyPermissionsActivity myPermissionsActivity = (MyPermissionsActivity) target;
                FragmentManager supportFragmentManager = myPermissionsActivity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Same add-and-back-stack pattern as case 9, but into the screen's own fragment
                // container.
                transaction.add(myPermissionsActivity.getBinding().fragmentContainer.getId(), new CommunicationPermissionFragment(), null);
                transaction.addToBackStack("CommunicationPermissionsFragment");
                transaction.commit();
                break;
            }
            case 14: {
                BaseFragment addPaymentCardFragment = (AddPaymentCardFragment) target;
                addPaymentCardFragment.requireBaseActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 15: {
                TripPlannerActivity tripPlannerActivity = (TripPlannerActivity) target;
                AppCompatEditText textSearchFrom = tripPlannerActivity.getBinding().textSearchFrom;
                // Both search fields are emptied and unfocused before the title is reset. The view
                // model reset then drops the trip state so the screen starts over.
                textSearchFrom.getText().clear();
                tripPlannerActivity.getBinding().textSearchFrom.clearFocus();
                AppCompatEditText textSearchTo = tripPlannerActivity.getBinding().textSearchTo;
                textSearchTo.getText().clear();
                tripPlannerActivity.getBinding().textSearchTo.clearFocus();
                tripPlannerActivity.getBinding().textTitle.setText(tripPlannerActivity.getString(2131952281));
                tripPlannerActivity.getViewModel().reset();
                break;
            }
            case 16: {
                PlanTypeSheet planTypeSheet = (PlanTypeSheet) target;
                PlanTypeSheet.OnTimeItemClickListener onTimeItemClickListener = planTypeSheet.onTimeItemClickListener;
                // Passes the fixed value 1 to the sheet's time-item listener.
                onTimeItemClickListener.onTimeItemClick(1);
                break;
            }
            case 17: {
                ProfessionButton professionButton = (ProfessionButton) target;
                // Ordinal 0 expands the button and 1 collapses it; any other ordinal leaves the
                // click with no effect.
                int stateOrdinal = ProfessionStateHelper.ordinal(professionButton.state);
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1) {
                        professionButton.collapse();
                    }
                } else {
                    // expand: flip the arrow and show the content
                    View arrowView = professionButton.arrowView;
                    if (arrowView != null) {
                        // The arrow turns even if the content view is missing. State and
                        // visibility change only when the content view exists.
                        arrowView.setRotation(180.0F);
                    }
                    View contentView = professionButton.contentView;
                    if (contentView != null) {
                        professionButton.state = 2;
                        contentView.setVisibility(0);
                    }
                }
                break;
            }
            case 18: {
                PasswordFragment setPasswordPromptFragment = (PasswordFragment) target;
                Intent intent = new Intent(setPasswordPromptFragment.requireActivity(), PasswordActivity.class);
                // Opens the password screen with type 0, the fragment's phone number and
                // AccountSection.OTHER as its origin.
                intent.putExtra("intent_password_type", 0);
                intent.putExtra("intent_password_phone_number", setPasswordPromptFragment.getPhoneNumber());
                intent.putExtra("password_intent_where_type", AccountSection.OTHER);
                ActivityLauncher.launch(setPasswordPromptFragment.requireBaseActivity(), intent);
                // The hosting activity finishes after the launch, so back from the password screen
                // does not return to this prompt.
                setPasswordPromptFragment.requireActivity().finish();
                break;
            }
            case 19: {
                CardsReturnFragment goToCardsFragment = (CardsReturnFragment) target;
                Intent intent = new Intent(goToCardsFragment.getActivity(), MainActivity.class);
                intent.addFlags(268468224);
                // MainActivity reads this extra to open on the cards fragment. The flags set above
                // apply to how the activity is started.
                intent.putExtra("intent_cards_fragment_open", true);
                ActivityLauncher.launch(goToCardsFragment.requireBaseActivity(), intent);
                break;
            }
            case 20: {
                RouteMapActivity routeMapActivity = (RouteMapActivity) target;
                GoogleMap locationUpdater = routeMapActivity.locationUpdater;
                // The map is cleared first so markers and lines for the old direction are gone
                // before the coroutines below draw the new ones.
                locationUpdater.clear();
                RouteMapViewModel model = routeMapActivity.getViewModel();
                // switch to the next direction: forward -> backward, ring stays ring, else forward
                String direction = model.direction;
                RouteDirection forward = RouteDirection.FORWARD;
                String nextDirection;
                // Traced cases: FORWARD's value becomes BACKWARD; RING's value stays RING;
                // BACKWARD, null or any other string becomes FORWARD. Repeated taps on a two-way
                // route therefore alternate between the two directions.
                if (Intrinsics.areEqual(direction, forward.value)) {
                    nextDirection = RouteDirection.BACKWARD.value;
                } else {
                    RouteDirection ring = RouteDirection.RING;
                    nextDirection = Intrinsics.areEqual(direction, ring.value) ? ring.value : forward.value;
                }
                model.direction = nextDirection;
                Job directionJob = model.directionJob;
                if (directionJob != null) {
                    // The previous direction job is cancelled so its work for the old direction
                    // cannot run alongside the new one.
                    directionJob.cancel(null);
                }
                RouteModel routeModel = model.routeModel;
                int routeNo = routeModel.getRouteNo();
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                // Vehicle positions for the route number are reloaded on the IO dispatcher in the
                // view model's scope.
                CoroutineBuilders.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), new RouteVehiclesContinuation(model, routeNo, null), 2);
                Collection routeStations = model.routeStations;
                // With no stations loaded, the start station and the station drawing are left as
                // they are; only coordinates and the location marker are redrawn.
                if (!(routeStations == null || routeStations.isEmpty())) {
                    String currentDirection = model.direction;
                    if (Intrinsics.areEqual(currentDirection, forward.value)) {
                        ArrayList list = new ArrayList<>();
                        for (RouteStationModel station : model.routeStations) {
                            // Stations are matched by comparing their direction string with the
                            // enum's value. Coordinates further down compare the enum itself.
                            if (Intrinsics.areEqual(station.getDirection(), RouteDirection.FORWARD.value)) {
                                list.add(station);
                            }
                        }
                        List sorted = CollectionsUtils.sortedWith(list, new ForwardStationComparator<>());
                        // A route with no stops in this direction keeps its start station.
                        if (!sorted.isEmpty()) {
                            // The first station after sorting becomes the start station, and the
                            // sorted list is handed to the emitter coroutine for drawing.
                            model.startStation = (RouteStationModel) CollectionsUtils.first(sorted);
                            RouteStationModel firstStation = (RouteStationModel) CollectionsUtils.first(sorted);
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, new FlipStationsEmitter(model, sorted, null), 3);
                        }
                    } else if (Intrinsics.areEqual(currentDirection, RouteDirection.RING.value)) {
                        // A ring route uses every station unfiltered. The list is already known to
                        // be non-empty here, so taking its first element is safe.
                        List sorted = CollectionsUtils.sortedWith(model.routeStations, new RingStationComparator<>());
                        model.startStation = (RouteStationModel) CollectionsUtils.first(sorted);
                        RouteStationModel firstStation = (RouteStationModel) CollectionsUtils.first(sorted);
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, new FlipStationsContinuation3(model, sorted, null), 3);
                    } else {
                        ArrayList list = new ArrayList<>();
                        for (RouteStationModel station : model.routeStations) {
                            if (Intrinsics.areEqual(station.getDirection(), RouteDirection.BACKWARD.value)) {
                                list.add(station);
                            }
                        }
                        List sorted = CollectionsUtils.sortedWith(list, new BackwardStationComparator<>());
                        // A route with no stops in this direction keeps its start station.
                        if (!sorted.isEmpty()) {
                            model.startStation = (RouteStationModel) CollectionsUtils.first(sorted);
                            RouteStationModel firstStation = (RouteStationModel) CollectionsUtils.first(sorted);
                            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, new FlipStationsContinuation5(model, sorted, null), 3);
                        }
                    }
                }
                // Coordinates are chosen from the new direction on their own path, independent of
                // whether any stations were loaded.
                String coordinateDirection = model.direction;
                if (Intrinsics.areEqual(coordinateDirection, RouteDirection.FORWARD.value)) {
                    ArrayList list = new ArrayList<>();
                    for (RouteCoordinateModel coordinate : model.routeCoordinates) {
                        if (coordinate.getRouteDirection() == RouteDirection.FORWARD) {
                            list.add(coordinate);
                        }
                    }
                    ArrayList points = model.toMapPoints(list);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, new FlipCoordinatesEmitterOne(model, points, null), 3);
                } else if (Intrinsics.areEqual(coordinateDirection, RouteDirection.RING.value)) {
                    // As with stations, a ring route draws all coordinates, while forward and
                    // backward keep only the coordinates tagged with that direction.
                    ArrayList points = model.toMapPoints(model.routeCoordinates);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, new FlipCoordinatesEmitterTwo(model, points, null), 3);
                } else {
                    ArrayList list = new ArrayList<>();
                    for (RouteCoordinateModel coordinate : model.routeCoordinates) {
                        if (coordinate.getRouteDirection() == RouteDirection.BACKWARD) {
                            list.add(coordinate);
                        }
                    }
                    ArrayList points = model.toMapPoints(list);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), null, new FlipCoordinatesEmitterThree(model, points, null), 3);
                }
                // The user's location marker is added again in the activity's lifecycle scope,
                // since the clear above also removed it.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(routeMapActivity), null, new AddMyLocationMarkerCoroutine(routeMapActivity, null), 3);
                break;
            }
            case 21: {
                FilterBottomSheetFragment filterBottomSheetFragment = (FilterBottomSheetFragment) target;
                j_2 dialogHelper = filterBottomSheetFragment.dialogHelper;
                // Without a dialog helper the chosen filters are not applied, but the sheet is
                // still dismissed below.
                if (dialogHelper != null) {
                    List<RouteTypeModel> routeTypes = filterBottomSheetFragment.routeTypes;
                    List<StationTypeModel> stationTypes = filterBottomSheetFragment.stationTypes;
                    // The helper's field is cast to the list activity so the filters can be
                    // written into that activity's view model.
                    RouteAndStationsListActivity listActivity = (RouteAndStationsListActivity) dialogHelper.b;
                    RouteAndStationListViewModel viewModel = listActivity.getViewModel();
                    viewModel.stationTypes = (ArrayList) stationTypes;
                    viewModel.routeTypes = (ArrayList) routeTypes;
                    // re-run the current search only when it has at least two characters
                    String queryParam = viewModel.searchRequest.getQueryParam();
                    // A null or empty query is skipped, and so is a single character. For example,
                    // "a" does not re-run the search while "ab" does, using the newly set filters.
                    if (!(queryParam == null || queryParam.length() == 0)
                            && String.valueOf(viewModel.searchRequest.getQueryParam()).length() >= 2) {
                        String query = viewModel.searchRequest.getQueryParam();
                        viewModel.search(query);
                    }
                }
                // Dismissal happens on every path, whether or not filters were applied or a search
                // ran.
                filterBottomSheetFragment.dismiss();
                break;
            }
            case 22: {
                Context routeAndStationsListActivity = (RouteAndStationsListActivity) target;
                Intent intent = new Intent(routeAndStationsListActivity, DalraLinActivity.class);
                // Opens DalraLinActivity with read type 3 as the mode it reads from this extra.
                intent.putExtra("intent_qr_read_type", 3);
                routeAndStationsListActivity.startActivity(intent);
                break;
            }
            // Any id not listed above, including negative ones, lands here. The target must then
            // be a VisaActivity, and the click acts as a back press.
            default: {
                ComponentActivity visaActivity = (VisaActivity) target;
                visaActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
