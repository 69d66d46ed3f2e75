/*
 * Opens walking navigation in Google Maps toward the end point of a clicked leg, and holds the
 * detail activity only to start the intent from it.
 */
package com.brinelio.burulas.ui.planner;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;

import com.brinelio.burulas.data.network.model.planner.response.Leg;


public final class LegMapsNavigator implements LegAdapter.OnLegClickListener {
    public final TripPlannerDetailActivity activity;

    public LegMapsNavigator(final TripPlannerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLegClick(Leg leg) {
        Intrinsics.checkNotNullParameter(leg, "leg");
        TripPlannerDetailActivity context = activity;
        int defaultOffset = TripPlannerDetailActivity.defaultOffset;
        StringBuilder sb = new StringBuilder();
        // With latitude 1.5 and longitude 2.25 this builds "google.navigation:q=1.5,2.25&mode=w";
        // mode=w asks Maps for walking directions.
        sb.append("google.navigation:q=");
        sb.append(leg.getTo().getLatitude());
        sb.append(',');
        sb.append(leg.getTo().getLongitude());
        sb.append("&mode=w");
        Uri uri = Uri.parse(sb.toString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(\"google.navigation…eg.to.longitude}&mode=w\")");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // Only the Maps app may handle the intent; if it is absent, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage("com.google.android.apps.maps");
        context.startActivity(intent);
    }
}
