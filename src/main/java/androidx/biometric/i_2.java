package androidx.biometric;

import com.brinelio.burulas.ui.qr.dalralin.DalraLinActivity;
import com.brinelio.burulas.ui.station.detail.NearRoutesAdapter;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

import dalralin.StationQrReader;

/**
 * Lambda group left by the shrinker: one small class stands for several callbacks of unrelated
 * screens. a selects the callback body, b is the screen or object that body works on. The bodies
 * that only need the target read b directly (NearStationsActivity filter sheet (2),
 * NearRoutesAdapter of StationDetailActivity (8)).
 */
public final class i_2 implements BarcodeCallback, NearRoutesAdapter.RouteClickListener, com.brinelio.burulas.ui.qr.QrDialog.QrDismissListener {
    public final int a;
    public final Object b;

    public i_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Only a == 5 handles scans; b must then be the DalraLinActivity, and the decoded text is
     * passed on unchanged.
     */
    @Override
    public void barcodeResult(BarcodeResult result) {
        switch (a) {
            case 5:
                StationQrReader.onStationQrRead((DalraLinActivity) b, result.getText());
                return;
            default:
                return;
        }
    }

    /**
     * No preview points are drawn; BarcodeCallback requires this method.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    @Override
    public void onDismiss() {
        // Only a == 4 reacts to a dismissal; every other index ignores it.
        switch (a) {
            case 4:
                // The QR screen's pass dialog: closing it closes the screen.
                ((com.brinelio.burulas.ui.qr.TallaLiaActivity) b).finish();
                return;
            default:
                return;
        }
    }
}
