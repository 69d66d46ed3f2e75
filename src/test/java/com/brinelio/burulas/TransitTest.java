/*
 * Drives the app's transit screens under Robolectric the way a user would. Each test starts on the
 * home screen, as a guest or after logging in. It taps visible text, types into search fields and
 * follows each screen that a tap starts. It then checks the texts that lists and fields show, plus
 * toasts, dialogs and started intents. The private helpers at the bottom turn a text into a click
 * on its nearest clickable ancestor, advance the main looper's clock past debounces and repeated
 * vehicle fetches, hand the location service simulated GPS fixes, and build a left swipe out of
 * raw touch events.
 */
package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.ui.alarms.AlarmAddActivity;
import com.brinelio.burulas.ui.alarms.AlarmsActivity;
import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.schedule.RouteScheduleActivity;
import com.brinelio.burulas.data.network.model.station.info.SmartStationInfoResult;
import com.brinelio.burulas.ui.station.detail.NearRoutesAdapter;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs D2-D8, D13 and D15: searches, route and station screens, timetable, favourites and alarms, from the home tab. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that each list lays out all its rows.
@Config(qualifiers = "w400dp-h3000dp")
public class TransitTest extends AppTest {

    @Test
    public void searchFindsRoutesAndStationsFiltersKeepsHistoryAndOpensDetail() throws Exception {
        // A query matches both route and station names. In the assertion below, each route gives
        // its code and its name, and each station gives its name and the routes that call there,
        // with routes listed before stations.
        Activity search = open(main(), "Search route or station");
        type(search, "central");
        assertEquals(List.of("B1", "Central Station - University", "T1", "Central Station Tram - Harbour",
                "Central Station", "B1, B2, B3, ", "Central Station Tram", "T1, "), texts(search.findViewById(R.id.search_recycler)));
        type(search, "market");
        assertEquals(List.of("Market Square", "B1, B2, B3, ", "Market Square Tram", "T1, "), texts(search.findViewById(R.id.search_recycler)));

        // The filter dialog is read as the latest shown dialog, so settle must run first to let it
        // appear.
        tap(search, "Filters");
        settle();
        Dialog filters = ShadowDialog.getLatestDialog();
        // Every type starts ticked; the user leaves only trams.
        uncheck(filters.getWindow().getDecorView(), "Bus stop");
        // Confirming the dialog filters the query already typed, so no retyping is needed: of the
        // two market results only the tram station is left.
        filters.findViewById(R.id.line).performClick();
        settle();
        assertEquals(List.of("Market Square Tram", "T1, "), texts(search.findViewById(R.id.search_recycler)));

        // Opening a result also records it in the search history, which the empty query shows
        // below.
        tap(search, "Market Square Tram");
        settle();
        Activity station = next(search);
        assertEquals(StationDetailActivity.class, station.getClass());
        assertEquals("Market Square Tram", ((TextView) station.findViewById(R.id.title)).getText().toString());

        // With the query cleared, the history list shows only the station that was opened, not the
        // queries that were typed.
        type(search, "");
        assertEquals(List.of("Market Square Tram"), texts(search.findViewById(R.id.history_recycler)));
        tap(search, "Clear");
        settle();
        assertEquals(List.of(), texts(search.findViewById(R.id.history_recycler)));
    }

    @Test
    public void routeSearchFiltersByRouteTypeAndOpensTheTimetable() throws Exception {
        Activity main = main();
        tap(main, "Route Search");
        // The controller is kept rather than just the activity, so that the screen can be
        // recreated below.
        ActivityController<? extends Activity> screen = follow(shadowOf(main).getNextStartedActivity());
        settle();
        // A query that matches nothing makes the error text visible, with the no-result message.
        type(screen.get(), "zzz");
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.error_text).getVisibility());
        assertEquals("No result was found.", text(screen.get(), R.id.error_text));

        // The phone is turned: the screen is built again around the view model that loaded the types.
        screen.recreate();
        // After recreation, settle lets the rebuilt screen attach to its data before anything is
        // typed.
        settle();
        // screen.get() now returns the new activity instance, and the rest of the test works only
        // with it.
        Activity routeSearch = screen.get();
        type(routeSearch, "central");
        assertEquals(List.of("B1", "Central Station - University", "T1", "Central Station Tram - Harbour"),
                texts(routeSearch.findViewById(R.id.search_recycler)));

        View sheet = routeSearch.findViewById(R.id.filters_bottom_sheet);
        // The route types are still listed in the sheet after recreation, which shows they
        // survived it.
        assertEquals(List.of("Bus", "Metro", "Tram"), texts(sheet.findViewById(R.id.icon_list)));
        // Unticking changes only the sheet's selection; the results change only after Apply.
        uncheck(sheet, "Bus");
        tap(routeSearch, "Apply");
        settle();
        assertEquals(List.of("T1", "Central Station Tram - Harbour"), texts(routeSearch.findViewById(R.id.search_recycler)));

        // On this screen, tapping a route result opens its timetable, not its detail.
        tap(routeSearch, "T1");
        Activity schedule = next(routeSearch);
        assertEquals(RouteScheduleActivity.class, schedule.getClass());
        assertEquals("Central Station Tram", text(schedule, R.id.activity_route_schedule_route_name_text_view));
    }

    @Test
    public void routeDetailShowsBothDirectionsVehiclesNearestStopFavouriteAndButtons() throws Exception {
        // The user stands at Market Square, a stop in the middle of B1.
        moveTo(40.2031, 29.0050);
        // The favourite toggle further down is exercised as this logged-in user.
        Activity main = logIn("5559876543", "654321").get();
        Activity search = open(main, "Search route or station");
        type(search, "b1");
        tap(search, "B1");
        Activity route = next(search);
        RecyclerView stops = route.findViewById(R.id.recycler);
        assertEquals("B1 - Central Station - University", text(route, R.id.route_name_text));
        // texts flattens each row into its strings, so each stop name is followed by the codes of
        // the other routes that call there.
        List<String> forward = texts(stops);
        // The nearest stop is marked once the vehicles are fetched again (see the way back below).
        forward.remove("Nearest stop");
        // The two end stations do not appear among these rows in either direction.
        assertEquals(List.of("City Hall", "B3", "Market Square", "B2,B3"), forward);

        // Tapping the reverse icon swaps the direction, so the title, the first station and the
        // stop order all flip.
        route.findViewById(R.id.reverse_icon).performClick();
        settle();
        // The vehicle rows' change animation ends; the mark comes with the vehicles fetched after
        // the nearest stop's answer, which may take until the next round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This waits for at most 40 rounds of settle plus one second of clock and stops as soon as
        // the mark shows up. If it never does, the assertions below fail and report the rows that
        // are actually shown.
        for (int i = 0; i < 40 && !texts(stops).contains("Nearest stop"); i++) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("B1 - University - Central Station", text(route, R.id.route_name_text));
        assertEquals("University", text(route, R.id.first_station_text));
        // On the way back Market Square comes first, and it carries the mark because it is the
        // user's simulated position.
        assertEquals(List.of("Nearest stop", "Market Square", "B2,B3", "City Hall", "B3"), texts(stops));
        // Bus 16 BR 102 stands at City Hall on the way back: that stop shows a bus, the others a dot.
        assertNotEquals(iconId(row(stops, "Market Square").findViewById(R.id.station_icon)),
                iconId(row(stops, "City Hall").findViewById(R.id.station_icon)));

        // Two clicks add the favourite and then remove it, each confirmed by a toast, so the user
        // ends with no saved route.
        route.findViewById(R.id.favorite_button).performClick();
        settle();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        route.findViewById(R.id.favorite_button).performClick();
        settle();
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());

        // The timetable intent carries the direction currently shown; after the reverse above,
        // that direction is "D".
        route.findViewById(R.id.schedule_button).performClick();
        Intent timetable = shadowOf(route).getNextStartedActivity();
        assertNotNull("the Timetable button opened nothing", timetable);
        assertEquals(RouteScheduleActivity.class.getName(), timetable.getComponent().getClassName());
        assertEquals("D", timetable.getStringExtra("route_schedule_last_shown_direction"));
        // The timetable opens on top of the route screen, which stays open until its own back
        // button finishes it.
        assertFalse(route.isFinishing());
        route.findViewById(R.id.back_button).performClick();
        assertTrue(route.isFinishing());
    }

    @Test
    public void walkingToAnotherStopMovesTheNearestStopMark() throws Exception {
        // The user opens B1 at Market Square: that stop is marked as the nearest.
        moveTo(40.2031, 29.0050);
        // showsRows is needed here because the nearest-stop mark arrives only with a later vehicle
        // fetch.
        Activity search = open(main(), "Search route or station");
        type(search, "b1");
        tap(search, "B1");
        Activity route = next(search);
        RecyclerView stops = route.findViewById(R.id.recycler);
        // Here the forward list is expected to show the mark just before Market Square.
        showsRows(stops, List.of("City Hall", "B3", "Nearest stop", "Market Square", "B2,B3"));

        // The user walks to City Hall and turns the route round: only City Hall is marked.
        moveTo(40.1976, 29.0041);
        // Reversing reloads the stops. The expected rows put the mark before City Hall only, which
        // also proves that Market Square lost it.
        route.findViewById(R.id.reverse_icon).performClick();
        showsRows(stops, List.of("Market Square", "B2,B3", "Nearest stop", "City Hall", "B3"));
    }

    @Test
    public void timetableShowsTheDaysAndSwitchesDirection() throws Exception {
        Activity routeSearch = open(main(), "Route Search");
        type(routeSearch, "b1");
        tap(routeSearch, "B1");
        Activity schedule = next(routeSearch);
        RecyclerView hours = schedule.findViewById(R.id.route_schedule_list);

        // The day tabs are found by their text. The list shows an hour followed by its minutes,
        // all flattened into one list of strings.
        tap(schedule, "Weekdays");
        settle();
        List<String> weekdays = texts(hours);
        // 06:00 to 23:00 every 20 minutes: 18 hours, the last with 00 only.
        assertEquals(List.of("6", "00", "20", "40", "7", "00", "20", "40"), weekdays.subList(0, 8));
        assertEquals(List.of("23", "00"), weekdays.subList(weekdays.size() - 2, weekdays.size()));
        // Worked count: 18 hours times 4 texts (the hour plus three minutes) is 72; hour 23 lacks
        // its 20 and 40, which gives 70.
        assertEquals(18 * 4 - 2, weekdays.size());

        tap(schedule, "Weekend");
        settle();
        List<String> weekend = texts(hours);
        assertEquals(List.of("7", "00", "30", "8", "00", "30"), weekend.subList(0, 6));
        // There are 17 hours, each giving its hour and two minutes, which is 51 texts; one minute
        // is missing, so the total is 50.
        assertEquals(17 * 3 - 1, weekend.size());

        assertEquals("Central Station", text(schedule, R.id.activity_route_schedule_route_name_text_view));
        // Reversing changes the shown route name but keeps the weekend tab selected, and the times
        // stay identical for the other direction.
        schedule.findViewById(R.id.reverse_icon).performClick();
        settle();
        assertEquals("University", text(schedule, R.id.activity_route_schedule_route_name_text_view));
        assertEquals(weekend, texts(hours));
    }

    @Test
    public void stationDetailListsArrivalsAndATappedOneOpensItsRoute() throws Exception {
        Activity station = station(main(), "Central Station");
        List<String> arrivals = texts(station.findViewById(R.id.recycler));
        // B1's bus comes back from City Hall and B3's bus comes round from River Park within minutes.
        assertTrue(arrivals.toString(), arrivals.contains("B1") && arrivals.contains("B3"));
        // The text just before B1 is that bus's arrival time in whole minutes, such as "7 min".
        assertTrue(arrivals.toString(), arrivals.get(arrivals.indexOf("B1") - 1).matches("\\d+ min"));
        // Its first pass is that bus, "D", unless a forward run leaves Central Station within its minute.
        String direction = null;
        // This reads the adapter's nearRoutes directly. The conditional keeps the direction of the
        // first B1 entry in list order and leaves it unchanged after that.
        for (SmartStationInfoResult pass : ((NearRoutesAdapter) ((RecyclerView) station.findViewById(R.id.recycler)).getAdapter()).nearRoutes) {
            direction = direction == null && "B1".equals(pass.getRouteCode()) ? pass.getDirection() : direction;
        }
        // "D" means the arrival is on the way back; it picks which title, first station and stop
        // order are expected below.
        boolean back = "D".equals(direction);

        tap(station, "B1");
        Activity route = next(station);
        assertEquals(RouteDetailActivity.class, route.getClass());
        // The route screen's model is read directly to check that the tapped arrival's route was
        // passed on.
        assertEquals("B1", ((RouteDetailActivity) route).routeModel.getRouteCode());
        // The arrival's route shows its own direction's stops, in their order.
        assertEquals(back ? "B1 - University - Central Station" : "B1 - Central Station - University", text(route, R.id.route_name_text));
        assertEquals(back ? "University" : "Central Station", text(route, R.id.first_station_text));
        List<String> stops = new ArrayList<>();
        // Each row's texts are gathered, then retainAll drops everything but the four stop names,
        // so route codes and marks do not affect the order check.
        for (View row : MapTest.rows(route.findViewById(R.id.recycler))) {
            stops.addAll(texts(row));
        }
        stops.retainAll(List.of("Central Station", "City Hall", "Market Square", "University"));
        assertEquals(back ? List.of("Market Square", "City Hall") : List.of("City Hall", "Market Square"), stops);
    }

    @Test
    public void routesPassingAStationToggleItsFavourite() throws Exception {
        // This test logs in with its own account, different from the other tests' logins.
        Activity station = station(logIn("5550001122", "112233").get(), "Central Station");
        // This button opens the list of every route that calls at the station.
        station.findViewById(R.id.all_routes_button).performClick();
        Activity routes = next(station);
        assertEquals(List.of("B1", "Central Station - University", "B2", "Hospital - Stadium", "B3", "City Ring"),
                texts(routes.findViewById(R.id.routes)));

        // findViewById returns the first favIcon in the hierarchy, so the click toggles the
        // favourite on the first listed route.
        routes.findViewById(R.id.favIcon).performClick();
        settle();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        routes.findViewById(R.id.favIcon).performClick();
        settle();
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesNeedALoginThenListAndRemoveAStation() throws Exception {
        Activity guest = main();
        // A guest who taps favourites gets a dialog instead of the list.
        tap(guest, "My Favorites");
        settle();
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // The dialog's positive button sends the guest to the login screen.
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Activity main = logIn("5551234567", "123456").get();
        Activity station = station(main, "Central Station");
        // Once logged in, the user saves the station as a favourite, and the favourites screen
        // then lists it.
        station.findViewById(R.id.favorite_button).performClick();
        settle();
        Activity favourites = open(main, "My Favorites");
        RecyclerView list = favourites.findViewById(R.id.listFavouriteStations);
        assertEquals(List.of("Central Station"), texts(list));

        // Swiping the only row away empties the list, and the no-data text becomes visible.
        swipeLeft(list.getChildAt(0));
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("You have no favorite stop yet.", text(favourites, R.id.textNoData));
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.textNoData).getVisibility());
    }

    @Test
    public void alarmsOpenFromHomeAndFromTheAccountMenu() throws Exception {
        Activity main = logIn("5551234567", "123456").get();
        Activity alarms = open(main, "Alarms");
        assertEquals(AlarmsActivity.class, alarms.getClass());
        alarms.findViewById(R.id.buttonAlarmAdd).performClick();
        Activity add = next(alarms);
        assertEquals(AlarmAddActivity.class, add.getClass());
        // The add screen's back button finishes it rather than starting another screen.
        add.findViewById(R.id.btnBackButton).performClick();
        assertTrue(add.isFinishing());

        Activity account = accountMenu(main);
        tap(account, "Alarms");
        // Only the started intent is checked here; the alarms screen is not built a second time.
        Intent fromMenu = shadowOf(account).getNextStartedActivity();
        assertNotNull("the account menu's Alarms opened nothing", fromMenu);
        assertEquals(AlarmsActivity.class.getName(), fromMenu.getComponent().getClassName());
    }

    // ---- the user's moves ----

    /** Taps the text on the screen and follows the screen it opens. */
    private static Activity open(Activity from, String text) throws Exception {
        // next returns the screen that this tap started.
        tap(from, text);
        return next(from);
    }

    /** The station's detail, found with the home tab's search. */
    private static Activity station(Activity main, String name) throws Exception {
        // The name serves both as the query and as the result text that is tapped, so it must
        // match a result exactly.
        Activity search = open(main, "Search route or station");
        type(search, name);
        return open(search, name);
    }

    /** Types into the screen's search field and waits out its debounce. */
    private static void type(Activity activity, String text) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.search_text)).setText(text);
        // One second of looper clock runs out any debounce shorter than that; settle then runs the
        // work it queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    private void moveTo(double latitude, double longitude) {
        // This builds a GPS fix stamped with the current time and hands it to the shadow location
        // service, so the app's location requests receive it.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Taps a text as a user does: the nearest view around it that takes the click. */
    private static void tap(Activity activity, String text) {
        // The decor view is searched, so texts in the screen's layout can be found.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' on " + activity.getClass().getSimpleName(), view);
        // This climbs from the text up to the first ancestor with a click listener, or to a
        // compound button, whose click toggles it. For example, a label inside a clickable row
        // climbs to the row.
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Unticks the check box in the row that shows the text. */
    private static void uncheck(View root, String text) {
        View row = find(root, text);
        assertNotNull("no '" + text + "'", row);
        // This climbs from the text until the current view's subtree holds a check box, which is
        // then taken to be the row's own box.
        while (findCheckBox(row) == null) {
            row = (View) row.getParent();
        }
        // The assertion checks that the box starts ticked, so the click that follows unticks it.
        assertTrue(findCheckBox(row).isChecked());
        findCheckBox(row).performClick();
    }

    /**
     * A depth-first search in child order that returns the first CheckBox it meets, or null if the
     * subtree has none.
     */
    private static CheckBox findCheckBox(View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox box = findCheckBox(((ViewGroup) view).getChildAt(i));
                if (box != null) {
                    return box;
                }
            }
        }
        return null;
    }

    /** Swipes a list row to the left, as a finger does. */
    private static void swipeLeft(View row) {
        // The row's direct parent must be the RecyclerView itself, or this cast fails.
        RecyclerView list = (RecyclerView) row.getParent();
        long start = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // The finger goes down 10 px in from the right edge, at the row's vertical centre.
        float x = list.getWidth() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms apart on both the looper and the event clock, each shift by a tenth of
        // the list's width. On a 400 px list, x goes 350, 310 and so on down to -10.
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE, x - i * list.getWidth() / 10f, y, 0));
        }
        // The finger lifts at x 0, 110 ms after it went down. The two idle seconds that follow let
        // the swipe's animation and the row's removal finish.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, 0, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    // ---- what the screen shows ----

    /** Lets the route screen fetch its vehicles, a second of the clock at a time, until the list shows the rows. */
    private static void showsRows(RecyclerView list, List<String> rows) throws InterruptedException {
        // This runs at most 40 rounds of settle plus one second and stops as soon as the rows
        // match. On timeout, the assertion below reports the rows that are actually shown.
        for (int i = 0; i < 40 && !texts(list).equals(rows); i++) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(rows, texts(list));
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        View view = find(list, text);
        assertNotNull("no '" + text + "' in the list", view);
        // This climbs from the matched text to the list's direct child, which is the row view
        // itself.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static int iconId(View image) {
        // The Robolectric shadow records which drawable resource the image was built from, so two
        // rows' icons can be compared by id.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
