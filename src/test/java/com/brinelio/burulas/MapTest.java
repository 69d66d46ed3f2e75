/*
 * Robolectric tests that open the map screens the way the app opens them. They read markers,
 * polylines, camera and map type from the GoogleMap each screen keeps in
 * BaseMapActivity.googleMap. The static helpers turn that map and the screens' RecyclerViews into
 * plain lists of titles and row views, so tests can check both what is shown and in what order.
 * Filter tests tap rows of bottom sheets reached through each activity's own fields, then compare
 * the markers and list rows that remain.
 */
package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helpers.BaseMapActivity;

import com.brinelio.burulas.data.network.model.route.RouteModel;
import com.brinelio.burulas.ui.melveria.MelveRiaActivity;
import com.brinelio.burulas.ui.melveria.cluster.DealerItem;
import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.brinelio.burulas.ui.route.detail.RouteDetailActivity;
import com.brinelio.burulas.ui.route.map.RouteMapActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.brinelio.burulas.ui.station.map.StationMapActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import types.RouteDirection;

/** Jobs on the map screens: near stations, route map, station map, dealers map (the map is the stand-in in stubs/). */
@RunWith(RobolectricTestRunner.class)
public class MapTest extends AppTest {
    /**
     * The device position the screens are expected to centre the camera on and to start the
     * walking path from.
     */
    private static final LatLng DEVICE = new LatLng(40.2001, 29.0000);

    static GoogleMap map(Activity activity) {
        // Casts to BaseMapActivity, so only map screens can be passed in.
        return ((BaseMapActivity) activity).googleMap;
    }

    /** The titles of the map's markers, in the order they were added. */
    static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map(activity).getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    /**
     * The markers of these stops, in the order the map got them (the vehicles' and the user's
     * own markers come whenever their answers do).
     */
    static List<String> stops(Activity activity, List<String> names) {
        List<String> stops = titles(activity);
        // retainAll keeps the map's order and drops titles not in names: [My location, City Hall,
        // Central Station] with names [Central Station, City Hall] gives [City Hall, Central
        // Station], so comparing with an expected list checks order as well as content.
        stops.retainAll(names);
        return stops;
    }

    static Marker marker(Activity activity, String title) {
        // The first marker with that exact title is returned; null means none matches, which tests
        // use to show a marker is absent.
        for (Marker marker : map(activity).getMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    /** The list's rows, laid out as on a screen. */
    static List<View> rows(RecyclerView list) {
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed 1080 x 1920 layout gives the
        // RecyclerView a size, so it creates and binds its view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        // The adapter is checked on every pass, and a list with no adapter gives no rows.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The first row that shows the text. */
    static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        // The rows are rebuilt here only so the failure message can report how many there were.
        throw new AssertionError("no row with " + text + " in " + rows(list).size() + " rows");
    }

    @Test
    public void nearStationsShowsTheStationsWithinTheRadiusAndFiltersByType() throws Exception {
        // The home list's row opens the screen with a plain intent.
        NearStationsActivity activity = (NearStationsActivity) follow(new Intent(app, NearStationsActivity.class)).get();
        settle();
        List<String> all = Arrays.asList("Central Station", "Central Station Tram", "City Hall", "Market Square", "Market Square Tram",
                "Museum Street", "Old Bridge", "River Park", "Hospital", "University");
        // All ten stops must be on the map in this order, and the list must have one row per stop.
        assertEquals(all, stops(activity, all));
        assertEquals(all.size(), rows(activity.findViewById(R.id.recycler)).size());
        assertEquals(DEVICE, map(activity).getCameraPosition().target);

        activity.findViewById(R.id.filter_button).performClick();
        settle();
        View sheet = activity.getStationTypeBottomSheet().requireView();
        // Toggling the Tram stop check and then tapping the sheet's title must leave only the bus
        // stops, in the same order, on both the map and the list.
        row(sheet.findViewById(R.id.list), "Tram stop").findViewById(R.id.filter_check).performClick();
        sheet.findViewById(R.id.title).performClick();
        settle();
        List<String> buses = Arrays.asList("Central Station", "City Hall", "Market Square", "Museum Street", "River Park", "Hospital", "University");
        assertEquals(buses, stops(activity, all));
        assertEquals(buses.size(), rows(activity.findViewById(R.id.recycler)).size());
        // Redrawing the filtered stops must not drop the user's own marker.
        assertNotNull("the user's marker is gone", marker(activity, "My location"));
    }

    /** Route detail (started as a station's route list starts it) opens the route map with its Map button. */
    private Activity routeMap(RouteModel route) throws Exception {
        Intent intent = new Intent(app, RouteDetailActivity.class);
        intent.putExtra("intent_route_model", route);
        RouteDetailActivity detail = (RouteDetailActivity) follow(intent).get();
        settle();
        // The detail screen's action button is its Map button, and next() returns the screen that
        // button started.
        detail.getBinding().actionButton.performClick();
        Activity map = next(detail);
        return map;
    }

    @Test
    public void routeMapShowsTheStopsLineAndVehiclesOfEachDirection() throws Exception {
        Activity activity = routeMap(new RouteModel(11, "B1", "Central Station - University", 1, 1, RouteDirection.BOTH, null));
        List<String> forward = Arrays.asList("Central Station", "City Hall", "Market Square", "University");
        // Forward direction: four stops in travel order, with vehicle 101 on the map and 102
        // absent.
        assertEquals(forward, stops(activity, forward));
        assertNotNull(marker(activity, "16 BR 101"));
        assertEquals(null, marker(activity, "16 BR 102"));
        List<Polyline> lines = map(activity).getPolylines();
        assertFalse(lines.isEmpty());
        // Index 3 of the first polyline is checked again after reversing, so the line itself, not
        // just the markers, must change with the direction.
        assertEquals(new LatLng(40.2150, 29.0120), lines.get(0).getPoints().get(3));

        // The reverse icon switches direction: the stops come in reverse order and the other
        // vehicle replaces the first.
        activity.findViewById(R.id.reverse_icon).performClick();
        settle();
        List<String> backward = Arrays.asList("University", "Market Square", "City Hall", "Central Station");
        assertEquals(backward, stops(activity, backward));
        assertNotNull(marker(activity, "16 BR 102"));
        assertEquals(null, marker(activity, "16 BR 101"));
        assertEquals(new LatLng(40.2000, 29.0000), map(activity).getPolylines().get(0).getPoints().get(3));

        activity.findViewById(R.id.map_style_button).performClick();
        settle();
        ((RouteMapActivity) activity).permissionLauncher3.requireView().findViewById(R.id.satellite_style_button).performClick();
        // 2 is GoogleMap.MAP_TYPE_SATELLITE; on this screen the style sheet is held by the field
        // permissionLauncher3.
        assertEquals(2, map(activity).getMapType());
    }

    @Test
    public void ringRouteMapShowsAllItsStopsAndFetchesItsVehiclesAgain() throws Exception {
        Activity activity = routeMap(new RouteModel(13, "B3", "City Ring", 3, 1, RouteDirection.RING, null));
        // The ring stops are checked for presence only, not order, and the line must have exactly
        // five points.
        for (String stop : Arrays.asList("Central Station", "Museum Street", "Market Square", "River Park", "City Hall")) {
            assertNotNull(stop, marker(activity, stop));
        }
        assertEquals(5, map(activity).getPolylines().get(0).getPoints().size());
        Marker vehicle = marker(activity, "16 BR 301");
        assertNotNull(vehicle);

        // The vehicles are fetched every 10 s; the loop waits on Dispatchers.IO, in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Up to 60 settle() calls wait for the old marker's removal, which bounds the wait if the
        // refresh never comes.
        for (int i = 0; i < 60 && !vehicle.isRemoved(); i++) {
            settle();
        }
        // The first marker object is removed while a marker with the same title exists again, so
        // the refresh replaced the vehicle marker rather than keeping the old one.
        assertTrue(vehicle.isRemoved());
        assertNotNull(marker(activity, "16 BR 301"));
    }

    @Test
    public void ringRouteMapOpenedAsForwardEndsItsLoading() throws Exception {
        // The ring B3 (all its stops "R") opened as forward: the map must not stay under the progress overlay.
        Activity activity = routeMap(new RouteModel(13, "B3", "City Ring", 3, 1, RouteDirection.FORWARD, null));
        // assertNotEquals passes for both GONE and INVISIBLE, so either way of hiding the overlay
        // ends the loading.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.inc_progress_bar).getVisibility());
    }

    @Test
    public void stationMapShowsArrivalsTheWalkingPathARouteLineAndTheMapType() throws Exception {
        Activity near = follow(new Intent(app, NearStationsActivity.class)).get();
        settle();
        // The list button shows the list so the City Hall row can be tapped; the row's container
        // opens the station detail.
        near.findViewById(R.id.list_button).performClick();
        row(near.findViewById(R.id.recycler), "City Hall").findViewById(R.id.container).performClick();
        StationDetailActivity detail = (StationDetailActivity) next(near);
        // The detail's route button opens the station map for that station.
        detail.getBinding().routeButton.performClick();
        StationMapActivity activity = (StationMapActivity) next(detail);

        assertNotNull(marker(activity, "City Hall"));
        // The first polyline is the walking path from the device to the station.
        List<LatLng> path = map(activity).getPolylines().get(0).getPoints();
        assertEquals(DEVICE, path.get(0));
        assertEquals(new LatLng(40.1975, 29.0040), path.get(path.size() - 1));
        assertTrue("a point every 50 m or less", path.size() >= 10);

        RecyclerView arrivals = activity.findViewById(R.id.bus_list_recycler);
        List<View> buses = rows(arrivals);
        assertFalse("no arrivals listed", buses.isEmpty());
        // A bus's row draws its route's line, which passes the station.
        buses.get(0).performClick();
        settle();
        // Tapping a bus adds its route line as a second polyline, and the walking path stays at
        // index 0.
        assertEquals(2, map(activity).getPolylines().size());
        assertTrue(map(activity).getPolylines().get(1).getPoints().contains(new LatLng(40.1975, 29.0040)));

        activity.findViewById(R.id.map_style_button).performClick();
        settle();
        // On this screen the style sheet is held by markerHelper; 2 is again the satellite type.
        activity.markerHelper.requireView().findViewById(R.id.satellite_style_button).performClick();
        assertEquals(2, map(activity).getMapType());

        activity.findViewById(R.id.location_button).performClick();
        settle();
        // The location button must bring the camera back to DEVICE.
        assertEquals(DEVICE, map(activity).getCameraPosition().target);
    }

    @Test
    public void dealersMapShowsTheDealersNearTheLocationAndFiltersByType() throws Exception {
        // The home menu's dealer-finder branch opens the screen with a plain intent.
        MelveRiaActivity activity = (MelveRiaActivity) follow(new Intent(app, MelveRiaActivity.class)).get();
        settle();
        RecyclerView list = activity.findViewById(R.id.dealer_centers_recycler);
        List<View> dealers = rows(list);
        // The list and the cluster manager both hold five dealers, so every listed dealer is also
        // a clustered map item.
        assertEquals(5, dealers.size());
        assertTrue(texts(dealers.get(0)).contains("Central Station Kiosk"));
        assertEquals(5, activity.clusterManager.getAlgorithm().getItems().size());

        activity.findViewById(R.id.filter_button).performClick();
        settle();
        View sheet = activity.filterBottomSheet.requireView();
        // The Kiosk and Kart ofisi rows are each tapped once, toggling those two types; the tap on
        // content then applies the filter.
        row(sheet.findViewById(R.id.recyclerView), "Kiosk").performClick();
        row(sheet.findViewById(R.id.recyclerView), "Kart ofisi").performClick();
        sheet.findViewById(R.id.content).performClick();
        settle();
        List<String> shown = new ArrayList<>();
        for (Marker marker : map(activity).getMarkers()) {
            // Only markers tagged with a DealerItem are counted, which leaves out the user's
            // marker and any marker without such a tag.
            if (marker.getTag() instanceof DealerItem) {
                shown.add(marker.getTitle());
            }
        }
        // sort(null) uses natural String order, so the check does not depend on the order in which
        // markers were added.
        shown.sort(null);
        assertEquals(Arrays.asList("Harbour Newsagent", "Market Square Dealer"), shown);
        // The list must shrink to the same two dealers as the map.
        assertEquals(2, rows(list).size());
    }
}
