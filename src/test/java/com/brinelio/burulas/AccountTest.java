/*
 * Robolectric tests that drive the account screens as a user would, using AppTest's helpers to
 * start activities and follow the screens they open. They type and tap on real views, idle the
 * main looper so posted work runs, and then check the next screen, a fragment found by tag, dialog
 * text, or what the test server recorded. Each step relies on the previous one having finished,
 * which is why most taps are followed by settle() or a looper idle.
 */
package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.preferences.SecurePreferenceStore;

import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordActivity;
import com.brinelio.burulas.ui.forgotpassword.ForgotPasswordWithEmailActivity;
import com.brinelio.burulas.ui.login.LoginActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.password.PasswordActivity;
import com.brinelio.burulas.ui.permission.PermissionsActivity;
import com.brinelio.burulas.ui.register.RegisterActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import types.AccountSection;

/** Account jobs of a user who isn't logged in: registration, password reset, language, permission pages, contracts. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    // Screen helpers, shared with AccountSessionTest.

    /** Types the text key by key, as a user does. */
    static void type(EditText field, String text) {
        // Focus comes first so focus-dependent drawing, such as PinEntryEditText's caret, applies
        // while the text arrives.
        field.requestFocus();
        for (char c : text.toCharArray()) {
            // Each append is its own text change, so watchers and the PIN field's rise animation
            // run once per character, as with real keys; because it only appends, a field that
            // already holds text must be cleared first.
            field.getText().append(c);
        }
        // A single idle after the last key runs the work the changes posted to the main looper
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the dialog on screen; its handler runs on the main looper. */
    static AlertDialog press(int button) {
        // Casts to the androidx AlertDialog, so if a date picker or any other dialog is the latest
        // one, this throws ClassCastException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is returned so callers can read its message after the press.
        return dialog;
    }

    static String message(AlertDialog dialog) {
        // Reads the standard android.R.id.message view, which the dialog fills with its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static Fragment shown(Activity activity, String tag) {
        // Returns null when no fragment has that tag, and throws ClassCastException for an
        // activity that is not a FragmentActivity.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The PIN screen as the phone screen opens it for a known user. */
    static Activity pinScreen(String phone) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordActivity.class);
        intent.putExtra("intent_password_type", 0);
        intent.putExtra("intent_password_phone_number", phone);
        intent.putExtra("password_intent_where_type", AccountSection.OTHER);
        Activity pin = follow(intent).get();
        // settle() lets the screen finish its start-up work before callers tap on it.
        settle();
        return pin;
    }

    private Activity chooseLanguage(int row) throws Exception {
        // Goes from a fresh main screen through the account menu to the language screen; row is
        // the layout id of the wanted language.
        Activity language = fromAccountMenu(accountMenu(main()), R.id.item_language);
        language.findViewById(row).performClick();
        language.findViewById(R.id.save_button).performClick();
        // The choice only takes effect after the confirmation dialog's positive button.
        press(DialogInterface.BUTTON_POSITIVE);
        // The app restarts through the splash screen.
        Activity splash = next(language);
        // Two next() steps: the first reaches the splash that the restart opens, and the second
        // reaches the main screen it leads to, which is returned.
        return next(splash);
    }

    @Test
    public void choosingALanguageChangesTheScreensAndTheRequestHeader() throws Exception {
        Activity main = chooseLanguage(R.id.turkish_layout);
        BottomNavigationView nav = main.findViewById(R.id.bottomNavMenu);
        // Both the menu title and the request header are checked, so the change has to reach both
        // the UI strings and the network calls.
        assertEquals("Ana Sayfa", nav.getMenu().findItem(R.id.action_home).getTitle().toString());
        assertEquals("tr-TR", server.lastLanguage());

        // Switching back to English checks that the change works in both directions.
        main = chooseLanguage(R.id.english_layout);
        nav = main.findViewById(R.id.bottomNavMenu);
        assertEquals("Home", nav.getMenu().findItem(R.id.action_home).getTitle().toString());
        assertEquals("en-US", server.lastLanguage());
    }

    @Test
    public void firstStartPagesAskForLocationThenNotifications() throws Exception {
        SecurePreferenceStore store = new SecurePreferenceStore(app);
        // Clearing the flag makes the pages run as on a first start; the end of the test checks
        // that the screen sets it back to true.
        store.putBoolean("is_permission_asked", false);
        Activity permissions = follow(new Intent(app, PermissionsActivity.class)).get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = permissions.findViewById(R.id.permission_fragment_container);
        assertEquals("Location", text(page, R.id.permission_title));

        // Later on the location page moves on to the notification page.
        page.findViewById(R.id.button_permission_ignore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Notifications", text(page, R.id.permission_title));

        // Allow asks the system for the notification permission.
        page.findViewById(R.id.button_permission_granted).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the request in place of a system dialog, so the test answers it
        // itself.
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // Granting on the application as well means any later permission check agrees with the
        // result array delivered next.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The answer is delivered by hand with the request's own code and permission list, so the
        // screen can match it to its request.
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns null if nothing was started, which would fail at
        // getComponent.
        Intent main = shadowOf(permissions).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(store.getSharedPreferences().getBoolean("is_permission_asked", false));
    }

    @Test
    public void contractsOpenTheirTexts() throws Exception {
        FragmentActivity contracts = (FragmentActivity) fromAccountMenu(accountMenu(main()), R.id.item_contracts);

        contracts.findViewById(R.id.framework_contract_button).performClick();
        settle();
        // The framework contract is checked by its in-app title, while the other three buttons
        // each load a web page.
        assertEquals("Framework contract", text(top(contracts), R.id.title));

        int[] buttons = {R.id.terms_use_button, R.id.clarification_text_button, R.id.express_consent_button};
        // The addresses the splash fetched from Remote Config (the stand-in's server values).
        String[] pages = {"https://example.com/contracts/terms-of-use", "https://example.com/contracts/clarification-text",
                "https://example.com/contracts/express-consent"};
        // buttons[i] and pages[i] are paired by position, so both arrays must keep the same order.
        for (int i = 0; i < buttons.length; i++) {
            contracts.findViewById(buttons[i]).performClick();
            settle();
            // Each tap puts a new fragment on top, and top() finds that newest fragment's web
            // view.
            WebView page = top(contracts).findViewById(R.id.webView);
            assertEquals(pages[i], shadowOf(page).getLastLoadedUrl());
        }
    }

    private static View top(FragmentActivity activity) {
        // The last fragment in the manager's list is taken as the one on screen; requireView
        // throws if it has no view.
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView();
    }

    @Test
    public void newNumberGetsACodeThenRegisters() throws Exception {
        // The phone screen as the cards tab's login dialog opens it.
        Activity login = follow(new Intent(app, LoginActivity.class)).get();
        type(login.findViewById(R.id.phone_input_edit_text), "5557778899");
        login.findViewById(R.id.buttonLoginContinue).performClick();
        settle();
        DialogFragment sheet = (DialogFragment) shown(login, "OtpBottomSheetDialogFragment");
        assertNotNull("no code sheet for a new number", sheet);
        View code = sheet.requireView();
        assertEquals("Enter the 6-digit code sent to +90 (555) 777 88 99", text(code, R.id.info_text));

        // A wrong code must show the error text and leave the resend button disabled until its
        // wait is over.
        type(code.findViewById(R.id.etPinEntry), "111111");
        settle();
        assertEquals("The verification code is wrong.", text(code, R.id.textErrorMessage));
        assertFalse(code.findViewById(R.id.buttonReSendSms).isEnabled());
        // idleFor advances the main looper's clock by two minutes and runs what was scheduled in
        // that time, so the resend wait ends without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(code.findViewById(R.id.buttonReSendSms).isEnabled());
        code.findViewById(R.id.buttonReSendSms).performClick();
        settle();
        // The right code is typed after the resend; no button is tapped, so filling the field
        // alone must move the flow on.
        type(code.findViewById(R.id.etPinEntry), "135790");
        settle();

        // A new user creates a password, then fills in the registration form.
        Activity create = next(login);
        assertEquals(PasswordActivity.class, create.getClass());
        // The same code goes into both fields, and the screen must move on once the second field
        // is filled and the looper settles.
        type(create.findViewById(R.id.etPinEntry), "480264");
        type(create.findViewById(R.id.etPinReEntry), "480264");
        settle();
        Activity register = next(create);
        assertEquals(RegisterActivity.class, register.getClass());
        type(register.findViewById(R.id.text_name), "Can");
        type(register.findViewById(R.id.text_surname), "Arslan");
        type(register.findViewById(R.id.text_identity), "40000000416");
        register.findViewById(R.id.text_birthday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The birthday field opens a date picker; the date is set on the dialog and confirmed with
        // its positive button, as a user's choice would be.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1995, 6, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(register.findViewById(R.id.text_email), "can.arslan@example.com");
        ((CompoundButton) register.findViewById(R.id.checkboxKvkTerms)).setChecked(true);
        register.findViewById(R.id.buttonRegisterNext).performClick();
        settle();

        // The registered user goes on to log in with the new password.
        Intent pin = shadowOf(register).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), pin.getComponent().getClassName());
        // The number is passed on with the 90 country prefix in front of the ten digits that were
        // typed.
        assertEquals("905557778899", pin.getStringExtra("intent_password_phone_number"));
        // The test server must also hold a session for the number, which shows the registration
        // reached it.
        assertNotNull(server.openSession("5557778899"));
    }

    @Test
    public void consentTextOnTheRegistrationFormSurvivesTurningTheDevice() throws Exception {
        // A new user taps the KVKK link on the registration form and turns the device: the text shows again.
        main(); // the splash fetches the KVKK address
        ActivityController<? extends Activity> register =
                follow(new Intent(app, RegisterActivity.class).putExtra("intent_password_otp_guide", "guide"));
        TextView link = register.get().findViewById(R.id.textKvk);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        settle();
        // Checked before recreation too, so a later failure points to the recreation and not to
        // the tap.
        assertNotNull("no consent text", shown(register.get(), "WebViewDialog"));
        DialogFragment page = shownAfterRecreation(register, "WebViewDialog");
        WebView web = page.requireView().findViewById(R.id.webview);
        // The restored dialog must still load the same address.
        assertEquals("https://example.com/kvkk", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void codeSheetSurvivesTurningTheDevice() throws Exception {
        // A new number gets the code sheet and the user turns the device: the sheet still shows the number.
        ActivityController<? extends Activity> login = follow(new Intent(app, LoginActivity.class));
        type(login.get().findViewById(R.id.phone_input_edit_text), "5556667788");
        login.get().findViewById(R.id.buttonLoginContinue).performClick();
        settle();
        assertNotNull("no code sheet for a new number", shown(login.get(), "OtpBottomSheetDialogFragment"));
        // The number text is only checked after recreation, so the restored sheet must still show
        // it formatted.
        DialogFragment sheet = shownAfterRecreation(login, "OtpBottomSheetDialogFragment");
        assertEquals("Enter the 6-digit code sent to +90 (555) 666 77 88", text(sheet.requireView(), R.id.info_text));
    }

    /** Recreates the screen, as turning the device does, and returns its dialog of that tag, still showing. */
    private DialogFragment shownAfterRecreation(ActivityController<? extends Activity> screen, String tag) throws Exception {
        // recreate() destroys and rebuilds the activity as a configuration change does, and the
        // fragment manager restores fragments by their tags.
        screen.recreate();
        settle();
        DialogFragment dialog = (DialogFragment) shown(screen.get(), tag);
        // The null check runs first, so a missing fragment fails with the tag in the message and
        // not with a NullPointerException.
        assertTrue("no " + tag + " after recreation", dialog != null && dialog.getDialog().isShowing());
        return dialog;
    }

    @Test
    public void forgottenPasswordIsResetByEmail() throws Exception {
        Activity pin = pinScreen("5551234567");
        pin.findViewById(R.id.buttonForgotPassword).performClick();
        Activity forgot = next(pin);
        // The e-mail option on the reset choice screen leads to the e-mail reset screen.
        forgot.findViewById(R.id.buttonForgotEmailNext).performClick();
        Activity email = next(forgot);
        assertEquals(ForgotPasswordWithEmailActivity.class, email.getClass());
        EditText address = ((TextInputLayout) email.findViewById(R.id.email_input_layout)).getEditText();
        type(address, "nobody@example.com");
        email.findViewById(R.id.buttonForgotPasswordNext).performClick();
        settle();
        // An unknown address gets an error dialog, and the screen stays open for another try.
        assertEquals("No user has this e-mail address.", message(press(DialogInterface.BUTTON_POSITIVE)));
        assertFalse(email.isFinishing());

        // type() only appends, so the field is cleared before the second address is typed.
        address.setText("");
        type(address, "ayse.yilmaz@example.com");
        email.findViewById(R.id.buttonForgotPasswordNext).performClick();
        settle();
        // A known address gets the success dialog, and confirming it closes the screen.
        assertEquals("Success", message(press(DialogInterface.BUTTON_POSITIVE)));
        assertTrue(email.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeTheSmsBrings() throws Exception {
        Activity pin = pinScreen("5550001122");
        pin.findViewById(R.id.buttonForgotPassword).performClick();
        Activity forgot = next(pin);
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        type(((TextInputLayout) forgot.findViewById(R.id.identity_number_input_layout)).getEditText(), "30000000352");
        forgot.findViewById(R.id.text_birthday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2001, 2, 27);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(((TextInputLayout) forgot.findViewById(R.id.phone_number_input_layout)).getEditText(), "5550001122");
        forgot.findViewById(R.id.buttonForgotPasswordNext).performClick();
        settle();
        // The code sheet only shows once the identity, birthday and phone fields have been
        // accepted.
        DialogFragment sheet = (DialogFragment) shown(forgot, "OtpBottomSheetDialogFragment");
        assertNotNull("no code sheet", sheet);

        // The device's Play services hands the app the SMS consent intent, sending it with the
        // permission the app's receiver requires; the user lets the app read the message.
        shadowOf(app).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Intent retrieved = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        retrieved.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(CommonStatusCodes.SUCCESS));
        retrieved.putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", consent);
        // The broadcast carries a SUCCESS status and the consent intent; the screen must respond
        // by starting that intent for a result.
        app.sendBroadcast(retrieved);
        shadowOf(Looper.getMainLooper()).idle();
        // The request the screen made is matched by action to the consent intent it was handed.
        Intent shownConsent = shadowOf(forgot).getNextStartedActivityForResult().intent;
        assertEquals(consent.getAction(), shownConsent.getAction());
        // The message also holds a seven-digit reference number next to the six-digit code.
        Intent message = new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE",
                "Your code is 135790. Ref 9876543");
        // receiveResult delivers RESULT_OK and the message extra to the screen, as the consent
        // screen does when the user approves.
        shadowOf(forgot).receiveResult(shownConsent, Activity.RESULT_OK, message);
        settle();

        // The new-password dialog must appear only after the code read from the message has been
        // checked.
        DialogFragment newPassword = (DialogFragment) shown(forgot, "NewPasswordDialog");
        assertNotNull("the code was not accepted", newPassword);
        View form = newPassword.requireView();
        type(form.findViewById(R.id.etPinEntry), "246802");
        type(form.findViewById(R.id.etPinReEntry), "246802");
        form.findViewById(R.id.buttonContinue).performClick();
        settle();
        // Confirming the saved-password dialog must finish the reset screen.
        assertEquals("Your password has been saved.", message(press(DialogInterface.BUTTON_POSITIVE)));
        assertTrue(forgot.isFinishing());
    }
}
