package androidx.biometric;

import com.brinelio.burulas.ui.paymentcards.PaymentOtpDialog;
import com.google.android.gms.maps.GoogleMap;

import app.helpers.BaseActivity;
import app.helpers.BaseMapActivity;
import app.cards.flow.AddCardDialog;
import app.home.AlarmsFragment;
import android.content.Intent;
import android.view.MenuItem;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.qr.TallaLiaActivity;
import com.google.android.material.navigation.NavigationBarView;
import r3.ActivityLauncher;
import types.AccountSection;

/**
 * Lambda left by the shrinker: a is the screen or object the callback works on.
 */
public final class l_2 implements PaymentOtpDialog.PaymentOtpCallback, GoogleMap.OnMapLoadedCallback, NavigationBarView.OnItemSelectedListener {
    public final Object a;

    public l_2(Object a) {
        this.a = a;
    }

    @Override
    public void onMapLoaded() {
        ((BaseMapActivity) a).onMapLoaded();
    }

    /**
     * MainActivity's bottom navigation: home shows the home tab; cards and QR ask for a logged-in
     * user first (ensureLoggedIn shows the login dialog or the password screen otherwise). QR opens
     * its own screen, so the selected tab stays.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) a;
        int id = item.getItemId();
        // Returning true shows the item as selected; false keeps the previous selection.
        if (id == 2131361852) {
            // The fragment replaces whatever the container holds; the two zero animation ids mean
            // popping back runs no animation.
            ActivityLauncher.beginReplace(activity, activity.binding.fragmentContainer.getId(), new AlarmsFragment())
                    .setCustomAnimations(2130771985, 2130771980, 0, 0).commit();
            return true;
        }
        if (id == 2131361848) {
            // Not logged in: false keeps the previous tab highlighted.
            if (!activity.ensureLoggedIn(AccountSection.CARDS)) {
                return false;
            }
            ActivityLauncher.beginReplace(activity, activity.binding.fragmentContainer.getId(), new AddCardDialog())
                    .setCustomAnimations(2130771985, 2130771980, 0, 0).commit();
            return true;
        }
        // ensureLoggedIn is only asked for the QR item, so an unknown id never prompts for login.
        if (id == 2131361859 && activity.ensureLoggedIn(AccountSection.QR)) {
            BaseActivity.startIfResumed(activity, new Intent(activity, TallaLiaActivity.class));
        }
        // Also reached for an unknown id: no item becomes selected.
        return false;
    }
}
