/*
 * Runs a one-button home screen widget that opens the QR screen. onUpdate points the button at a
 * broadcast to this receiver carrying a fixed action, and onReceive turns that broadcast into a
 * TallaLiaActivity launch in a new task.
 */
package com.brinelio.burulas.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.brinelio.burulas.ui.qr.TallaLiaActivity;

public final class QrWidget extends AppWidgetProvider {

   @Override
   public final void onReceive(Context context, Intent intent) {
      super.onReceive(context, intent);
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if (action != null) {
         int hash = action.hashCode();
         // The hash test only narrows the match. The equals call confirms the exact action, and
         // any other action is ignored.
         if (hash == -1086268873 && action.equals("com.brinelio.burulas.ui.widget.qr_widget_menu_qr_clicked")) {
            intent = new Intent(context, TallaLiaActivity.class);
            intent.setFlags(268435456);
            if (context != null) {
               context.startActivity(intent);
            }
         }
      }

   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      int index = 0;

      // An empty id array leaves every widget untouched.
      for(int count = appWidgetIds.length; index < count; ++index) {
         int appWidgetId = appWidgetIds[index];
         RemoteViews views = new RemoteViews(context.getPackageName(), com.brinelio.burulas.R.layout.widget_qr);
         // Targets this receiver explicitly, so a click arrives at onReceive instead of opening
         // the activity directly.
         Intent clickIntent = new Intent(context, QrWidget.class);
         clickIntent.setAction("com.brinelio.burulas.ui.widget.qr_widget_menu_qr_clicked");
         views.setOnClickPendingIntent(com.brinelio.burulas.R.id.tv_qr, PendingIntent.getBroadcast(context, 0, clickIntent, 67108864));
         appWidgetManager.updateAppWidget(appWidgetId, views);
      }

   }

   @Override
   public final void onEnabled(Context context) {
   }

   @Override
   public final void onDisabled(Context context) {
   }
}
