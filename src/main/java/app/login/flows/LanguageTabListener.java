/*
 * Tab listener on the login options screen that stores the chosen interface language in the
 * primary preference store. It then relaunches the activity with its own intent and finishes the
 * current instance.
 */
package app.login.flows;

import android.content.Intent;

import com.brinelio.burulas.ui.login.LoginOptionsActivity;
import com.google.android.material.tabs.TabLayout;

public final class LanguageTabListener implements TabLayout.OnTabSelectedListener {
    public final LoginOptionsActivity activity;

    public LanguageTabListener(LoginOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab counts as not being position 0, so it falls to the else branch and stores the
        // second language.
        boolean isTabZero = tab != null && tab.getPosition() == 0;
        if (isTabZero) {
            activity.getPreferences().createPrimaryStore().preferencesHelper.putString("key_language", "Türkçe");
            // Relaunching with the same intent and finishing the old instance rebuilds the screen
            // after the preference is written. The two branches differ only in the stored value.
            Intent intent = activity.getIntent();
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.getPreferences().createPrimaryStore().preferencesHelper.putString("key_language", "English");
            Intent intent = activity.getIntent();
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
