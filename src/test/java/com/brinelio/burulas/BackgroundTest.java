package com.brinelio.burulas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.brinelio.di.AppComponentImpl;
import app.brinelio.di.BaseApplication;
import app.splash.ScanMode;

import com.brinelio.burulas.data.database.AppDatabase;
import com.brinelio.burulas.ui.main.MainActivity;
import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.qr.TallaLiaActivity;
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity;
import com.brinelio.burulas.ui.splash.SplashActivity;
import com.brinelio.burulas.ui.veltemex.VelteMexActivity;
import com.brinelio.burulas.ui.widget.MenuWidget;
import com.brinelio.burulas.ui.widget.QrWidget;
import com.brinelio.burulas.worker.SyncAndTokenWorker;
import com.evsaro.userlogger.data.database.LogDatabase;
import com.evsaro.userlogger.worker.LogSendWorker;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Jobs A5-A10: the background sync and log upload, the offline fallback, and the home-screen widgets. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends AppTest {

    /**
     * The app starts again with WorkManager's test support in place (its own configuration and
     * worker factory), so the work its start enqueues lands there and can be run.
     */
    private void startWithTestWorkManager() {
        // The cast requires the app under test to be a BursaApplication. Its own WorkManager
        // configuration is reused so the test WorkManager builds workers with the same factory.
        BursaApplication application = (BursaApplication) app;
        // This must come before onCreate. Otherwise the work the start enqueues would not land in
        // the instance the test driver controls.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, application.getWorkManagerConfiguration());
        application.onCreate();
    }

    /** Runs the periodic work of this worker class that the app enqueued, as its period comes round. */
    private void runEnqueued(Class<?> worker) throws Exception {
        // WorkRequest builders tag each request with its worker's class name, so this finds the
        // app's request without knowing its unique name.
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get();
        // Exactly one request is expected; if the second start enqueued a duplicate, this would
        // fail.
        assertEquals(1, works.size());
        UUID id = works.get(0).getId();
        // This marks the period as elapsed so the work runs now instead of after its interval.
        // settle then lets its asynchronous writes finish.
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(id);
        settle();
    }

    @Test
    public void syncWorkerStoresTokensAndBalance() throws Exception {
        logIn("5551234567", "123456");
        AppDatabase database = ((AppComponentImpl) ((BaseApplication) app).generatedComponent()).databaseProvider.get();
        // Room keeps its database off the main thread.
        ExecutorService io = Executors.newSingleThreadExecutor();
        // The tables are emptied first, so the card and token rows read below can only have come
        // from the worker.
        io.submit(database::clearAllTables).get();
        startWithTestWorkManager();
        runEnqueued(SyncAndTokenWorker.class);
        assertEquals(server.virtualCardBalance("5551234567"), (int) io.submit(() -> database.getVirtualCardDao().getLatestVirtualCard().cardBalance).get());
        // Only the row count matters: the worker is expected to store five tokens.
        assertEquals(5, (int) io.submit(() -> database.query("SELECT qrValue FROM virtual_card_token", null).getCount()).get());
        io.shutdown();
    }

    @Test
    public void menuWidgetQrButtonOpensTheQrScreenThroughMain() throws Exception {
        logIn("5551234567", "123456");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(MenuWidget.class, R.layout.widget_menu));
        // The QR button goes through Splash, which starts Main, which starts the QR screen. Each
        // hop is followed and checked in turn.
        Activity splash = follow(click(widget, R.id.btn_qr)).get();
        settle();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity home = follow(main).get();
        settle();
        Intent qr = shadowOf(home).getNextStartedActivity();
        assertNotNull("the main screen did not open the QR screen", qr);
        assertEquals(TallaLiaActivity.class.getName(), qr.getComponent().getClassName());
    }

    @Test
    public void logRowsAreSentAndDeleted() throws Exception {
        // Started before the insert, so the log worker is already enqueued in the test
        // WorkManager.
        startWithTestWorkManager();
        // A record as the logger's callers store it (its LogDao only reads and deletes).
        ContentValues row = new ContentValues();
        row.put("appId", "com.brinelio.burulas");
        row.put("phoneNo", "5551234567");
        row.put("openDateTime", "2026-01-05T08:30:00");
        row.put("openCloseEpoch", 1767601800L);
        // Written through the open helper with the entity's camelCase column names; the upload
        // below is checked for snake_case keys.
        LogDatabase.Companion.getInstance().getOpenHelper().getWritableDatabase().insert("LogEntity", SQLiteDatabase.CONFLICT_NONE, row);
        runEnqueued(LogSendWorker.class);
        // This waits for both the upload and the delete, since they can finish on different turns.
        // Checking only the server could still see the row present.
        settleUntil(() -> !server.logs().isEmpty() && LogDatabase.Companion.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM LogEntity").getCount() == 0);
        List<JsonObject> logs = server.logs();
        assertEquals(1, logs.size());
        assertEquals("5551234567", logs.get(0).get("phone_no").getAsString());
        // The epoch must reach the server unchanged, as a long.
        assertEquals(1767601800L, logs.get(0).get("open_close_epoch").getAsLong());
        assertEquals(0, LogDatabase.Companion.getInstance().getOpenHelper().getReadableDatabase().query("SELECT * FROM LogEntity").getCount());
    }

    @Test
    public void losingTheNetworkInFrontOpensTheOfflineQr() throws Exception {
        Activity splash = launch().get();
        settle();
        follow(shadowOf(splash).getNextStartedActivity());
        settle();
        // Startup's own starts are cleared, so the activity found below can only come from the
        // network loss.
        shadowOf(app).clearNextStartedActivities();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered callback is told, so whichever one the front screen registered reacts.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(manager.getActiveNetwork());
        }
        settle();
        Intent offline = shadowOf(app).getNextStartedActivity();
        assertNotNull("losing the network opened nothing", offline);
        assertEquals(VelteMexActivity.class.getName(), offline.getComponent().getClassName());
    }

    private Intent click(View widget, int button) {
        // Cleared so that a start left over from an earlier click is not taken for this one.
        shadowOf(app).clearNextStartedActivities();
        widget.findViewById(button).performClick();
        // Runs the main looper so the button's pending intent has started its activity before it
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the widget button opened nothing", started);
        return started;
    }

    @Test
    public void eachMenuWidgetButtonOpensItsScreen() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(MenuWidget.class, R.layout.widget_menu));
        assertEquals(NearStationsActivity.class.getName(), click(widget, R.id.menu_near_stations).getComponent().getClassName());
        assertEquals(TripPlannerActivity.class.getName(), click(widget, R.id.menu_trip_planer).getComponent().getClassName());
        assertEquals(RouteAndStationsListActivity.class.getName(), click(widget, R.id.search_bar).getComponent().getClassName());
        // My Cards and QR do not open their screens directly: they open Splash with a ScanMode
        // extra saying where to go.
        Intent cards = click(widget, R.id.menu_my_cards);
        assertEquals(SplashActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(ScanMode.CARDS, cards.getSerializableExtra("com.brinelio.burulas.ui.splash_INTENT_WHERE"));
        Intent qr = click(widget, R.id.btn_qr);
        assertEquals(SplashActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(ScanMode.QR, qr.getSerializableExtra("com.brinelio.burulas.ui.splash_INTENT_WHERE"));
    }

    @Test
    public void qrWidgetOpensTheQrScreen() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(QrWidget.class, R.layout.widget_qr));
        assertEquals(TallaLiaActivity.class.getName(), click(widget, R.id.tv_qr).getComponent().getClassName());
    }
}
