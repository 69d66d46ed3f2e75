package com.brinelio.burulas;

import static com.brinelio.burulas.MapTest.row;
import static com.brinelio.burulas.MapTest.rows;
import static com.brinelio.burulas.MapTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.planner.TripPlannerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs D11-D12: the trip planner (home tile) and an itinerary's detail. */
@RunWith(RobolectricTestRunner.class)
public class TripPlannerTest extends AppTest {

    private TripPlannerActivity planner() throws Exception {
        // The home menu's trip-planner branch opens the screen with a plain intent.
        TripPlannerActivity activity = (TripPlannerActivity) follow(new Intent(app, TripPlannerActivity.class)).get();
        settle();
        return activity;
    }

    /**
     * Types a place into the field and picks it from the search results. The search waits 600 ms
     * after the last key, on the main looper and against the wall clock.
     */
    private static void choose(TripPlannerActivity activity, TextView field, String place) throws Exception {
        field.requestFocus();
        field.setText(place);
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        settle();
        row(activity.getBinding().listPlannerSearchResult, place).performClick();
        settle();
    }

    private static List<View> itineraries(TripPlannerActivity activity) {
        return rows(activity.getBinding().listItineraries);
    }

    @Test
    public void plannerListsTheTripsOfEachSearchAndSaysWhenThereIsNone() throws Exception {
        TripPlannerActivity activity = planner();
        choose(activity, activity.getBinding().fromInput, "Central Station");
        choose(activity, activity.getBinding().toInput, "Market Square");
        // B1, B2, the ring B3 and the tram T1 all go there.
        assertEquals(4, itineraries(activity).size());

        // B1, a walk (the least transit time) and the ring B3: none changes vehicle, so fewest
        // transfers is a tie that goes to the first.
        choose(activity, activity.getBinding().toInput, "City Hall");
        String fewest = app.getString(R.string.least_transfer);
        assertEquals(List.of(true, false, false), itineraries(activity).stream().map(row -> texts(row).contains(fewest)).collect(Collectors.toList()));

        choose(activity, activity.getBinding().toInput, "Harbour");
        assertEquals(1, itineraries(activity).size());

        choose(activity, activity.getBinding().fromInput, "Museum Street");
        choose(activity, activity.getBinding().toInput, "Stadium");
        assertEquals(0, itineraries(activity).size());
        assertEquals(View.VISIBLE, activity.getBinding().textNoData.getVisibility());
        assertEquals(app.getString(R.string.trip_not_found), activity.getBinding().textNoData.getText().toString());
    }

    @Test
    public void plannerFilterKeepsOnlyTheChosenModes() throws Exception {
        TripPlannerActivity activity = planner();
        choose(activity, activity.getBinding().fromInput, "Central Station");
        choose(activity, activity.getBinding().toInput, "Market Square");
        assertEquals(4, itineraries(activity).size());

        activity.getBinding().filterButton.performClick();
        settle();
        View sheet = activity.planAdapter.requireView();
        assertEquals(app.getString(R.string.filter), ((TextView) sheet.findViewById(R.id.title_text)).getText().toString());
        RecyclerView modes = sheet.findViewById(R.id.listTripPlannerFiltersVehiclesType);
        assertEquals(3, rows(modes).size());
        row(modes, app.getString(R.string.bus)).findViewById(R.id.buttonTripPlannerFilterItem).performClick();
        sheet.findViewById(R.id.buttonFilterOkay).performClick();
        settle();
        assertEquals(1, itineraries(activity).size());
    }

    @Test
    public void planDetailListsTheLegsAndNavigatesAWalkingLeg() throws Exception {
        TripPlannerActivity activity = planner();
        choose(activity, activity.getBinding().fromInput, "Central Station");
        choose(activity, activity.getBinding().toInput, "Market Square");
        // The quickest trip, B2 from Central Station, comes first.
        itineraries(activity).get(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripPlannerDetailActivity.class.getName(), next.getComponent().getClassName());
        TripPlannerDetailActivity detail = (TripPlannerDetailActivity) follow(next).get();
        settle();
        String subtitle = ((TextView) detail.findViewById(R.id.textSubTitle)).getText().toString();
        // The duration's minutes, the unit, the arrival time and the arrival word after a space.
        String arrival = app.getString(R.string.arrival_suffix).trim();
        assertTrue(subtitle, subtitle.matches("\\d\\d" + app.getString(R.string.minute) + ",\\d\\d:\\d\\d " + arrival));
        List<View> legs = rows(detail.findViewById(R.id.listPlanDetail));
        assertEquals(3, legs.size());
        assertTrue(texts(legs.get(1)).contains("B2"));

        legs.get(0).findViewById(R.id.walkDirection).performClick();
        Intent navigation = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
        assertEquals("google.navigation:q=40.2,29.0&mode=w", navigation.getDataString());
        // The seed's trips are all under an hour; one of an hour or more shows its whole minutes.
        assertEquals("85", TripPlannerDetailActivity.formatMinutes("01:25:40"));
        assertEquals("25", TripPlannerDetailActivity.formatMinutes("00:25:40"));
    }
}
