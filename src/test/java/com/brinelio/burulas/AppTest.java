package com.brinelio.burulas;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.preferences.SecurePreferenceStore;
import backend.BackendServer;
import devicekeystore.AndroidKeyStoreStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * What every test of the app needs: the backend stand-in, the device's keystore stand-in, a
 * user who has been through the permission screens, and a device location by the stand-in's
 * stations.
 */
public abstract class AppTest {
    /**
     * One server per test class, started before its first test and stopped after its last, so its
     * state carries from test to test.
     */
    static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 takes any free port; baseUrl() reports the one actually bound.
        server = BackendServer.start(0);
        AndroidKeyStoreStandIn.install();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    Application app;

    @Before
    public void setUpDevice() {
        // Set for every test before any screen is built, so the app talks to this class's server.
        System.setProperty("api.base.url", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // Reset each time, since the server outlives a single test.
        server.setForceUpdate(false);
        server.setTerminated(false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Marks the permission pages as done so the splash goes straight to the main screen.
        new SecurePreferenceStore(app).putBoolean("is_permission_asked", true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(40.2001);
        location.setLongitude(29.0000);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    /** Starts the manifest's launcher activity as the launcher does. */
    ActivityController<? extends Activity> launch() throws Exception {
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity an intent names, as the system would for the app's startActivity. */
    static ActivityController<? extends Activity> follow(Intent intent) throws Exception {
        // Fails on an intent with no component; implicit intents cannot be followed here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The main screen, as the launcher's splash opens it. */
    Activity main() throws Exception {
        Activity splash = launch().get();
        settle();
        return next(splash);
    }

    /** The account menu, as the home tab's account button opens it. */
    static Activity accountMenu(Activity main) throws Exception {
        main.findViewById(R.id.account_button).performClick();
        settle();
        return next(main);
    }

    /** Taps an account menu item and follows the screen it opens. */
    static Activity fromAccountMenu(Activity account, int item) throws Exception {
        account.findViewById(item).performClick();
        settle();
        return next(account);
    }

    /**
     * Logs a seed user in as a user does: the cards tab's login dialog, the phone typed digit by
     * digit, the PIN, and "Later" on the biometric offer. Returns the main screen it opens.
     */
    ActivityController<? extends Activity> logIn(String phone, String pin) throws Exception {
        Activity main = main();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.action_cards);
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Activity login = follow(shadowOf(main).getNextStartedActivity()).get();
        EditText number = login.findViewById(R.id.phone_input_edit_text);
        // Typed digit by digit so the phone field's formatting runs as it does for a user.
        for (char digit : phone.toCharArray()) {
            number.getText().append(digit);
        }
        login.findViewById(R.id.buttonLoginContinue).performClick();
        settle();
        Activity password = follow(shadowOf(login).getNextStartedActivity()).get();
        ((EditText) password.findViewById(R.id.etPinEntry)).setText(pin);
        settle();
        password.findViewById(R.id.button_permission_later).performClick();
        settle();
        // Returns the controller, not the activity, so a caller can drive the main screen's
        // lifecycle further.
        ActivityController<? extends Activity> home = follow(shadowOf(password).getNextStartedActivity());
        settle();
        return home;
    }

    /** Follows the screen the activity opened, once it has settled. */
    static Activity next(Activity from) throws Exception {
        // Takes the started intent off the queue; a second call with no new start gets null and
        // fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        Activity next = follow(intent).get();
        settle();
        return next;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The non-empty texts of the visible text views under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A parent that isn't visible hides its whole subtree, so the walk stops there; INVISIBLE
        // counts as hidden too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first visible text view under the view, a field aside, that shows the text; null when none does. */
    static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // EditText extends TextView, so fields are excluded explicitly; contentEquals compares
        // styled text by its characters.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message of the latest message dialog. */
    static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless a dialog exists and is still showing.
        assertTrue("no message shown", dialog != null && dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Lets the app's calls to the stand-in answer and the main looper run what they post: it
     * returns once the looper, the stand-in and the app's worker threads have had nothing to do
     * for a second.
     */
    static void settle() throws InterruptedException {
        int seen = server.exchanges();
        // At most 80 rounds with 50 ms of sleep each (about 4 s); 20 quiet rounds in a row, 20 ×
        // 50 ms, end it after 1 s.
        for (int i = 0, quiet = 0; i < 80 && quiet < 20; i++) {
            // Busy is read before idling, so work already queued at the start of a round resets
            // the quiet count.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || workersRunning();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            int now = server.exchanges();
            // A change in the server's exchange count, or a negative count, also resets the quiet
            // count.
            quiet = busy || now != seen || now < 0 ? 0 : quiet + 1;
            seen = now;
        }
    }

    /** Settles until the condition holds, or for two minutes at most on a slow machine. */
    static void settleUntil(Callable<Boolean> done) throws Exception {
        // 120_000 ms is two minutes; the do-while runs settle() at least once, even when the
        // condition already holds.
        long end = System.currentTimeMillis() + 120_000;
        do {
            settle();
        } while (!done.call() && System.currentTimeMillis() < end);
    }

    /** Whether a thread of the app's coroutines, Room or HTTP client is running right now. */
    private static boolean workersRunning() {
        // Worker threads are recognised by name alone; a thread named any other way is never
        // counted.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            // Only RUNNABLE threads count, so a blocked or waiting pool thread reads as quiet.
            if (thread.getState() == Thread.State.RUNNABLE
                    && (name.startsWith("DefaultDispatcher") || name.startsWith("arch_disk_io") || name.startsWith("OkHttp"))) {
                return true;
            }
        }
        return false;
    }
}
