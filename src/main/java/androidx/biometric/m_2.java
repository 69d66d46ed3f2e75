package androidx.biometric;

import com.brinelio.burulas.R;
import com.brinelio.burulas.ui.paymentcards.MyPaymentCardsActivity;
import com.brinelio.burulas.ui.telteren.CardAdapter;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import android.graphics.Color;
import android.view.ViewGroup;

/**
 * Lambda group left by the shrinker: one small class stands for several callbacks of unrelated
 * screens. a selects the callback body, b is the screen or object that body works on.
 */
public final class m_2 implements CardAdapter.CardSelectListener, SwipeMenuCreator, com.journeyapps.barcodescanner.BarcodeCallback,
        androidx.activity.result.ActivityResultCallback<Boolean>, com.brinelio.burulas.ui.route.detail.RouteStationAdapter.StationClickListener {
    public final int a;
    public final Object b;

    public m_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // Only case 5 builds a menu; other indices leave both menus empty.
        switch (a) {
            case 5: {
                // A saved payment card's swipe menu: one delete item (the add-card row has its
                // swipe menu turned off by the screen).
                MyPaymentCardsActivity activity = (MyPaymentCardsActivity) b;
                // The width is 80 dp in pixels: at density 2.0 the item is 160 px wide; the height
                // fills the row.
                rightMenu.addMenuItem(new SwipeMenuItem(activity)
                        .setBackgroundColor(Color.RED)
                        .setImage(R.drawable.delete_btn_icon)
                        .setWidth((int) (80 * activity.getResources().getDisplayMetrics().density))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        // Only a == 6 takes scans; the decoded text reaches the fragment unchanged.
        switch (a) {
            case 6:
                // The QR screen's reader page: a validator's QR code was read.
                app.tallalia.TallaLiaFragment.onQrRead((app.tallalia.TallaLiaFragment) b, result.getText());
                return;
            default:
                return;
        }
    }

    /**
     * No candidate points are drawn; BarcodeCallback requires this method.
     */
    @Override
    public void possibleResultPoints(java.util.List<com.google.zxing.ResultPoint> resultPoints) {
    }

    /** Location permission answers (BaseActivity.requestLocationPermission). */
    @Override
    public void onActivityResult(Boolean granted) {
        // Only the home tab (3) and the station map (9) react; any other index ignores the answer.
        switch (a) {
            case 3:
                // The home tab's allow button: a refusal shows the permission panel; a grant is
                // picked up by the tab's onResume, which loads the near stations.
                if (!granted) {
                    ((app.home.AlarmsFragment) b).showLocationPermissionNeeded();
                }
                return;
            case 9:
                // The station map: with the permission, go to the user's location.
                if (granted) {
                    ((com.brinelio.burulas.ui.station.map.StationMapActivity) b).getMyCurrentLocation();
                }
                return;
            default:
                return;
        }
    }

    /** A stop of the route detail list was tapped: b is the RouteDetailActivity. */
    @Override
    public void onStationClick(com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel model) {
        ((com.brinelio.burulas.ui.route.detail.RouteDetailActivity) b).onStationActionClicked(model);
    }

    /** The shrinker's name for onStationClick, as the row click listeners call it. */
    public void e(com.brinelio.burulas.data.network.model.route.routestations.RouteStationModel model) {
        // Both names lead to the same body, so either may be called.
        onStationClick(model);
    }
}
