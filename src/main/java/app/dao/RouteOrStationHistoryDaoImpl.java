package app.dao;

import a1.f_2;

import android.database.Cursor;

import com.brinelio.burulas.data.database.AppDatabase;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import com.google.android.play.core.assetpacks.t0_2;

import java.util.ArrayList;
import java.util.Date;

import me.DateConverter;

import v0.s_2;
import v0.u_2;

import app.model.RouteOrStationHistory;
import app.types.RouteType;
import app.types.StationType;

/**
 * Reads and writes history rows. The converter is kept so the insert adapter can map dates.
 */
public final class RouteOrStationHistoryDaoImpl implements RouteOrStationHistoryDao {
   public final DateConverter converter = new DateConverter();
   public final s_2 database;
   public final RouteOrStationHistoryInsertAdapter __insertionAdapterOfRouteOrStationHistory;
   public final RouteOrStationHistoryDeleteAllAdapter __preparedStmtOfClearRouteHistory;

   public RouteOrStationHistoryDaoImpl(AppDatabase _database) {
      this.database = _database;
      this.__insertionAdapterOfRouteOrStationHistory = new RouteOrStationHistoryInsertAdapter(this, _database);
      // the delete-by-id statement is created but never kept
      new RouteOrStationHistoryDeleteAdapter(_database);
      this.__preparedStmtOfClearRouteHistory = new RouteOrStationHistoryDeleteAllAdapter(_database);
   }

   /**
    * Reverses the name mapping used when writing. Null maps to null, and an unknown string throws
    * instead of falling back to a default.
    */
   public static RouteType routeTypeFromString(String value) {
      if(value == null) {
         return null;
      }

      switch(value) {
      case "SUBWAY":
         return RouteType.SUBWAY;
      case "BUS":
         return RouteType.BUS;
      case "TRAM":
         return RouteType.TRAM;
      default:
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   /**
    * Same rule as routeTypeFromString, applied to station types.
    */
   public static StationType stationTypeFromString(String value) {
      if(value == null) {
         return null;
      }

      switch(value) {
      case "BUS_STATION":
         return StationType.BUS_STATION;
      case "SUBWAY_STATION":
         return StationType.SUBWAY_STATION;
      case "TRAM_STATION":
         return StationType.TRAM_STATION;
      default:
         throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }

   @Override
   public final ArrayList getRouteHistory() {
      // Returns only route entries, newest first. Rows with a NULL date fall to the end, because
      // SQLite orders NULL lowest.
      u_2 _statement = u_2.d(0, "SELECT * FROM route_or_station_history WHERE NOT isStation ORDER BY date DESC");
      this.database.b();
      // The cursor and the statement must be released in the finally block, even when a row fails
      // to map.
      Cursor _cursor = t7.a_2.H(this.database, _statement, false);
      ArrayList _result;
      try {
         int _columnIndexOfId = t0_2.v(_cursor, "id");
         int _columnIndexOfIsStation = t0_2.v(_cursor, "isStation");
         int _columnIndexOfDescription = t0_2.v(_cursor, "description");
         int _columnIndexOfTypeId = t0_2.v(_cursor, "typeId");
         int _columnIndexOfRouteCode = t0_2.v(_cursor, "routeCode");
         int _columnIndexOfRouteNo = t0_2.v(_cursor, "routeNo");
         int _columnIndexOfDirection = t0_2.v(_cursor, "direction");
         int _columnIndexOfLatitude = t0_2.v(_cursor, "latitude");
         int _columnIndexOfLongitude = t0_2.v(_cursor, "longitude");
         int _columnIndexOfStationRoutes = t0_2.v(_cursor, "stationRoutes");
         int _columnIndexOfDate = t0_2.v(_cursor, "date");
         int _columnIndexOfRouteTypeId = t0_2.v(_cursor, "routeTypeId");
         int _columnIndexOfRouteTypeDescription = t0_2.v(_cursor, "routeTypeDescription");
         int _columnIndexOfRouteTypeUserShowText = t0_2.v(_cursor, "routeTypeUserShowText");
         int _columnIndexOfRouteTypeActive = t0_2.v(_cursor, "routeTypeActive");
         int _columnIndexOfStationTypeId = t0_2.v(_cursor, "stationTypeId");
         int _columnIndexOfStationTypeDescription = t0_2.v(_cursor, "stationTypeDescription");
         int _columnIndexOfStationTypeUserShowText = t0_2.v(_cursor, "stationTypeUserShowText");
         int _columnIndexOfStationTypeActive = t0_2.v(_cursor, "stationTypeActive");
         // Column indexes are looked up by name once, before the loop, so a change in column order
         // does not break the mapping.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_columnIndexOfId);
            boolean _tmpIsStation = _cursor.getInt(_columnIndexOfIsStation) != 0;
            String _tmpDescription;
            if(_cursor.isNull(_columnIndexOfDescription)) {
               _tmpDescription = null;
            } else {
               _tmpDescription = _cursor.getString(_columnIndexOfDescription);
            }

            int _tmpTypeId = _cursor.getInt(_columnIndexOfTypeId);
            String _tmpRouteCode;
            if(_cursor.isNull(_columnIndexOfRouteCode)) {
               _tmpRouteCode = null;
            } else {
               _tmpRouteCode = _cursor.getString(_columnIndexOfRouteCode);
            }

            String _tmpRouteNo;
            if(_cursor.isNull(_columnIndexOfRouteNo)) {
               _tmpRouteNo = null;
            } else {
               _tmpRouteNo = _cursor.getString(_columnIndexOfRouteNo);
            }

            String _tmpDirection;
            if(_cursor.isNull(_columnIndexOfDirection)) {
               _tmpDirection = null;
            } else {
               _tmpDirection = _cursor.getString(_columnIndexOfDirection);
            }

            String _tmpLatitude;
            if(_cursor.isNull(_columnIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
            }

            String _tmpLongitude;
            if(_cursor.isNull(_columnIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
            }

            String _tmpStationRoutes;
            if(_cursor.isNull(_columnIndexOfStationRoutes)) {
               _tmpStationRoutes = null;
            } else {
               _tmpStationRoutes = _cursor.getString(_columnIndexOfStationRoutes);
            }

            Long _tmp;
            if(_cursor.isNull(_columnIndexOfDate)) {
               _tmp = null;
            } else {
               _tmp = Long.valueOf(_cursor.getLong(_columnIndexOfDate));
            }

            this.converter.getClass();
            Date _tmpDate;
            if(_tmp != null) {
               _tmpDate = new Date(_tmp.longValue());
            } else {
               _tmpDate = null;
            }

            RouteTypeModel _tmpRouteType;
            // The embedded model is null only when all four of its columns are NULL. A partly
            // filled row still builds a model, with 0 or false in place of NULL numbers.
            if(_cursor.isNull(_columnIndexOfRouteTypeId) && _cursor.isNull(_columnIndexOfRouteTypeDescription) && _cursor.isNull(_columnIndexOfRouteTypeUserShowText) && _cursor.isNull(_columnIndexOfRouteTypeActive)) {
               _tmpRouteType = null;
            } else {
               // A NULL description passes null into routeTypeFromString and yields a null enum.
               // An unrecognised string throws and aborts the whole read.
               _tmpRouteType = new RouteTypeModel(_cursor.getInt(_columnIndexOfRouteTypeId), routeTypeFromString(_cursor.getString(_columnIndexOfRouteTypeDescription)), !_cursor.isNull(_columnIndexOfRouteTypeUserShowText)?_cursor.getString(_columnIndexOfRouteTypeUserShowText):null, _cursor.getInt(_columnIndexOfRouteTypeActive) != 0);
            }

            StationTypeModel _tmpStationType;
            if(_cursor.isNull(_columnIndexOfStationTypeId) && _cursor.isNull(_columnIndexOfStationTypeDescription) && _cursor.isNull(_columnIndexOfStationTypeUserShowText) && _cursor.isNull(_columnIndexOfStationTypeActive)) {
               _tmpStationType = null;
            } else {
               _tmpStationType = new StationTypeModel(_cursor.getInt(_columnIndexOfStationTypeId), stationTypeFromString(_cursor.getString(_columnIndexOfStationTypeDescription)), !_cursor.isNull(_columnIndexOfStationTypeUserShowText)?_cursor.getString(_columnIndexOfStationTypeUserShowText):null, _cursor.getInt(_columnIndexOfStationTypeActive) != 0);
            }

            RouteOrStationHistory _item = new RouteOrStationHistory(_tmpId, _tmpIsStation, _tmpDescription, _tmpTypeId, _tmpRouteCode, _tmpRouteNo, _tmpDirection, _tmpRouteType, _tmpLatitude, _tmpLongitude, _tmpStationType, _tmpStationRoutes, _tmpDate);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.e();
      }

      return _result;
   }

   @Override
   public final ArrayList getAll() {
      // Same mapping as getRouteHistory, but covering both routes and stations.
      u_2 _statement = u_2.d(0, "SELECT * FROM route_or_station_history ORDER BY date DESC");
      this.database.b();
      Cursor _cursor = t7.a_2.H(this.database, _statement, false);
      ArrayList _result;
      try {
         int _columnIndexOfId = t0_2.v(_cursor, "id");
         int _columnIndexOfIsStation = t0_2.v(_cursor, "isStation");
         int _columnIndexOfDescription = t0_2.v(_cursor, "description");
         int _columnIndexOfTypeId = t0_2.v(_cursor, "typeId");
         int _columnIndexOfRouteCode = t0_2.v(_cursor, "routeCode");
         int _columnIndexOfRouteNo = t0_2.v(_cursor, "routeNo");
         int _columnIndexOfDirection = t0_2.v(_cursor, "direction");
         int _columnIndexOfLatitude = t0_2.v(_cursor, "latitude");
         int _columnIndexOfLongitude = t0_2.v(_cursor, "longitude");
         int _columnIndexOfStationRoutes = t0_2.v(_cursor, "stationRoutes");
         int _columnIndexOfDate = t0_2.v(_cursor, "date");
         int _columnIndexOfRouteTypeId = t0_2.v(_cursor, "routeTypeId");
         int _columnIndexOfRouteTypeDescription = t0_2.v(_cursor, "routeTypeDescription");
         int _columnIndexOfRouteTypeUserShowText = t0_2.v(_cursor, "routeTypeUserShowText");
         int _columnIndexOfRouteTypeActive = t0_2.v(_cursor, "routeTypeActive");
         int _columnIndexOfStationTypeId = t0_2.v(_cursor, "stationTypeId");
         int _columnIndexOfStationTypeDescription = t0_2.v(_cursor, "stationTypeDescription");
         int _columnIndexOfStationTypeUserShowText = t0_2.v(_cursor, "stationTypeUserShowText");
         int _columnIndexOfStationTypeActive = t0_2.v(_cursor, "stationTypeActive");
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_columnIndexOfId);
            boolean _tmpIsStation = _cursor.getInt(_columnIndexOfIsStation) != 0;
            String _tmpDescription;
            if(_cursor.isNull(_columnIndexOfDescription)) {
               _tmpDescription = null;
            } else {
               _tmpDescription = _cursor.getString(_columnIndexOfDescription);
            }

            int _tmpTypeId = _cursor.getInt(_columnIndexOfTypeId);
            String _tmpRouteCode;
            if(_cursor.isNull(_columnIndexOfRouteCode)) {
               _tmpRouteCode = null;
            } else {
               _tmpRouteCode = _cursor.getString(_columnIndexOfRouteCode);
            }

            String _tmpRouteNo;
            if(_cursor.isNull(_columnIndexOfRouteNo)) {
               _tmpRouteNo = null;
            } else {
               _tmpRouteNo = _cursor.getString(_columnIndexOfRouteNo);
            }

            String _tmpDirection;
            if(_cursor.isNull(_columnIndexOfDirection)) {
               _tmpDirection = null;
            } else {
               _tmpDirection = _cursor.getString(_columnIndexOfDirection);
            }

            String _tmpLatitude;
            if(_cursor.isNull(_columnIndexOfLatitude)) {
               _tmpLatitude = null;
            } else {
               _tmpLatitude = _cursor.getString(_columnIndexOfLatitude);
            }

            String _tmpLongitude;
            if(_cursor.isNull(_columnIndexOfLongitude)) {
               _tmpLongitude = null;
            } else {
               _tmpLongitude = _cursor.getString(_columnIndexOfLongitude);
            }

            String _tmpStationRoutes;
            if(_cursor.isNull(_columnIndexOfStationRoutes)) {
               _tmpStationRoutes = null;
            } else {
               _tmpStationRoutes = _cursor.getString(_columnIndexOfStationRoutes);
            }

            Long _tmp;
            if(_cursor.isNull(_columnIndexOfDate)) {
               _tmp = null;
            } else {
               _tmp = Long.valueOf(_cursor.getLong(_columnIndexOfDate));
            }

            this.converter.getClass();
            Date _tmpDate;
            if(_tmp != null) {
               _tmpDate = new Date(_tmp.longValue());
            } else {
               _tmpDate = null;
            }

            RouteTypeModel _tmpRouteType;
            // Uses the same all-NULL rule as in getRouteHistory.
            if(_cursor.isNull(_columnIndexOfRouteTypeId) && _cursor.isNull(_columnIndexOfRouteTypeDescription) && _cursor.isNull(_columnIndexOfRouteTypeUserShowText) && _cursor.isNull(_columnIndexOfRouteTypeActive)) {
               _tmpRouteType = null;
            } else {
               _tmpRouteType = new RouteTypeModel(_cursor.getInt(_columnIndexOfRouteTypeId), routeTypeFromString(_cursor.getString(_columnIndexOfRouteTypeDescription)), !_cursor.isNull(_columnIndexOfRouteTypeUserShowText)?_cursor.getString(_columnIndexOfRouteTypeUserShowText):null, _cursor.getInt(_columnIndexOfRouteTypeActive) != 0);
            }

            StationTypeModel _tmpStationType;
            if(_cursor.isNull(_columnIndexOfStationTypeId) && _cursor.isNull(_columnIndexOfStationTypeDescription) && _cursor.isNull(_columnIndexOfStationTypeUserShowText) && _cursor.isNull(_columnIndexOfStationTypeActive)) {
               _tmpStationType = null;
            } else {
               _tmpStationType = new StationTypeModel(_cursor.getInt(_columnIndexOfStationTypeId), stationTypeFromString(_cursor.getString(_columnIndexOfStationTypeDescription)), !_cursor.isNull(_columnIndexOfStationTypeUserShowText)?_cursor.getString(_columnIndexOfStationTypeUserShowText):null, _cursor.getInt(_columnIndexOfStationTypeActive) != 0);
            }

            RouteOrStationHistory _item = new RouteOrStationHistory(_tmpId, _tmpIsStation, _tmpDescription, _tmpTypeId, _tmpRouteCode, _tmpRouteNo, _tmpDirection, _tmpRouteType, _tmpLatitude, _tmpLongitude, _tmpStationType, _tmpStationRoutes, _tmpDate);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.e();
      }

      return _result;
   }

   /**
    * Deletes every history row inside a transaction, then returns the statement to the adapter for
    * reuse.
    */
   @Override
   public final void clearRouteHistory() {
      this.database.b();
      f_2 _stmt = this.__preparedStmtOfClearRouteHistory.a();
      this.database.c();
      try {
         _stmt.A();
         this.database.q();
      } finally {
         this.database.l();
         // Releasing the statement in finally keeps the adapter reusable even after a failed
         // delete.
         this.__preparedStmtOfClearRouteHistory.d(_stmt);
      }
   }

   /**
    * Inserts a single entry in its own transaction. An entry with an existing nonzero id replaces
    * that row.
    */
   @Override
   public final void insertRouteHistory(RouteOrStationHistory routeOrStationHistory) {
      this.database.b();
      this.database.c();
      try {
         this.__insertionAdapterOfRouteOrStationHistory.f(routeOrStationHistory);
         this.database.q();
      } finally {
         this.database.l();
      }
   }
}
