/*
 * Shared prepared statement that removes every history row. It has no parameters, so callers only
 * acquire, execute and release it.
 */
package app.dao;

import com.brinelio.burulas.data.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class RouteOrStationHistoryDeleteAllAdapter extends SharedSQLiteStatement {
   public RouteOrStationHistoryDeleteAllAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM route_or_station_history";
   }
}
