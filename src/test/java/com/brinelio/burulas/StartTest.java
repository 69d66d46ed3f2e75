/*
 * Checks the app's start: the splash is launched, settle() runs its work, and the test reads which
 * activity the splash started and follows it. The cases are a normal start, a forced update, an
 * unreachable server, no network, a terminated session and a first start without location. The
 * server fake, SecurePreferenceStore and Robolectric's shadows set up each situation before
 * launch(), since the splash decides from them on its first run. Permission answers are driven by
 * hand through answerLocationRequest, with pause and resume on the returned controllers standing
 * in for the system dialog.
 */
package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.SecurePreferenceStore;

import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.permission.PermissionsActivity;
import com.brinelio.burulas.ui.splash.SplashActivity;
import com.brinelio.burulas.ui.veltemex.VelteMexActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A1-A4: the start from the launcher, the splash's answers, the main screen and its home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    private ActivityController<? extends Activity> mainController() throws Exception {
        // The splash must start MainActivity; the controller is returned so tests can pause and
        // resume the main screen.
        Activity splash = launch().get();
        settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<? extends Activity> main = follow(next);
        settle();
        return main;
    }

    @Test
    public void launcherReachesHomeTabWithTheNearestStations() throws Exception {
        Activity main = main();
        RecyclerView stations = main.findViewById(R.id.listMainNearStations);
        // Zero measure specs are unspecified ones; measuring and laying out makes the list create
        // its first row, since findViewHolderForAdapterPosition finds only rows that have been
        // laid out.
        stations.measure(0, 0);
        stations.layout(0, 0, 1080, 1920);
        assertTrue("no nearby stations listed", stations.getAdapter() != null && stations.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder first = stations.findViewHolderForAdapterPosition(0);
        TextView title = first.itemView.findViewById(R.id.title);
        assertEquals("Central Station", title.getText().toString());
    }

    @Test
    public void forcedUpdateShowsTheUpdateDialogAndStaysOnSplash() throws Exception {
        server.setForceUpdate(true);
        Activity splash = launch().get();
        settle();
        // While the update is forced, the splash starts no screen; only the dialog's positive
        // button starts the store intent checked below.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=com.brinelio.burulas", store.getDataString());
    }

    @Test
    public void firstStartAllowsLocationThenListsTheNearStations() throws Exception {
        Activity main = firstStartAnsweringLocation(true).get();
        RecyclerView stations = main.findViewById(R.id.listMainNearStations);
        assertTrue("no nearby stations listed", stations.getAdapter() != null && stations.getAdapter().getItemCount() > 0);
    }

    @Test
    public void firstStartDeniedLocationOffersToAllowItOnHome() throws Exception {
        ActivityController<? extends Activity> home = firstStartAnsweringLocation(false);
        Activity main = home.get();
        assertEquals(app.getString(R.string.location_permission_required), text(main, R.id.textNoLocation));
        View allow = main.findViewById(R.id.buttonLocationAllow);
        assertTrue("no Allow location button", allow.isShown());
        allow.performClick();
        settle();
        // The system's permission dialog pauses the screen; it resumes once the dialog is answered.
        home.pause();
        // The grant is given while the screen is paused, so the resume that follows is what lets
        // home show the stations.
        answerLocationRequest(main, true);
        home.resume();
        settle();
        RecyclerView stations = main.findViewById(R.id.listMainNearStations);
        assertTrue("no nearby stations listed", stations.isShown() && stations.getAdapter().getItemCount() > 0);
        // Revoking location in the settings and coming back offers Allow again.
        home.pause();
        // Permissions are taken away while the screen is paused, as the settings would do; only
        // the resume lets home check them again.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        home.resume();
        settle();
        assertTrue("no Allow location button after revoking", allow.isShown());
    }

    /** First start without location: Allow on the location page, the system answers, Later on notifications. */
    private ActivityController<? extends Activity> firstStartAnsweringLocation(boolean granted) throws Exception {
        // Clears the saved flag so the splash treats this as a first start and opens
        // PermissionsActivity.
        new SecurePreferenceStore(app).putBoolean("is_permission_asked", false);
        // Both location permissions start denied, so the permission page has something to ask.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity splash = launch().get();
        settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has opened the permission page.
        assertTrue(splash.isFinishing());
        Activity permissions = follow(next).get();
        settle();
        // This button asks the system for location, and the request is answered just below, before
        // Later is pressed on the notifications page.
        permissions.findViewById(R.id.button_permission_granted).performClick();
        settle();
        answerLocationRequest(permissions, granted);
        permissions.findViewById(R.id.button_permission_ignore).performClick();
        // Later opens the main screen; follow keeps its controller so the caller can pause and
        // resume it.
        ActivityController<? extends Activity> main = follow(shadowOf(permissions).getNextStartedActivity());
        settle();
        return main;
    }

    /** The system grants or denies what the activity last asked for. */
    private void answerLocationRequest(Activity activity, boolean granted) throws Exception {
        // The last request recorded by Robolectric supplies the code and permissions, so the
        // answer matches exactly what the activity asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (granted) {
            // Only a grant changes the app's permissions, so the activity's own checks agree with
            // the results array passed below; a denial leaves them as they were.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        // Every permission gets the same answer; for the two location permissions, that is
        // GRANTED, GRANTED or DENIED, DENIED.
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Robolectric shows no system dialog, so the activity's callback is called directly with
        // the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    @Test
    public void unreachableServerShowsAnErrorAndStaysOnSplash() throws Exception {
        // Set before launch so the splash uses it; the error dialog's message must name this
        // address.
        System.setProperty("api.base.url", "http://127.0.0.1:9/");
        Activity splash = launch().get();
        settle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("127.0.0.1:9"));
    }

    @Test
    public void startWithoutNetworkOpensTheOfflineQrScreen() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();
        settle();
        // Read from the application's shadow, because the activity returned by launch() is not
        // kept here.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        assertEquals(VelteMexActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void terminatedSessionGoesBackToSplash() throws Exception {
        ActivityController<? extends Activity> main = mainController();
        // Clears the start of the main screen itself, so the next started activity read below can
        // only come from the resume.
        shadowOf(app).clearNextStartedActivities();
        server.setTerminated(true);
        // Coming back to the home tab asks the server for the nearby stations again.
        main.pause().resume();
        settle();
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void cardsTabWhileLoggedOutAsksToLogIn() throws Exception {
        Activity main = main();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.action_cards);
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // LoginActivity opens on top of the main screen, which stays and is not finishing.
        assertFalse(main.isFinishing());
    }
}
