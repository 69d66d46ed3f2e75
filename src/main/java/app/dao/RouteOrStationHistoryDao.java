package app.dao;

import java.util.ArrayList;

import app.model.RouteOrStationHistory;

/**
 * Stores and reads recently viewed routes and stations.
 */
public interface RouteOrStationHistoryDao {
   void insertRouteHistory(RouteOrStationHistory routeOrStationHistory);

   ArrayList getRouteHistory();

   ArrayList getAll();

   void clearRouteHistory();
}
