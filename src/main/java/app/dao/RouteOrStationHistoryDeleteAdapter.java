package app.dao;

import com.brinelio.burulas.data.database.AppDatabase;

import v0.w_2;

/**
 * Holds the statement for deleting one history row by id.
 */
public final class RouteOrStationHistoryDeleteAdapter extends w_2 {
   public RouteOrStationHistoryDeleteAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM route_or_station_history WHERE id=?";
   }
}
