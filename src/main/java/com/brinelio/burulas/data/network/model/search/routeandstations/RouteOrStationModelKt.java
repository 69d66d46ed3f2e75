/*
 * Turns a search hit into a route model, or returns null when the hit has no route number.
 */
package com.brinelio.burulas.data.network.model.search.routeandstations;

import com.brinelio.burulas.data.network.model.route.RouteModel;

import kotlin.jvm.internal.Intrinsics;

public final class RouteOrStationModelKt {
   public static final RouteModel toRouteModel(RouteOrStationModel model) {
      Intrinsics.checkNotNullParameter(model, "<this>");
      String routeNo = model.getRouteNo();
      RouteModel result;
      // A null route number short-circuits to null before any other field is read.
      if (routeNo == null) {
         result = null;
      } else {
         int id = model.getId();
         String routeCode = String.valueOf(model.getRouteCode());
         String description = model.getDescription();
         String routeNoValue = model.getRouteNo();
         Intrinsics.checkNotNull(routeNoValue);
         // The route number must be all digits, since parseInt throws NumberFormatException on
         // text such as "12A".
         result = new RouteModel(id, routeCode, description, Integer.parseInt(routeNoValue), model.getTypeId(), model.getDirection(), model.getRouteType());
      }

      return result;
   }
}
