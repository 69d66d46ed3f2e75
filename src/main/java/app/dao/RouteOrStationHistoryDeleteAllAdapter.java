package app.dao;

import com.brinelio.burulas.data.database.AppDatabase;

import v0.w_2;

/**
 * Holds the statement that removes every history row.
 */
public final class RouteOrStationHistoryDeleteAllAdapter extends w_2 {
   public RouteOrStationHistoryDeleteAllAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM route_or_station_history";
   }
}
