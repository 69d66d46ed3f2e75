package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brinelio.burulas.data.network.model.station.StationModel;
import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity;
import com.brinelio.burulas.ui.station.detail.StationDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Jobs C11, C12, D10 and A7: the virtual card's QR, validator QR reads, the offline QR, station QR and push results. */
@RunWith(RobolectricTestRunner.class)
public class QrTest extends AppTest {

    /** What the camera's decoder hands the scanner when it has read a QR code with this text. */
    static void scan(Activity screen, String text) throws InterruptedException {
        DecoratedBarcodeView scanner = screen.findViewById(R.id.zxing_barcode_scanner);
        Handler results = ReflectionHelpers.getField(scanner.getBarcodeView(), "resultHandler");
        BarcodeResult read = new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        Message.obtain(results, com.google.zxing.client.android.R.id.zxing_decode_succeeded, read).sendToTarget();
        settle();
    }

    private Activity stationQrScreen() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        Activity splash = launch().get();
        settle();
        Activity main = follow(shadowOf(splash).getNextStartedActivity()).get();
        settle();
        main.findViewById(R.id.qrButton).performClick();
        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(DalraLinActivity.class.getName(), reader.getComponent().getClassName());
        Activity screen = follow(reader).get();
        settle();
        return screen;
    }

    @Test
    public void stationQrOpensTheStationDetail() throws Exception {
        Activity screen = stationQrScreen();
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
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
