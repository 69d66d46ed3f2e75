/*
 * Robolectric tests for paying top-ups, visas and subscriptions with a wallet card, and for the
 * wallet screen itself, driven by tapping views found by their text. MasterPassServices is static
 * state that every test shares: setApproving and setAsking3D decide how the payment service
 * answers, and declineAgain resets both after each test so that none carries them over to the
 * next. choosePaymentCard opens the wallet from a pay screen, adds a card there through addCard
 * and its OTP, picks the card and hands the wallet's result back to the pay screen by hand. The
 * server from the base class is read before and after a payment to check the order's status and
 * the card's pending top-up amount.
 */
package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brinelio.burulas.ui.paymentcards.AddPaymentCardFragment;
import com.brinelio.burulas.ui.subscription.SubscriptionActivity;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import com.brinelio.burulas.ui.visa.VisaActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewManager;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import pelriren.masterpass.MasterPassServices;

/**
 * Jobs C7-C10: top-up, visa and subscription paid with a card chosen from the MasterPass wallet,
 * and the wallet itself (cards added with their OTP, listed, deleted).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTest {
    /**
     * The MIFARE id of Öğrenci Kartım, under which the server keeps the card's pending top-up
     * amount.
     */
    private static final String STUDENT_CARD = "0458B2C3D4E590";

    @After
    public void declineAgain() {
        // These are static settings of the payment service, so they are turned back to declining
        // without a 3-D step after every test.
        MasterPassServices.setApproving(false);
        MasterPassServices.setAsking3D(false);
    }

    @Test
    public void declinedTopUpFailsItsOrderAndShowsTheRefusal() throws Exception {
        // Approval is on while the wallet card is added, since that goes through the payment
        // service, and is turned off just before paying so that only the payment itself is
        // declined.
        MasterPassServices.setApproving(true);
        TelteRenActivity topUp = (TelteRenActivity) cardAction("Öğrenci Kartım", "Top up");
        choosePaymentCard(topUp, "Declined card", "4111111111111111");
        MasterPassServices.setApproving(false);
        // The pending amount before paying; a declined payment must leave it unchanged.
        int waiting = server.waitingTopUp(STUDENT_CARD);
        topUp.findViewById(R.id.button_payment).performClick();
        settle();
        // The refusal shown is the payment service's own message, in Turkish.
        assertEquals("İşlem onaylanmadı.", shownMessage());
        // The selected token identifies the top-up order on the server.
        assertEquals("FAILED", server.orderStatus(topUp.getViewModel().getSelectedToken()));
        assertEquals(waiting, server.waitingTopUp(STUDENT_CARD));
    }

    @Test
    public void approvedTopUpPaysItsOrderShowsTheAmountAndAsksForAReview() throws Exception {
        MasterPassServices.setApproving(true);
        Activity actions = cardActions("Öğrenci Kartım");
        click(actions, "Top up");
        // The controller is kept so that the screen can be paused and resumed later in the test.
        ActivityController<? extends Activity> screen = follow(shadowOf(actions).getNextStartedActivity());
        settle();
        TelteRenActivity topUp = (TelteRenActivity) screen.get();
        choosePaymentCard(topUp, "Top-up card", "5555555555554444");
        click(topUp, "₺20");
        settle();
        // With ₺20 chosen, the total button is expected to read ₺20,30, not ₺20,00.
        assertEquals("Total: ₺20,30", ((TextView) topUp.findViewById(R.id.button_total_amount)).getText().toString());
        int waiting = server.waitingTopUp(STUDENT_CARD);
        // The number of review flows launched so far; a successful payment must launch exactly one
        // more.
        int reviews = ReviewManager.launchedFlows();
        topUp.findViewById(R.id.button_payment).performClick();
        settle();
        assertEquals("PAID", server.orderStatus(topUp.getViewModel().getSelectedToken()));
        // The ₺20 chosen is expected to raise the pending amount by 2000, that is, counted in
        // hundredths of a lira.
        assertEquals(waiting + 2000, server.waitingTopUp(STUDENT_CARD));
        assertNotNull("no success dialog", find(dialogView(topUp, "PaymentSuccessDialogFragment"), "Your card was topped up with ₺20,00."));
        assertEquals(reviews + 1, ReviewManager.launchedFlows());

        // The user leaves the screen and comes back: the result is not shown, nor a review asked, again.
        screen.pause().resume();
        settle();
        assertEquals(reviews + 1, ReviewManager.launchedFlows());
        // Exactly one success dialog fragment must remain after the resume, so the result is
        // neither lost nor shown a second time.
        long dialogs = topUp.getSupportFragmentManager().getFragments().stream().filter(f -> "PaymentSuccessDialogFragment".equals(f.getTag())).count();
        assertEquals(1, dialogs);
    }

    @Test
    public void cardSheetStaysOpenWhenTheDeviceTurnsAndPicksTheCard() throws Exception {
        Activity actions = cardActions("Öğrenci Kartım");
        click(actions, "Top up");
        ActivityController<? extends Activity> screen = follow(shadowOf(actions).getNextStartedActivity());
        settle();
        // includeSelectedCard opens the SelectCardFragment sheet, which lists the user's transit
        // cards.
        screen.get().findViewById(R.id.includeSelectedCard).performClick();
        settle();
        assertNotNull("no card sheet", ((TelteRenActivity) screen.get()).getSupportFragmentManager().findFragmentByTag("SelectCardFragment"));
        // recreate rebuilds the activity as turning the device does; the fragment manager must
        // restore the sheet, still showing.
        screen.recreate();
        settle();
        TelteRenActivity topUp = (TelteRenActivity) screen.get();
        DialogFragment sheet = (DialogFragment) topUp.getSupportFragmentManager().findFragmentByTag("SelectCardFragment");
        assertTrue("no card sheet after turning", sheet != null && sheet.getDialog().isShowing());
        // A card picked in the restored sheet must reach the new activity, which then shows
        // Kartım's balance, and the sheet must close.
        click(sheet.requireView(), "Kartım");
        settle();
        assertEquals("₺84,50", ((TextView) topUp.findViewById(R.id.textSelectedCardAmount)).getText().toString());
        assertNull("the card sheet stayed open", topUp.getSupportFragmentManager().findFragmentByTag("SelectCardFragment"));
    }

    @Test
    public void visaIsPaidWithAWalletCard() throws Exception {
        MasterPassServices.setApproving(true);
        Activity actions = cardActions("Öğrenci Kartım");
        click(actions, "Online visa");
        settle();
        // Pay on the visa detail sheet starts VisaActivity.
        clickInDialog(actions, "VisaOrSubsDetailDialog", "Pay");
        settle();
        VisaActivity visa = (VisaActivity) next(actions);
        choosePaymentCard(visa, "Visa card", "4111111111111111");
        visa.findViewById(R.id.buttonPay).performClick();
        settle();
        // The visa order is looked up on the server by the view model's order id.
        assertEquals("PAID", server.orderStatus(visa.getViewModel().getOrderId()));
        assertNotNull("no success dialog", find(dialogView(visa, "PaymentSuccessDialogFragment"), "Your card's visa has been paid."));
    }

    @Test
    public void visaForACardThatNeedsNoneShowsTheRefusal() throws Exception {
        // Kartım needs no visa, so the refusal message is shown instead of a detail sheet.
        Activity actions = cardActions("Kartım");
        click(actions, "Online visa");
        settle();
        assertEquals("This card needs no visa.", shownMessage());
    }

    @Test
    public void subscriptionIsBoughtThroughThe3DStep() throws Exception {
        MasterPassServices.setApproving(true);
        // With the 3-D step asked for, the payment passes through Payment3DFragment, which must be
        // gone once the payment is done.
        MasterPassServices.setAsking3D(true);
        Activity actions = cardActions("Öğrenci Kartım");
        click(actions, "Subscription");
        settle();
        clickInDialog(actions, "VisaOrSubsDetailDialog", "Pay");
        settle();
        SubscriptionActivity subscription = (SubscriptionActivity) next(actions);
        choosePaymentCard(subscription, "Subscription card", "5555555555554444");
        subscription.findViewById(R.id.buttonPay).performClick();
        settle();
        // The subscription order is looked up by the view model's customer id.
        assertEquals("PAID", server.orderStatus(subscription.getViewModel().getCustomerId()));
        assertNotNull("no success dialog", find(dialogView(subscription, "PaymentSuccessDialogFragment"), "Your subscription has been bought."));
        assertNull("the 3-D sheet stayed open", subscription.getSupportFragmentManager().findFragmentByTag("Payment3DFragment"));
    }

    @Test
    public void walletAddsTwoCardsWithTheirOtpListsThemAndDeletesOne() throws Exception {
        MasterPassServices.setApproving(true);
        // A second seed user is logged in here, one whose wallet starts without these cards.
        Activity main = logIn("5559876543", "654321").get();
        FragmentActivity wallet = (FragmentActivity) fromAccountMenu(accountMenu(main), R.id.item_payment_cards);
        addCard(wallet, "Work card", "4111111111111111");
        addCard(wallet, "Home card", "5555555555554444");
        assertNotNull(find(root(wallet), "Work card"));
        // The list shows the card number masked down to its first six and last four digits.
        assertNotNull(find(root(wallet), "411111******1111"));
        assertNotNull(find(root(wallet), "Home card"));
        View row = find(root(wallet), "Work card");
        // Climbs from the name's text view to the row, which is the direct child of the
        // RecyclerView.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row's swipe menu (its delete item), as a swipe to the left shows it.
        rightMenu(row).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling after the confirmation lets the delete run and the list reload.
        settle();
        assertNull(find(root(wallet), "Work card"));
        assertNotNull(find(root(wallet), "Home card"));
    }

    @Test
    public void walletRegisteredElsewhereIsLinkedWithItsOtpAfterAWrongOne() throws Exception {
        FragmentActivity wallet = linkWalletFromElsewhere("Bank card", false);
        // A wrong code gives the Turkish refusal and links nothing; the right code then links the
        // card, which is listed with its masked number.
        enterOtp(wallet, "111111");
        assertEquals("Doğrulama kodu geçersiz.", shownMessage());
        assertNull(find(root(wallet), "Bank card"));
        enterOtp(wallet, "135790");
        assertNotNull(find(root(wallet), "Bank card"));
        assertNotNull(find(root(wallet), "545454******5454"));
    }

    @Test
    public void walletLinkedToAnotherUserIsUnlinkedThenLinked() throws Exception {
        FragmentActivity wallet = linkWalletFromElsewhere("Shared card", true);
        // The payment service said the account is linked already: the backend unlinked it and the
        // screen asks again.
        assertNull(wallet.getSupportFragmentManager().findFragmentByTag("PaymentOtpDialog"));
        // The second question comes from a dialog under the same tag and gets the same answer.
        clickInDialog(wallet, "MasterpassConfirmationDialog", "Link account");
        settle();
        enterOtp(wallet, "135790");
        assertNotNull(find(root(wallet), "Shared card"));
    }

    // ---- the screens' steps ----

    /**
     * Gives the seed user a wallet registered outside the app with one card, opens Payment cards
     * from the account menu and answers its question with "Link account".
     */
    private FragmentActivity linkWalletFromElsewhere(String card, boolean linkedToAnotherUser) throws Exception {
        // Approval is turned on here, so callers need not set it themselves.
        MasterPassServices.setApproving(true);
        // The outside wallet is registered under the seed user's phone with a 90 prefix and holds
        // one card with the given name and masked number; the last flag makes the service report
        // it as linked to another user.
        MasterPassServices.setWalletElsewhere("905551234567", card, "545454******5454", linkedToAnotherUser);
        Activity main = logIn("5551234567", "123456").get();
        // On opening, Payment cards finds the outside wallet and asks through
        // MasterpassConfirmationDialog whether to link it.
        FragmentActivity wallet = (FragmentActivity) fromAccountMenu(accountMenu(main), R.id.item_payment_cards);
        clickInDialog(wallet, "MasterpassConfirmationDialog", "Link account");
        settle();
        return wallet;
    }

    /** Logs the seed user in and opens the card actions of one of the user's cards from the cards tab. */
    private Activity cardActions(String cardAlias) throws Exception {
        Activity main = logIn("5551234567", "123456").get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.action_cards);
        settle();
        click(main, cardAlias);
        settle();
        main.findViewById(R.id.btnCardActions).performClick();
        // next(main) is used for the card actions screen that the button started.
        Activity actions = next(main);
        return actions;
    }

    /** Opens one of the card actions that start a screen of their own. */
    private Activity cardAction(String cardAlias, String action) throws Exception {
        Activity actions = cardActions(cardAlias);
        click(actions, action);
        Activity screen = next(actions);
        return screen;
    }

    /**
     * Opens the pay screen's payment-card choice, adds a card to the wallet there and picks it;
     * the pay screen then shows it.
     */
    private void choosePaymentCard(Activity payScreen, String name, String number) throws Exception {
        // This hint is what the pay screen shows while no payment card is chosen.
        click(payScreen, "Please select a payment card.");
        // The wallet is started for a result, so its intent is taken from the queue of activities
        // started for a result.
        Intent open = shadowOf(payScreen).getNextStartedActivityForResult().intent;
        FragmentActivity wallet = (FragmentActivity) follow(open).get();
        settle();
        addCard(wallet, name, number);
        click(wallet, name);
        // Clicking the new card sets the wallet's result; receiveResult delivers that result to
        // the pay screen with the same intent that opened the wallet.
        shadowOf(payScreen).receiveResult(open, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
        settle();
        // card_title must then show the name of the card chosen.
        assertEquals(name, ((TextView) payScreen.findViewById(R.id.card_title)).getText().toString());
    }

    /** Adds a card on the wallet screen: the form, then the OTP that the payment service asks for. */
    private void addCard(FragmentActivity wallet, String name, String number) throws Exception {
        click(wallet, "Add a payment card");
        settle();
        View form = null;
        // The last AddPaymentCardFragment attached is taken as the form; form stays null if none
        // is attached.
        for (Fragment fragment : wallet.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddPaymentCardFragment) {
                form = fragment.getView();
            }
        }
        ((EditText) form.findViewById(R.id.card_name_text)).setText(name);
        ((EditText) form.findViewById(R.id.card_number_text)).setText(number);
        ((EditText) form.findViewById(R.id.validity_text)).setText("12/30");
        ((EditText) form.findViewById(R.id.cvv_input_text)).setText("123");
        ((CompoundButton) form.findViewById(R.id.checkBoxMasterpass)).setChecked(true);
        // The expiry date and CVV are fixed, and the Masterpass checkbox is ticked before saving.
        form.findViewById(R.id.save_button).performClick();
        settle();
        // "135790" is the code the service accepts, while "111111" is refused in the linking test.
        enterOtp(wallet, "135790");
    }

    /** Types the code into the OTP dialog the payment service asked for and verifies it. */
    private void enterOtp(FragmentActivity wallet, String code) throws Exception {
        // The OTP dialog is looked up by its tag, so the service must already have asked for it.
        View otp = dialogView(wallet, "PaymentOtpDialog");
        ((EditText) otp.findViewById(R.id.otp_password)).setText(code);
        otp.findViewById(R.id.verification_button).performClick();
        settle();
    }

    // ---- reading and touching the screen ----

    private static View root(Activity activity) {
        // Each call lays the window out again at 1080 by 1920, so a search sees the views in their
        // latest state.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    /** The swipe menu of a list row that has items (the right one here). */
    private static ViewGroup rightMenu(View view) {
        // Depth-first search for the first swipe menu that has items; swipe menus without items
        // are passed over.
        if (view instanceof SwipeMenuView && ((ViewGroup) view).getChildCount() > 0) {
            return (ViewGroup) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup found = rightMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user does: the clickable view that holds it. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("not on screen: " + text, view);
        // Climbs from the text's view to the nearest clickable ancestor, which is what the user's
        // tap reaches.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void click(Activity activity, String text) {
        // Searches the whole window, laid out again by root.
        click(root(activity), text);
    }

    private static View dialogView(Activity activity, String tag) {
        // The dialog fragment is found by its tag in the activity's fragment manager; its view is
        // what the tests search and tap.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        return dialog.getView();
    }

    private static void clickInDialog(Activity activity, String tag, String text) {
        click(dialogView(activity, tag), text);
    }
}
