package com.brinelio.burulas;

import static com.brinelio.burulas.AccountTest.message;
import static com.brinelio.burulas.AccountTest.next;
import static com.brinelio.burulas.AccountTest.pinScreen;
import static com.brinelio.burulas.AccountTest.press;
import static com.brinelio.burulas.AccountTest.shown;
import static com.brinelio.burulas.AccountTest.text;
import static com.brinelio.burulas.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthRepository;
import app.preferences.SecurePreferenceStore;

import com.brinelio.burulas.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account jobs of a logged-in user: the PIN login, the account menu and its screens, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionTest extends AppTest {

    @Test
    public void wrongThenRightPinAndTheBiometricOfferReturnToTheCards() throws Exception {
        Activity splash = launch().get();
        settle();
        Activity main = next(splash);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.action_cards);
        settle();
        // Positive button of the login dialog that the cards tab shows to a logged-out user.
        press(DialogInterface.BUTTON_POSITIVE);
        Activity login = next(main);
        type(login.findViewById(R.id.phone_input_edit_text), "5551234567");
        // The field formats while it is typed: 5551234567 shows as (555) 123 45 67.
        assertEquals("(555) 123 45 67", text(login.getWindow().getDecorView(), R.id.phone_input_edit_text));
        login.findViewById(R.id.buttonLoginContinue).performClick();
        settle();
        Activity pin = next(login);

        // The backend refuses 111111 for this user; the error dialog must not move on to another
        // screen.
        type(pin.findViewById(R.id.etPinEntry), "111111");
        settle();
        assertEquals("The phone number or the password is wrong.", message(press(DialogInterface.BUTTON_POSITIVE)));
        assertNull(shadowOf(pin).peekNextStartedActivity());
        ((TextView) pin.findViewById(R.id.etPinEntry)).setText("");
        type(pin.findViewById(R.id.etPinEntry), "123456");
        settle();

        // The biometric offer: "No" goes back to the main screen, whose cards tab lists the cards.
        assertEquals(View.VISIBLE, pin.findViewById(R.id.permissionFragmentContainer).getVisibility());
        pin.findViewById(R.id.button_permission_no).performClick();
        settle();
        Activity home = next(pin);
        assertEquals(MainActivity.class, home.getClass());
        ((BottomNavigationView) home.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.action_cards);
        settle();
        // The list of visible texts is the failure message, so a failing run shows what the tab
        // held.
        assertTrue(texts(home.getWindow().getDecorView()).toString(), texts(home.getWindow().getDecorView()).contains("Kartım"));
    }

    @Test
    public void bothConsentsAreSwitchedAndSaved() throws Exception {
        Activity main = logIn("5551234567", "123456").get();
        Activity permissions = fromAccountMenu(accountMenu(main), R.id.item_my_permissions);
        permissions.findViewById(R.id.communication_button).performClick();
        settle();
        // Seed: e-mail off, SMS on. Each row is switched, saved, and switched back.
        switchBothAndSave(permissions);
        // After the first round, each switch is the opposite of the seed.
        assertEquals(Map.of("email", true, "sms", false), server.contactPermissions("5551234567"));
        switchBothAndSave(permissions);
        // The second round flips both switches back to the seed values.
        assertEquals(Map.of("email", false, "sms", true), server.contactPermissions("5551234567"));
    }

    private static void switchBothAndSave(Activity permissions) throws Exception {
        permissions.findViewById(R.id.mail_permission_layout).performClick();
        permissions.findViewById(R.id.sms_permission_layout).performClick();
        View save = permissions.findViewById(R.id.save_button);
        // isShown also requires every parent to be visible, not only the button itself.
        assertTrue("no Save after a change", save.isShown());
        save.performClick();
        settle();
        assertEquals("Your preferences are saved.", message(press(DialogInterface.BUTTON_POSITIVE)));
    }

    @Test
    public void professionIsSaved() throws Exception {
        Activity main = logIn("5551234567", "123456").get();
        Activity account = accountMenu(main);
        Activity profile = fromAccountMenu(account, R.id.item_profile);
        profile.findViewById(R.id.button).performClick();
        RecyclerView list = profile.findViewById(R.id.list);
        // The list needs a measure and layout pass before view holders exist; without it position
        // 2 gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 2 is the row the last check expects to read "Engineer".
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        profile.findViewById(R.id.save_button).performClick();
        settle();
        assertEquals("Your profession has been saved.", message(press(DialogInterface.BUTTON_POSITIVE)));

        // A fresh profile screen must show the saved choice on its button.
        Activity again = fromAccountMenu(account, R.id.item_profile);
        assertEquals("Engineer", text(again.getWindow().getDecorView(), R.id.button));
    }

    @Test
    public void passwordIsChangedAndTheOldOneRefused() throws Exception {
        // The server lives for the whole class, so this test changes the password of a user that
        // no other test here logs in with.
        Activity main = logIn("5559876543", "654321").get();
        Activity change = fromAccountMenu(accountMenu(main), R.id.item_change_password);
        type(change.findViewById(R.id.old_pass_edit), "654321");
        type(change.findViewById(R.id.new_pass_edit), "975310");
        type(change.findViewById(R.id.new_pass_again_edit), "975310");
        change.findViewById(R.id.save_button).performClick();
        settle();
        assertEquals("Your password has been changed.", message(press(DialogInterface.BUTTON_POSITIVE)));

        // Opens the PIN screen directly, so the old password is tried without going through the
        // login dialog.
        Activity pin = pinScreen("5559876543");
        type(pin.findViewById(R.id.etPinEntry), "654321");
        settle();
        assertEquals("The phone number or the password is wrong.", message(press(DialogInterface.BUTTON_POSITIVE)));
    }

    @Test
    public void phoneIsChangedWithTheCodeAndTheUserLoggedOut() throws Exception {
        // A user of its own, because the phone change moves this account to a new number for the
        // rest of the class.
        Activity main = logIn("5550001122", "112233").get();
        Activity profile = fromAccountMenu(accountMenu(main), R.id.item_profile);
        profile.findViewById(R.id.buttonEditPhone).performClick();
        settle();
        Activity login = next(profile);
        type(login.findViewById(R.id.phone_input_edit_text), "5553334455");
        login.findViewById(R.id.buttonLoginContinue).performClick();
        settle();
        DialogFragment sheet = (DialogFragment) shown(login, "OtpBottomSheetDialogFragment");
        // 135790 is the code the backend accepts in these tests.
        type(sheet.requireView().findViewById(R.id.etPinEntry), "135790");
        settle();

        // Once the phone changes, the user is logged out and the app restarts at the main screen.
        Intent restart = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertNull(new AuthRepository(new SecurePreferenceStore(app)).getLogonResult());
        // On the server, the session now belongs to the new number and the old one has none.
        assertNotNull(server.openSession("5553334455"));
        assertNull(server.openSession("5550001122"));
    }

    @Test
    public void accountItemsOpenTheirScreensAndLogoutClearsTheSessionAndDatabase() throws Exception {
        Activity main = logIn("5551234567", "123456").get();
        Activity account = accountMenu(main);
        // The items and screens arrays pair by index; a new item needs its screen name at the same
        // place.
        int[] items = {R.id.item_profile, R.id.item_favorites, R.id.item_my_permissions,
                R.id.item_change_password, R.id.item_payment_cards, R.id.item_faq, R.id.item_contact_us,
                R.id.item_lost_and_found, R.id.item_contracts, R.id.item_language};
        String[] screens = {"ProfileActivity", "FavoritesActivity", "MyPermissionsActivity",
                "ChangePasswordActivity", "MyPaymentCardsActivity", "FaqActivity", "ContactUsActivity",
                "LostAndFoundActivity", "ContractsActivity", "LanguageActivity"};
        for (int i = 0; i < items.length; i++) {
            account.findViewById(items[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each round sees only the
            // screen its own click opened.
            Intent opened = shadowOf(account).getNextStartedActivity();
            assertNotNull(screens[i] + " not opened", opened);
            // The leading dot stops a longer class name with the same ending from passing.
            assertTrue(opened.getComponent().getClassName(), opened.getComponent().getClassName().endsWith("." + screens[i]));
        }
        // Rows must exist first, so the zero after logout shows the tables were cleared, not that
        // they were empty from the start.
        assertTrue("nothing stored before logout", rows() > 0);

        account.findViewById(R.id.item_logout).performClick();
        // Confirms the logout dialog.
        press(DialogInterface.BUTTON_POSITIVE);
        settle();
        assertTrue(account.isFinishing());
        assertNull(new AuthRepository(new SecurePreferenceStore(app)).getLogonResult());
        assertEquals(0, rows());
    }

    /** Rows in the app's Room tables. */
    private long rows() {
        // A read-only open fails if the file is missing, so the name must be the app's Room
        // database name.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("AppDatabase").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        long total = 0;
        // Only these tables are counted; a new table that logout must clear has to be added here.
        for (String table : new String[] {"app_function", "route_or_station_history", "virtual_card", "virtual_card_token"}) {
            try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
                // COUNT(*) always yields exactly one row, so the result of moveToFirst is not
                // checked.
                cursor.moveToFirst();
                total += cursor.getLong(0);
            }
        }
        db.close();
        return total;
    }
}
