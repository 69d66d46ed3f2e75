/*
 * Robolectric tests drive the app's card screens the way a user would: they tap views found by
 * their text, then follow the intents the activities started into new running controllers. The
 * helper steps at the bottom build on each other: cardsTab logs the seed user in and opens the
 * cards tab, addCardOptions and addCardByNumber start from there, and started picks out the intent
 * a screen launched and checks that the manifest declares it. Texts are always read after show,
 * which lays the window out on a very tall surface so that every list row is bound. NFC reads are
 * simulated by handing a tag intent to an already running controller through newIntent, after
 * nfcOn has given the device an enabled adapter.
 */
package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelio.burulas.data.network.model.cards.cardlist.Card;
import com.brinelio.burulas.ui.addcard.AddCardActivity;
import com.brinelio.burulas.ui.addcard.AddCardOptionsActivity;
import com.brinelio.burulas.ui.balancetransfer.BalanceTransferActivity;
import com.brinelio.burulas.ui.cardaction.CardActionActivity;
import com.brinelio.burulas.ui.cardinformation.CardInformationActivity;
import com.brinelio.burulas.ui.cardquery.CardQueryActivity;
import com.brinelio.burulas.ui.cardtransactions.LastTransactionActivity;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.nfc.ReadCardActivity;
import com.brinelio.burulas.ui.telteren.TelteRenActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs C1-C6, C13, C14: the cards tab, adding, detail, transactions, rename/delete, card actions, NFC balance query, balance transfer. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest extends AppTest {

    // ---- the jobs ----

    @Test
    public void cardsTabListsOwnCardsTheVirtualCardAndOtherPeoplesCards() throws Exception {
        // The seed user has both own cards and added cards, so the first tab must list the own
        // ones, the virtual card among them, and must not list the card added for someone else.
        Activity main = cardsTab();
        TabLayout tabs = main.findViewById(R.id.viewpagertab);
        assertEquals("My Cards", tabs.getTabAt(0).getText().toString());
        assertEquals("Cards I added", tabs.getTabAt(1).getText().toString());
        List<String> own = texts(main.findViewById(R.id.view_pager));
        // Amounts are expected with the lira sign and a decimal comma, and the card number as
        // space-separated byte pairs, as the rows display them.
        assertTrue(own.toString(), own.contains("Kartım") && own.contains("₺84,50") && own.contains("04 57 A1 B2 C3 D4 80"));
        assertTrue(own.toString(), own.contains("Virtual full fare Sanal Kartım") && own.contains("₺125,50"));
        assertFalse(own.toString(), own.contains("Babamın kartı"));

        // Selecting the second tab pages the view pager; idling the main looper for a simulated
        // second lets the page change and its list load before it is laid out again.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(main);
        List<String> others = texts(main.findViewById(R.id.view_pager));
        assertTrue(others.toString(), others.contains("Babamın kartı") && others.contains("₺150,00"));
    }

    @Test
    public void ownCardIsAddedByReadingItWithNfc() throws Exception {
        // NFC is switched on before the reader opens; without it the device reports no NFC, as the
        // last test shows.
        nfcOn();
        Activity options = addCardOptions(cardsTab(), R.id.layoutAddOwnCard);
        // panel_one on the options screen is the route that reads the card over NFC and starts
        // ReadCardActivity.
        options.findViewById(R.id.panel_one).performClick();
        settle();
        // The reader is kept as a controller rather than an activity, so that newIntent can
        // deliver the tag to it.
        ActivityController<? extends Activity> reader = follow(started(options, ReadCardActivity.class));
        settle();
        // What the system delivers to the reader's foreground dispatch when the card is held to the phone.
        reader.newIntent(tagIntent("045AD4E5F6A7B0"));
        settle();
        // Once a tag is read the reader finishes itself and starts AddCardActivity with the number
        // it read.
        assertTrue(reader.get().isFinishing());
        AddCardActivity add = (AddCardActivity) follow(started(reader.get(), AddCardActivity.class)).get();
        // The 14 hex digits of the uid come back as seven pairs separated by spaces in the number
        // field.
        assertEquals("04 5A D4 E5 F6 A7 B0", add.getBinding().editText2.getText().toString());
        add.getBinding().editText1.setText("Okul");
        Activity again = addAndGoToMyCards(add);
        List<String> own = texts(again.findViewById(R.id.view_pager));
        // The new card appears among the own cards with the balance expected for this number.
        assertTrue(own.toString(), own.contains("Okul") && own.contains("₺20,00"));
    }

    @Test
    public void someoneElsesCardIsAddedByItsNumber() throws Exception {
        AddCardActivity add = addCardByNumber(R.id.layoutAddOtherCard);
        add.getBinding().editText1.setText("Elif'in kartı");
        add.getBinding().editText2.setText("045CF6A7B8C9D0");
        Activity again = addAndGoToMyCards(add);
        ((TabLayout) again.findViewById(R.id.viewpagertab)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(again);
        List<String> others = texts(again.findViewById(R.id.view_pager));
        assertTrue(others.toString(), others.contains("Elif'in kartı") && others.contains("₺40,00"));
    }

    @Test
    public void cardWithAnEmptyNumberIsRefused() throws Exception {
        // Only the name is filled in; the number field stays empty.
        AddCardActivity add = addCardByNumber(R.id.layoutAddOwnCard);
        add.getBinding().editText1.setText("Boş");
        add.getBinding().button1.performClick();
        settle();
        // The refusal is shown as text on button2 instead of in a dialog.
        assertEquals(View.VISIBLE, add.getBinding().button2.getVisibility());
        assertEquals(app.getString(R.string.fill_card_fields), add.getBinding().button2.getText().toString());
        // An empty container means no success page was put in place, so the add request did not go
        // through.
        assertEquals(null, add.getSupportFragmentManager().findFragmentById(add.getBinding().container.getId()));
    }

    @Test
    public void cardDetailShowsRecentTransactionsAndATransactionsDialog() throws Exception {
        Activity main = cardsTab();
        // Clicking the alias opens the card's detail inside the cards tab's content area, not in a
        // new activity.
        clickText(main.findViewById(R.id.view_pager), "Kartım");
        show(main);
        List<String> detail = texts(main.findViewById(R.id.layoutCardsContent));
        assertTrue(detail.toString(), detail.contains("₺84,50") && detail.contains("Tam Kart") && detail.contains("Top-up"));
        assertTrue(detail.toString(), detail.contains("Valid until: 30.06.2028"));

        // Clicking a transaction row opens a dialog, which is then read as the latest dialog
        // shown.
        clickText(main.findViewById(R.id.layoutCardsContent), "Central Station - University");
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        show(dialog.getWindow().getDecorView());
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Ride on B1") && shown.contains("₺20,00") && shown.contains("B1"));
        // The station view must hold exactly its label and the station name, in that order.
        assertEquals(List.of("Station", "Central Station"), texts(dialog.findViewById(R.id.station)));
    }

    @Test
    public void allTransactionsAreFilteredByDate() throws Exception {
        // follow returns a controller of some activity, so its activity is cast to the screen's
        // type.
        LastTransactionActivity all = (LastTransactionActivity) allTransactions().get();
        settle();
        show(all);
        RecyclerView list = all.getBinding().transactionList;
        // Thirteen is the card's full transaction count in the seed data; the raw type "topup"
        // must be displayed as "Top-up".
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Top-up"));
        assertFalse(texts(list).contains("topup"));

        // The one-month and three-month filters are picked by their labels: 13 rows fall to 11 and
        // 12, so two rows are older than a month and one is older than three months.
        filter(all, "Son 1 Ay");
        assertEquals(11, all.getBinding().transactionList.getAdapter().getItemCount());
        filter(all, "Son 3 Ay");
        assertEquals(12, all.getBinding().transactionList.getAdapter().getItemCount());
    }

    @Test
    public void transactionDetailStaysOpenWhenTheDeviceTurns() throws Exception {
        ActivityController<? extends Activity> all = allTransactions();
        show(all.get());
        clickText(((LastTransactionActivity) all.get()).getBinding().transactionList, "Central Station - University");
        settle();
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("₺20,00") && shown.contains("Ride on B1"));
        // recreate destroys and rebuilds the activity as turning the device does; the dialog must
        // come back from the fragment manager under its tag, still showing and with the same
        // texts.
        all.recreate();
        settle();
        DialogFragment detail = (DialogFragment) ((LastTransactionActivity) all.get()).getSupportFragmentManager().findFragmentByTag("TransactionDetailDialog");
        assertTrue("no transaction detail after turning", detail != null && detail.getDialog().isShowing());
        assertEquals(shown, texts(detail.getDialog().getWindow().getDecorView()));
    }

    @Test
    public void cardIsRenamedAndThenDeleted() throws Exception {
        Activity main = cardsTab();
        // imageCardSettings on the opened card's detail starts CardInformationActivity for that
        // card.
        clickText(main.findViewById(R.id.view_pager), "Yedek Kart");
        show(main);
        main.findViewById(R.id.imageCardSettings).performClick();
        settle();
        CardInformationActivity info = (CardInformationActivity) follow(started(main, CardInformationActivity.class)).get();
        info.getBinding().cardAliasText.setText("Eski Kart");
        info.findViewById(R.id.btnAddCardOk).performClick();
        settle();
        // Saving the new alias shows a dialog whose positive button sends the user back to
        // MainActivity.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        Activity renamed = follow(started(info, MainActivity.class)).get();
        show(renamed);
        List<String> own = texts(renamed.findViewById(R.id.view_pager));
        // The list must show the new alias and no longer the old one.
        assertTrue(own.toString(), own.contains("Eski Kart") && !own.contains("Yedek Kart"));

        clickText(renamed.findViewById(R.id.view_pager), "Eski Kart");
        show(renamed);
        renamed.findViewById(R.id.imageCardSettings).performClick();
        settle();
        CardInformationActivity again = (CardInformationActivity) follow(started(renamed, CardInformationActivity.class)).get();
        // The delete is done on a fresh CardInformationActivity opened for the renamed card.
        again.findViewById(R.id.btnRemoveCard).performClick();
        settle();
        // The question "delete the card?", then the message that it is deleted.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        // After the delete MainActivity is started again, and its list must keep the other own
        // cards without the deleted one.
        Activity deleted = follow(started(again, MainActivity.class)).get();
        show(deleted);
        own = texts(deleted.findViewById(R.id.view_pager));
        assertTrue(own.toString(), own.contains("Kartım") && !own.contains("Eski Kart"));
    }

    @Test
    public void cardActionsShowTheVisaAndSubscriptionSheetsAndOpenTopUp() throws Exception {
        Activity main = cardsTab();
        // Öğrenci Kartım is the card whose online visa and subscription sheets show prices; its
        // MIFARE id is checked on the top-up intent further down.
        clickText(main.findViewById(R.id.view_pager), "Öğrenci Kartım");
        show(main);
        main.findViewById(R.id.btnCardActions).performClick();
        settle();
        CardActionActivity actions = (CardActionActivity) follow(started(main, CardActionActivity.class)).get();
        settle();

        actions.getBinding().layoutOnlineVisa.performClick();
        settle();
        Dialog visa = ShadowDialog.getLatestDialog();
        show(visa.getWindow().getDecorView());
        List<String> visaTexts = texts(visa.getWindow().getDecorView());
        // The visa sheet shows the price of the visa.
        assertTrue(visaTexts.toString(), visaTexts.contains("₺50,00"));
        // Dismissing the sheet before the next tap keeps the actions screen in front for it.
        visa.dismiss();

        actions.getBinding().layoutSubscription.performClick();
        settle();
        Dialog subscription = ShadowDialog.getLatestDialog();
        show(subscription.getWindow().getDecorView());
        List<String> subscriptionTexts = texts(subscription.getWindow().getDecorView());
        assertTrue(subscriptionTexts.toString(), subscriptionTexts.contains("₺325,00"));
        subscription.dismiss();

        // layoutCardOne starts the top-up screen, which receives the Card as a serializable extra
        // under a fixed key.
        actions.getBinding().layoutCardOne.performClick();
        settle();
        Intent topUp = started(actions, TelteRenActivity.class);
        assertEquals("0458B2C3D4E590", ((Card) topUp.getSerializableExtra("com.brinelio.burulas.ui.telteren_intent_card")).getMifareId());
    }

    @Test
    public void balanceTransferOpensAndItsPickerSetsTheChosenCard() throws Exception {
        Activity main = cardsTab();
        clickText(main.findViewById(R.id.view_pager), "Kartım");
        show(main);
        main.findViewById(R.id.btnCardActions).performClick();
        settle();
        CardActionActivity actions = (CardActionActivity) follow(started(main, CardActionActivity.class)).get();
        // layoutCardTwo starts the balance transfer, whose actions view opens a picker dialog of
        // cards.
        actions.getBinding().layoutCardTwo.performClick();
        settle();
        BalanceTransferActivity transfer = (BalanceTransferActivity) follow(started(actions, BalanceTransferActivity.class)).get();
        transfer.getBinding().actions.performClick();
        settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show(picker);
        clickText(picker, "TransitCard 002");
        settle();
        // Picking the card by the name it shows writes that card's number, not its name, into the
        // label.
        assertEquals("A06465GT5463455", transfer.getBinding().label.getText().toString());
    }

    @Test
    public void balanceQueryByNfcNeedsNoLogin() throws Exception {
        nfcOn();
        // No logIn here: the balance query is opened from the menu of a main screen that nobody
        // has logged in to.
        Activity main = main();
        show(main);
        clickText(main.getWindow().getDecorView(), app.getString(R.string.menu_balance_inquiry_screen_title));
        settle();
        ActivityController<? extends Activity> query = follow(started(main, CardQueryActivity.class));
        settle();

        // A uid that the test server does not know gives an error dialog carrying the server's
        // message.
        query.newIntent(tagIntent("04FFEEDDCCBBAA"));
        settle();
        Dialog unknown = ShadowDialog.getLatestDialog();
        List<String> error = texts(unknown.getWindow().getDecorView());
        assertTrue(error.toString(), error.contains(app.getString(R.string.error)) && error.contains("No card with this number was found."));
        unknown.dismiss();

        // This is the uid shown as 04 57 A1 B2 C3 D4 80 on the cards tab, so its balance, ₺84,50,
        // must appear.
        query.newIntent(tagIntent("0457A1B2C3D480"));
        settle();
        show(query.get());
        List<String> known = texts(query.get().getWindow().getDecorView());
        assertTrue(known.toString(), known.contains("₺84,50"));
    }

    @Test
    public void balanceQueryOnAPhoneWithoutNfcSaysSo() throws Exception {
        // The device has no NFC feature unless a test gives it one.
        Activity main = main();
        show(main);
        clickText(main.getWindow().getDecorView(), app.getString(R.string.menu_balance_inquiry_screen_title));
        settle();
        // The query screen is started as on the NFC device, but it shows the dialog at once
        // instead of waiting for a tag.
        Activity query = follow(started(main, CardQueryActivity.class)).get();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.phone_not_have_nfc)));
        // Confirming the dialog must close the query screen.
        dialog.findViewById(android.R.id.button1).performClick();
        settle();
        assertTrue(query.isFinishing());
    }

    // ---- steps ----

    /** Logs the seed user with cards in and opens Main's cards tab. */
    private Activity cardsTab() throws Exception {
        // The phone number and password of the seed user who has cards.
        Activity main = logIn("5551234567", "123456").get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.action_cards);
        show(main);
        return main;
    }

    /**
     * The add-card options, as the cards tab's add button opens them for one's own cards or for
     * someone else's (the sheet's row).
     */
    private static Activity addCardOptions(Activity main, int row) throws Exception {
        // Despite its id, this view opens the sheet of add-card rows, one for own cards and one
        // for someone else's.
        main.findViewById(R.id.imageview_back_button).performClick();
        settle();
        // row is the id of one of that sheet's rows.
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        settle();
        return follow(started(main, AddCardOptionsActivity.class)).get();
    }

    /** The screen that adds a card by its number, from the add-card options. */
    private AddCardActivity addCardByNumber(int row) throws Exception {
        Activity options = addCardOptions(cardsTab(), row);
        // panel_three is the route that takes a typed number, unlike panel_one used for NFC.
        options.findViewById(R.id.panel_three).performClick();
        settle();
        return (AddCardActivity) follow(started(options, AddCardActivity.class)).get();
    }

    /** Adds the card filled in, then "My cards" on the success page opens the cards tab. */
    private Activity addAndGoToMyCards(AddCardActivity add) throws Exception {
        // button1 submits the form; the success page appears in the same activity's window, not in
        // a new activity.
        add.getBinding().button1.performClick();
        settle();
        show(add);
        // The success text is checked first, so a failed add stops here and not later at the list.
        assertTrue(texts(add.getWindow().getDecorView()).contains(app.getString(R.string.add_card_success)));
        clickText(add.getWindow().getDecorView(), app.getString(R.string.go_to_my_cards));
        settle();
        Activity again = follow(started(add, MainActivity.class)).get();
        show(again);
        return again;
    }

    /** Opens "Kartım" on the cards tab and its "show all transactions", and follows to that screen. */
    private ActivityController<? extends Activity> allTransactions() throws Exception {
        Activity main = cardsTab();
        clickText(main.findViewById(R.id.view_pager), "Kartım");
        show(main);
        // The "show all transactions" link is found on the card detail by its string resource.
        clickText(main.findViewById(R.id.layoutCardsContent), app.getString(R.string.show_all_transactions));
        settle();
        return follow(started(main, LastTransactionActivity.class));
    }

    /** Picks a date filter in the all-transactions sheet and lets the list reload. */
    private static void filter(LastTransactionActivity all, String option) throws Exception {
        // filterButton opens a sheet that lists the date ranges by their labels.
        all.getBinding().filterButton.performClick();
        settle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show(sheet);
        clickText(sheet, option);
        settle();
        // Laying the activity out again lets the adapter's count be read after the reload.
        show(all);
    }

    /** The intent for an activity of this type that the activity started (fails when none, or when the manifest lacks it). */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent;
        do {
            // Each call takes one recorded intent off the queue, so intents for other types, or
            // without a component, that were started earlier are thrown away during the search.
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())));
        // When the activity's queue has nothing for the type, the application's queue of started
        // activities is tried instead.
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " was not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // resolveActivity gives null when no manifest entry matches the intent, so a screen left
        // out of the manifest fails here.
        assertNotNull(type.getSimpleName() + " is not in the manifest", from.getPackageManager().resolveActivity(intent, 0));
        return intent;
    }

    /** A phone with NFC, switched on. */
    private void nfcOn() {
        // The feature is set first so that the default adapter exists and can then be enabled.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
    }

    /** The intent NFC foreground dispatch hands an activity when a MIFARE card with this uid is read. */
    private static Intent tagIntent(String uid) {
        // Two hex digits make one byte: "045AD4E5F6A7B0" gives seven bytes, "04" becomes 4, "5A"
        // becomes 90, and "D4" becomes 212, which the cast stores as -44.
        byte[] id = new byte[uid.length() / 2];
        for (int i = 0; i < id.length; i++) {
            id[i] = (byte) Integer.parseInt(uid.substring(2 * i, 2 * i + 2), 16);
        }
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x08);
        nfcA.putByteArray("atqa", new byte[]{0x44, 0x00});
        // The technology list and the extras array run in parallel, one entry each; the last
        // argument is the service handle.
        Tag tag = Tag.createMockTag(id, new int[]{1}, new Bundle[]{nfcA}, 0L);
        // The uid goes both into the Tag and into EXTRA_ID, so a reader finds it whichever of the
        // two it reads.
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag).putExtra(NfcAdapter.EXTRA_ID, id);
    }

    private static void show(Activity activity) throws Exception {
        // Pending work is settled first, so the layout below shows the screen's latest state.
        settle();
        show(activity.getWindow().getDecorView());
    }

    /**
     * Lays the view out on a tall screen so lists bind all their rows; read it before the looper
     * runs again, which lays it out at the window's size.
     */
    private static void show(View root) {
        // Idling first lets posted updates land before the views are measured.
        shadowOf(Looper.getMainLooper()).idle();
        // The fixed 1080 by 8000 size stands for a screen tall enough that lists lay out every
        // row.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
    }

    /** Clicks the first visible view showing the text, or its nearest ancestor that takes clicks. */
    private static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), found);
        // Climbs towards the root until a view has a click listener; if none has one, the topmost
        // view reached is clicked.
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }
}
