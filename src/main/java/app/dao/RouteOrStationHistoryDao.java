/*
 * Declares a blocking insert, two date-ordered reads and a full clear for route or station history
 * rows.
 */
package app.dao;

import java.util.ArrayList;

import entity.RouteOrStationHistory;

public interface RouteOrStationHistoryDao {
   void insertRouteHistory(RouteOrStationHistory routeOrStationHistory);

   ArrayList getRouteHistory();

   ArrayList getAll();

   void clearRouteHistory();
}
