/*
 * Reads, writes and clears history rows that describe either a route or a station, mapping between
 * SQLite columns and RouteOrStationHistory objects. Inserts go through the insert adapter inside a
 * transaction. The clear uses a shared prepared delete statement that is acquired before and
 * released after each call. Both reads apply the same column mapping and differ only in whether
 * station rows are filtered out. Both rebuild the nested route-type and station-type models from
 * flattened columns. Every public method is blocking and first asserts that no suspending Room
 * transaction is in progress.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import com.brinelio.burulas.data.database.AppDatabase;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;

import me.DateConverter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import entity.RouteOrStationHistory;
import types.RouteType;
import types.StationType;

public final class RouteOrStationHistoryDaoImpl implements RouteOrStationHistoryDao {
   /**
    * The insert adapter uses this converter through its dao field; the reads here build the Date
    * inline.
    */
   public final DateConverter converter = new DateConverter();
   public final RoomDatabase database;
   public final RouteOrStationHistoryInsertAdapter __insertionAdapterOfRouteOrStationHistory;
   /**
    * Shared delete-all statement; each acquire must be paired with a release so Room can hand the
    * same compiled statement to later calls.
    */
   public final RouteOrStationHistoryDeleteAllAdapter __preparedStmtOfClearRouteHistory;

   public RouteOrStationHistoryDaoImpl(AppDatabase _database) {
      this.database = _database;
      this.__insertionAdapterOfRouteOrStationHistory = new RouteOrStationHistoryInsertAdapter(this, _database);
      // the delete-by-id statement is created but never kept
      new RouteOrStationHistoryDeleteAdapter(_database);
      this.__preparedStmtOfClearRouteHistory = new RouteOrStationHistoryDeleteAllAdapter(_database);
   }

   /**
    * Turns a stored name back into RouteType. Null stays null, and any text other than the three
    * names throws IllegalArgumentException, which aborts the whole read that hit it.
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
    * Turns a stored name back into StationType, with the same null and unknown-name handling as
    * routeTypeFromString.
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
      // Only route rows, where isStation is 0, come back, newest date first; under SQLite's DESC
      // ordering, rows with a NULL date sort last.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM route_or_station_history WHERE NOT isStation ORDER BY date DESC", 0);
      // This blocking read must not be issued from inside a suspending Room transaction; Room
      // checks that here before querying.
      this.database.assertNotSuspendingTransaction();
      // false means the cursor is not first copied into memory; null means there is no
      // cancellation signal.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      ArrayList _result;
      try {
         // Column indexes are resolved by name once, before the loop. A missing column throws at
         // this point, so a schema mismatch fails here instead of yielding wrong fields.
         int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _columnIndexOfIsStation = CursorUtil.getColumnIndexOrThrow(_cursor, "isStation");
         int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _columnIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
         int _columnIndexOfRouteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "routeCode");
         int _columnIndexOfRouteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "routeNo");
         int _columnIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
         int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
         int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
         int _columnIndexOfStationRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stationRoutes");
         int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _columnIndexOfRouteTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTypeId");
         int _columnIndexOfRouteTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTypeDescription");
         int _columnIndexOfRouteTypeUserShowText = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTypeUserShowText");
         int _columnIndexOfRouteTypeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTypeActive");
         int _columnIndexOfStationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTypeId");
         int _columnIndexOfStationTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTypeDescription");
         int _columnIndexOfStationTypeUserShowText = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTypeUserShowText");
         int _columnIndexOfStationTypeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTypeActive");
         // The list is presized from the row count so it does not regrow while being filled.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_columnIndexOfId);
            // Booleans are stored as integers, and any nonzero value reads as true.
            boolean _tmpIsStation = _cursor.getInt(_columnIndexOfIsStation) != 0;
            String _tmpDescription;
            if(_cursor.isNull(_columnIndexOfDescription)) {
               _tmpDescription = null;
            } else {
               _tmpDescription = _cursor.getString(_columnIndexOfDescription);
            }

            // typeId is read without a null check because the entity takes a primitive int.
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

            // The date column holds epoch milliseconds; a NULL stays null rather than becoming the
            // epoch instant 0.
            Long _tmp;
            if(_cursor.isNull(_columnIndexOfDate)) {
               _tmp = null;
            } else {
               _tmp = Long.valueOf(_cursor.getLong(_columnIndexOfDate));
            }

            // getClass() only dereferences the converter; the conversion itself is done inline
            // just below.
            this.converter.getClass();
            Date _tmpDate;
            if(_tmp != null) {
               _tmpDate = new Date(_tmp.longValue());
            } else {
               _tmpDate = null;
            }

            RouteTypeModel _tmpRouteType;
            // The embedded route type counts as absent only when all four of its columns are NULL.
            // If any one has a value, the model is built and an unrecognised description throws.
            // For example, a row written with routeType null has NULL in all four columns and
            // reads back with routeType null.
            if(_cursor.isNull(_columnIndexOfRouteTypeId) && _cursor.isNull(_columnIndexOfRouteTypeDescription) && _cursor.isNull(_columnIndexOfRouteTypeUserShowText) && _cursor.isNull(_columnIndexOfRouteTypeActive)) {
               _tmpRouteType = null;
            } else {
               _tmpRouteType = new RouteTypeModel(_cursor.getInt(_columnIndexOfRouteTypeId), routeTypeFromString(_cursor.getString(_columnIndexOfRouteTypeDescription)), !_cursor.isNull(_columnIndexOfRouteTypeUserShowText)?_cursor.getString(_columnIndexOfRouteTypeUserShowText):null, _cursor.getInt(_columnIndexOfRouteTypeActive) != 0);
            }

            StationTypeModel _tmpStationType;
            // The embedded station type uses the same all-NULL rule. A route row stored without a
            // station type reads back with stationType null.
            if(_cursor.isNull(_columnIndexOfStationTypeId) && _cursor.isNull(_columnIndexOfStationTypeDescription) && _cursor.isNull(_columnIndexOfStationTypeUserShowText) && _cursor.isNull(_columnIndexOfStationTypeActive)) {
               _tmpStationType = null;
            } else {
               _tmpStationType = new StationTypeModel(_cursor.getInt(_columnIndexOfStationTypeId), stationTypeFromString(_cursor.getString(_columnIndexOfStationTypeDescription)), !_cursor.isNull(_columnIndexOfStationTypeUserShowText)?_cursor.getString(_columnIndexOfStationTypeUserShowText):null, _cursor.getInt(_columnIndexOfStationTypeActive) != 0);
            }

            // The constructor's argument order differs from the column order: routeType comes
            // before latitude and longitude, and stationType comes before stationRoutes.
            RouteOrStationHistory _item = new RouteOrStationHistory(_tmpId, _tmpIsStation, _tmpDescription, _tmpTypeId, _tmpRouteCode, _tmpRouteNo, _tmpDirection, _tmpRouteType, _tmpLatitude, _tmpLongitude, _tmpStationType, _tmpStationRoutes, _tmpDate);
            _result.add(_item);
         }
      } finally {
         // Closing the cursor and releasing the query in finally frees both even when a conversion
         // throws midway; the exception still propagates, and no partial list is returned.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public final ArrayList getAll() {
      // This uses the same mapping as getRouteHistory but without the isStation filter, so route
      // and station rows come back interleaved by date, newest first.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM route_or_station_history ORDER BY date DESC", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      ArrayList _result;
      try {
         int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _columnIndexOfIsStation = CursorUtil.getColumnIndexOrThrow(_cursor, "isStation");
         int _columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _columnIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
         int _columnIndexOfRouteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "routeCode");
         int _columnIndexOfRouteNo = CursorUtil.getColumnIndexOrThrow(_cursor, "routeNo");
         int _columnIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
         int _columnIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
         int _columnIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
         int _columnIndexOfStationRoutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stationRoutes");
         int _columnIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _columnIndexOfRouteTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTypeId");
         int _columnIndexOfRouteTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTypeDescription");
         int _columnIndexOfRouteTypeUserShowText = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTypeUserShowText");
         int _columnIndexOfRouteTypeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "routeTypeActive");
         int _columnIndexOfStationTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTypeId");
         int _columnIndexOfStationTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTypeDescription");
         int _columnIndexOfStationTypeUserShowText = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTypeUserShowText");
         int _columnIndexOfStationTypeActive = CursorUtil.getColumnIndexOrThrow(_cursor, "stationTypeActive");
         _result = new ArrayList(_cursor.getCount());

         // The row mapping below mirrors getRouteHistory step by step, so a column change has to
         // be made in both loops.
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
            // An unrecognised stored route type name throws here and ends the whole getAll call,
            // not just this row.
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
         _statement.release();
      }

      return _result;
   }

   @Override
   public final void clearRouteHistory() {
      this.database.assertNotSuspendingTransaction();
      // The shared statement is acquired before the transaction opens. It is released in finally,
      // after the transaction ends, so the next call can reuse it even if the delete failed.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClearRouteHistory.acquire();
      this.database.beginTransaction();
      try {
         // Deletes every history row, route and station alike.
         _stmt.executeUpdateDelete();
         // Without this mark, endTransaction rolls the delete back.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.__preparedStmtOfClearRouteHistory.release(_stmt);
      }
   }

   @Override
   public final void insertRouteHistory(RouteOrStationHistory routeOrStationHistory) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // Insert-or-replace: an id of 0 gets a new row id, and an existing id overwrites that
         // row.
         this.__insertionAdapterOfRouteOrStationHistory.insert(routeOrStationHistory);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }
}
