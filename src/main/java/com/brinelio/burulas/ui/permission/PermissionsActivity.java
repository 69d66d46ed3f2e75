package com.brinelio.burulas.ui.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.main.MainActivity;

import app.helpers.BaseActivity;

/**
 * Shown once after the first start: explains why the app wants the location and notification
 * permissions, asks for them, and remembers under "is_permission_asked" that it did.
 */
public final class PermissionsActivity extends BaseActivity {

    /**
     * Asks for the notification permission (API 33 and later) after the location answer.
     */
    public final ActivityResultLauncher<String> notificationLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> finishAsking());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_permissions
        setContentView(2131558458);
        findViewById(R.id.button_permission_granted).setOnClickListener(view -> requestLocationPermission(granted -> askNotifications()));
        findViewById(R.id.button_permission_ignore).setOnClickListener(view -> finishAsking());
    }

    private void askNotifications() {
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
        getPreferences().createPrimaryStore().preferencesHelper.putBoolean("is_permission_asked", true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
