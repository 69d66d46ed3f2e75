package com.brinelio.burulas.ui.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.main.MainActivity;

import app.helpers.BaseActivity;
import app.permission.LocationPermissionDialog;
import app.permission.NotificationPermissionDialog;

/**
 * Shown once after the first start: its pages (LocationPermissionDialog, then
 * NotificationPermissionDialog) explain why the app wants each permission, and each page's
 * answer asks for it or skips it. It remembers under "is_permission_asked" that it did.
 */
public final class PermissionsActivity extends BaseActivity {
    /**
     * The two pages answer under these keys, and each result Bundle holds its boolean under the
     * same key, which is why the listeners read result.getBoolean(key).
     */
    private static final String LOCATION_KEY = "com.brinelio.burulas.ui.permission.ask_location_permission";
    private static final String NOTIFICATION_KEY = "com.brinelio.burulas.ui.permission.ask_notification_permission";

    /**
     * Asks for the notification permission (API 33 and later) after the notification page's allow.
     */
    public final ActivityResultLauncher<String> notificationLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> finishAsking());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_permissions
        setContentView(2131558458);
        // Each page answers under its key: true for allow, false for later.
        FragmentManager manager = getSupportFragmentManager();
        // After an allow, the system asks for location first. Whatever the user answers there, the
        // notification page comes next, just as it does after a later.
        manager.setFragmentResultListener(LOCATION_KEY, this, (key, result) -> {
            if (result.getBoolean(key)) {
                requestLocationPermission(granted -> showPage(new NotificationPermissionDialog()));
            } else {
                showPage(new NotificationPermissionDialog());
            }
        });
        manager.setFragmentResultListener(NOTIFICATION_KEY, this, (key, result) -> {
            if (result.getBoolean(key)) {
                askNotifications();
            } else {
                finishAsking();
            }
        });
        // Only on a fresh start: after a recreation the fragment manager restores the page that
        // was shown, and adding one here would send the user back to the location page.
        if (savedInstanceState == null) {
            showPage(new LocationPermissionDialog());
        }
    }

    private void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.permission_fragment_container, page).commit();
    }

    private void askNotifications() {
        // Below API 33 posting notifications needs no runtime permission, so the flow ends at
        // once.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            finishAsking();
        }
    }

    /**
     * Records that the user was asked and goes on to the main screen.
     */
    private void finishAsking() {
        // Set whatever the answers were, so a denial still counts as asked.
        getPreferences().createPrimaryStore().preferencesHelper.putBoolean("is_permission_asked", true);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK with NEW_TASK drops this activity and everything under it, so back from the
        // main screen cannot return to these pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
