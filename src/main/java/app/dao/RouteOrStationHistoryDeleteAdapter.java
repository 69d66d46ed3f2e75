/*
 * Shared prepared statement that deletes a single history row by id; the caller binds the id to
 * its only parameter before executing.
 */
package app.dao;

import com.brinelio.burulas.data.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class RouteOrStationHistoryDeleteAdapter extends SharedSQLiteStatement {
   public RouteOrStationHistoryDeleteAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM route_or_station_history WHERE id=?";
   }
}
