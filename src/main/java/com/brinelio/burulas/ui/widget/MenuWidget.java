/*
 * Drives a home screen menu widget whose buttons send broadcasts back to this receiver, which
 * turns each one into an activity launch. onUpdate gives every placed widget its layout and
 * attaches one broadcast per button, each tagged with its own action string. onReceive matches
 * that action and starts the chosen screen in a new task. Near stations, trip planner and route
 * search open their activities directly, while the QR and cards buttons open the splash screen
 * with a ScanMode extra naming the target. Enabling and disabling the widget need no work.
 */
package com.brinelio.burulas.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.appcompat.R;

import app.splash.ScanMode;

import com.brinelio.burulas.ui.nearstation.NearStationsActivity;
import com.brinelio.burulas.ui.planner.TripPlannerActivity;
import com.brinelio.burulas.ui.search.RouteAndStationsListActivity;
import com.brinelio.burulas.ui.splash.SplashActivity;

public final class MenuWidget extends AppWidgetProvider {

   /**
    * Every button uses request code 0, yet their PendingIntents stay distinct because the intents
    * differ in action, and Intent comparison takes the action into account.
    */
   public static PendingIntent createPendingIntent(Context context, String action) {
      Intent intent = new Intent(context, MenuWidget.class);
      intent.setAction(action);
      return PendingIntent.getBroadcast(context, 0, intent, 67108864);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // The base class still handles the standard widget broadcasts, such as passing updates on to
      // onUpdate, before the menu actions are checked.
      super.onReceive(context, intent);
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      // A null intent or a missing action ends here without launching anything.
      if (action != null) {
         // The hash only picks a case. Each case then compares the full string, so an unrelated
         // action with the same hash launches nothing.
         switch(action.hashCode()) {
         case 1105633291:
            if (!action.equals("com.brinelio.burulas.ui.widget.menu_near_stations")) {
               break;
            }

            intent = new Intent(context, NearStationsActivity.class);
            intent.setFlags(268435456);
            // With no context, nothing is started and the intent is dropped.
            if (context != null) {
               context.startActivity(intent);
            }
            break;
         case -1010072:
            if (action.equals("com.brinelio.burulas.ui.widget.menu_route_and_stations")) {
               intent = new Intent(context, RouteAndStationsListActivity.class);
               intent.setFlags(268435456);
               if (context != null) {
                  context.startActivity(intent);
               }
            }
            break;
         case 650637332:
            if (action.equals("com.brinelio.burulas.ui.widget.menu_qr_clicked") && context != null) {
               // The QR and cards buttons go through the splash screen and pass the target screen
               // as an extra. Reading DEFAULT_FLAGS only forces class initialization.
               int initMarker = SplashActivity.DEFAULT_FLAGS;
               ScanMode where = ScanMode.QR;
               intent = new Intent(context, SplashActivity.class);
               intent.putExtra("com.brinelio.burulas.ui.splash_INTENT_WHERE", where);
               intent.setFlags(268435456);
               context.startActivity(intent);
            }
            break;
         case -123171581:
            if (action.equals("com.brinelio.burulas.ui.widget.menu_trip_planner")) {
               intent = new Intent(context, TripPlannerActivity.class);
               intent.setFlags(268435456);
               if (context != null) {
                  context.startActivity(intent);
               }
            }
            break;
         case -213192584:
            if (action.equals("com.brinelio.burulas.ui.widget.menu_cards") && context != null) {
               int initMarker = SplashActivity.DEFAULT_FLAGS;
               ScanMode where = ScanMode.CARDS;
               intent = new Intent(context, SplashActivity.class);
               intent.putExtra("com.brinelio.burulas.ui.splash_INTENT_WHERE", where);
               intent.setFlags(268435456);
               context.startActivity(intent);
            }
         }
      }

   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      // Every widget id gets the same fresh layout and click handlers. An empty array updates
      // nothing.
      int count = appWidgetIds.length;
      int index = 0;

      while(index < count) {
         int appWidgetId = appWidgetIds[index];
         RemoteViews views = new RemoteViews(context.getPackageName(), com.brinelio.burulas.R.layout.widget_menu);
         views.setOnClickPendingIntent(com.brinelio.burulas.R.id.btn_qr, createPendingIntent(context, "com.brinelio.burulas.ui.widget.menu_qr_clicked"));
         views.setOnClickPendingIntent(2131362446, createPendingIntent(context, "com.brinelio.burulas.ui.widget.menu_cards"));
         views.setOnClickPendingIntent(2131362447, createPendingIntent(context, "com.brinelio.burulas.ui.widget.menu_near_stations"));
         views.setOnClickPendingIntent(2131362449, createPendingIntent(context, "com.brinelio.burulas.ui.widget.menu_trip_planner"));
         views.setOnClickPendingIntent(R.id.search_bar, createPendingIntent(context, "com.brinelio.burulas.ui.widget.menu_route_and_stations"));
         // This replaces the widget's whole view, so all five click handlers are set again on each
         // update.
         appWidgetManager.updateAppWidget(appWidgetId, views);
         ++index;
      }

   }

   @Override
   public final void onEnabled(Context context) {
   }

   @Override
   public final void onDisabled(Context context) {
   }
}
