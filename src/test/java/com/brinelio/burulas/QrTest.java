package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.service.MessagingService;
import com.brinelio.burulas.ui.qr.TallaLiaActivity;
import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.brinelio.burulas.ui.veltemex.VelteMexActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs C11, C12, D10 and A7: the virtual card's QR, validator QR reads, the offline QR, station QR and push results. */
@RunWith(RobolectricTestRunner.class)
public class QrTest extends AppTest {

    /** What the camera's decoder hands the scanner when it has read a QR code with this text. */
    static void scan(Activity screen, String text) throws InterruptedException {
        DecoratedBarcodeView scanner = screen.findViewById(R.id.zxing_barcode_scanner);
        // The scanner's private result handler, reached through reflection. A message posted to it
        // takes the same path as a real decode.
        Handler results = ReflectionHelpers.getField(scanner.getBarcodeView(), "resultHandler");
        BarcodeResult read = new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        // Posted with the zxing_decode_succeeded code and the BarcodeResult as its object, as the
        // decoder thread sends it.
        Message.obtain(results, com.google.zxing.client.android.R.id.zxing_decode_succeeded, read).sendToTarget();
        settle();
    }

    private Activity stationQrScreen() throws Exception {
        // Camera permission is granted before launch so the reader opens its scanner and does not
        // ask for it.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        Activity splash = launch().get();
        settle();
        Activity main = next(splash);
        main.findViewById(R.id.qrButton).performClick();
        // The QR button must start DalraLinActivity; the test then starts it itself.
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(DalraLinActivity.class.getName(), reader.getComponent().getClassName());
        Activity screen = follow(reader).get();
        settle();
        return screen;
    }

    private static final String PHONE = "5551234567";
    /** A validator's QR code in this city (16): version, transaction, city, terminal, line, stop, tariff, fare type, position. */
    private static final String VALIDATOR_QR = "1|7c0e2d4a-51f3-4b8e-9d6a-3f2b1c0d9e8f|16|5101|1|101|1|0|40.2000|29.0000";

    /** The money text a user reads, from kurus. */
    private static String lira(int kurus) {
        // The Turkish locale uses a comma for decimals and a dot for thousands: 8550 gives
        // "₺85,50" and 123456 gives "₺1.234,56".
        return String.format(new Locale("tr", "TR"), "\u20BA%,.2f", kurus / 100.0);
    }

    /** The QR tab of the main screen opens the QR screen; the intent it fires. */
    private Intent qrScreenIntent(Activity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.action_qr);
        settle();
        Intent qr = shadowOf(main).getNextStartedActivity();
        assertEquals(TallaLiaActivity.class.getName(), qr.getComponent().getClassName());
        return qr;
    }

    /** The QR screen turned to its reader tab. */
    private Activity reader(Intent qr) throws Exception {
        Activity screen = follow(qr).get();
        settle();
        ((TabLayout) screen.findViewById(R.id.tabLayoutQr)).getTabAt(1).select();
        settle();
        return screen;
    }

    /** The QR pass dialog on the screen, as a user reads it: title, amount and balance. */
    private static String[] passDialog(Activity screen) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("QrPassDialog");
        assertNotNull("no QR pass dialog", dialog);
        View view = dialog.requireView();
        return new String[]{text(view, R.id.title), text(view, R.id.textAmount), text(view, R.id.textBalance)};
    }

    @Test
    public void myQrIsShownWithTheBalance() throws Exception {
        Activity main = logIn(PHONE, "123456").get();
        Activity screen = follow(qrScreenIntent(main)).get();
        String balance = lira(server.virtualCardBalance(PHONE));
        // The balance arrives asynchronously, so this waits until the screen shows the server's
        // value.
        settleUntil(() -> balance.equals(text(screen.getWindow().getDecorView(), R.id.text_balance)));
        assertEquals(balance, text(screen.getWindow().getDecorView(), R.id.text_balance));
        View qr = screen.findViewById(R.id.imageQr);
        assertEquals(View.VISIBLE, qr.getVisibility());
    }

    @Test
    public void twoValidScansPayTwoFaresAndShowTheAmounts() throws Exception {
        Activity main = logIn(PHONE, "123456").get();
        int before = server.virtualCardBalance(PHONE);
        Intent qr = qrScreenIntent(main);
        // Each ride opens a new screen from the same intent.
        for (int ride = 1; ride <= 2; ride++) {
            Activity screen = reader(qr);
            scan(screen, VALIDATOR_QR);
            String[] pass = passDialog(screen);
            assertEquals("Have a good trip", pass[0]);
            assertEquals(lira(2000), pass[1]);
            // After ride n the balance is before − 2000·n. From 10000 that is 8000, then 6000.
            assertEquals("Balance: " + lira(before - 2000 * ride), pass[2]);
            assertEquals(before - 2000 * ride, server.virtualCardBalance(PHONE));
            ((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("QrPassDialog")).requireView().findViewById(R.id.buttonPositive).performClick();
            settle();
            assertTrue("closing the pass dialog keeps the QR screen", screen.isFinishing());
        }
    }

    @Test
    public void qrOfAnotherCityIsRefused() throws Exception {
        Activity main = logIn(PHONE, "123456").get();
        int before = server.virtualCardBalance(PHONE);
        Activity screen = reader(qrScreenIntent(main));
        // Only the city field changes, from 16 to 34. The refusal must leave the balance
        // untouched.
        scan(screen, VALIDATOR_QR.replace("|16|", "|34|"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This QR code belongs to another city.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(before, server.virtualCardBalance(PHONE));
    }

    @Test
    public void offlineQrCountsItsTokensDownUntilNoneIsLeft() throws Exception {
        logIn(PHONE, "123456");
        Intent offline = new Intent(app, VelteMexActivity.class);
        // -1 marks that no count has been read yet. At most ten openings are tried, so more than
        // ten stored codes fail the final assertion.
        int left = -1;
        for (int open = 0; open < 10 && left != 0; open++) {
            Activity screen = follow(offline).get();
            settle();
            String remaining = text(screen.getWindow().getDecorView(), R.id.remaining_qr);
            // The count is the last space-separated word of the text: "... 7" gives 7.
            int count = Integer.parseInt(remaining.substring(remaining.lastIndexOf(' ') + 1));
            if (left != -1) {
                assertEquals("each opening uses one stored QR", left - 1, count);
            }
            left = count;
            View qr = screen.findViewById(R.id.qr_image);
            View none = screen.findViewById(R.id.qr_not_found_error);
            // The image and the not-found error never show together; which one shows depends only
            // on whether codes are left.
            assertEquals(left > 0, qr.getVisibility() == View.VISIBLE);
            assertEquals(left == 0, none.getVisibility() == View.VISIBLE);
        }
        assertEquals(0, left);
    }

    @Test
    public void pushResultReachesTheOpenQrScreen() throws Exception {
        Activity main = logIn(PHONE, "123456").get();
        Activity screen = reader(qrScreenIntent(main));
        // A push carrying a "response" payload goes to the open QR screen. Amount 2000 shows as
        // ₺20,00 and balance 8550 as ₺85,50.
        String response = "{\"messageCode\":\"RC2202\",\"content\":{\"amount\":2000,\"cardBalance\":8550,\"transferFlag\":1}}";
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage(Map.of("response", response), null));
        settle();
        String[] pass = passDialog(screen);
        assertEquals(lira(2000), pass[1]);
        assertEquals("Balance: " + lira(8550), pass[2]);
    }

    @Test
    public void otherPushBecomesANotification() throws Exception {
        // A push with no "response" data becomes a notification.
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage(Map.of(), new RemoteMessage.Notification("Line B2", "Line B2 runs every 20 minutes today.")));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the first notification, so no earlier test step may have posted one.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Line B2", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Line B2 runs every 20 minutes today.", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void stationQrOpensTheStationDetail() throws Exception {
        Activity screen = stationQrScreen();
        // The station code 102 belongs to Market Square.
        scan(screen, "102");
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the station QR opened nothing", detail);
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        StationModel station = (StationModel) detail.getSerializableExtra("station.detail.intent.station.model");
        assertEquals("Market Square", station.getDescription());
    }

    @Test
    public void qrThatIsNoStationShowsItsMessage() throws Exception {
        Activity screen = stationQrScreen();
        scan(screen, "999");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Station not found.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // An unknown code shows the message and starts no activity.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
