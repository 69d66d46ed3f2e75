/*
 * Flattens a RouteOrStationHistory into the nineteen positional parameters of an insert-or-replace
 * on route_or_station_history. The embedded route-type and station-type models are each spread
 * over four columns. Room calls bind once per inserted item against the compiled createQuery, so
 * the bind order must match that column list exactly. Dates are written as epoch milliseconds,
 * enums as their names and booleans as 1 or 0. The date converter is reached through the DAO
 * passed in at construction.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinelio.burulas.data.database.AppDatabase;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;

import java.util.Date;

import me.DateConverter;

import entity.RouteOrStationHistory;

import types.RouteType;
import types.StationType;

import androidx.room.EntityInsertionAdapter;

public final class RouteOrStationHistoryInsertAdapter extends EntityInsertionAdapter {
   /**
    * Source of the shared DateConverter used when binding the date.
    */
   public final RouteOrStationHistoryDaoImpl dao;

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      RouteOrStationHistory entity = (RouteOrStationHistory)item;
      // An id of 0 becomes NULL through nullif in the query, which lets SQLite assign the key.
      statement.bindLong(1, (long)entity.id);
      statement.bindLong(2, (long)(entity.isStation ? 1 : 0));
      if(entity.description == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.description);
      }

      statement.bindLong(4, (long)entity.typeId);
      if(entity.routeCode == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.routeCode);
      }

      if(entity.routeNo == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.routeNo);
      }

      if(entity.direction == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, entity.direction);
      }

      if(entity.latitude == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, entity.latitude);
      }

      if(entity.longitude == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, entity.longitude);
      }

      if(entity.stationRoutes == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, entity.stationRoutes);
      }

      Long _tmp;
      // Converts the date to epoch milliseconds. For example, a Date one second after the epoch
      // binds 1000, and a null date falls through to NULL.
      convertDate: {
         DateConverter converter = this.dao.converter;
         Date _tmpDate = entity.date;
         converter.getClass();
         if(_tmpDate != null) {
            long time = _tmpDate.getTime();
            _tmp = Long.valueOf(time);
            break convertDate;
         }

         _tmp = null;
      }

      if(_tmp == null) {
         statement.bindNull(11);
      } else {
         statement.bindLong(11, _tmp.longValue());
      }

      RouteTypeModel _tmpRouteType = entity.routeType;
      // A null route type binds NULL to all four routeType columns, which is exactly the all-NULL
      // pattern the reads treat as no route type.
      if(_tmpRouteType != null) {
         statement.bindLong(12, (long)_tmpRouteType.getTypeId());
         if(_tmpRouteType.getDescription() == null) {
            statement.bindNull(13);
         } else {
            RouteType _tmpEnum = _tmpRouteType.getDescription();
            String _tmp_1;
            if(_tmpEnum == null) {
               _tmp_1 = null;
            } else {
               // These fixed strings must match what routeTypeFromString accepts, so renaming a
               // constant needs both sides changed.
               switch(_tmpEnum) {
               case BUS:
                  _tmp_1 = "BUS";
                  break;
               case SUBWAY:
                  _tmp_1 = "SUBWAY";
                  break;
               case TRAM:
                  _tmp_1 = "TRAM";
                  break;
               default:
                  throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmpEnum);
               }
            }
            statement.bindString(13, _tmp_1);
         }

         if(_tmpRouteType.getUserShowText() == null) {
            statement.bindNull(14);
         } else {
            statement.bindString(14, _tmpRouteType.getUserShowText());
         }

         // The active flag is stored as 1 or 0, and the reads treat any nonzero value as true.
         statement.bindLong(15, (long)(_tmpRouteType.getActive() ? 1 : 0));
      } else {
         statement.bindNull(12);
         statement.bindNull(13);
         statement.bindNull(14);
         statement.bindNull(15);
      }

      StationTypeModel _tmpStationType = entity.stationType;
      // A null station type likewise binds NULL to all four stationType columns.
      if(_tmpStationType != null) {
         statement.bindLong(16, (long)_tmpStationType.getTypeId());
         if(_tmpStationType.getDescription() == null) {
            statement.bindNull(17);
         } else {
            StationType _tmpEnum_1 = _tmpStationType.getDescription();
            String _tmp_2 = null;
            if(_tmpEnum_1 != null) {
               // These strings must stay in step with stationTypeFromString, which accepts the
               // same three names.
               switch(_tmpEnum_1) {
               case BUS_STATION:
                  _tmp_2 = "BUS_STATION";
                  break;
               case SUBWAY_STATION:
                  _tmp_2 = "SUBWAY_STATION";
                  break;
               case TRAM_STATION:
                  _tmp_2 = "TRAM_STATION";
                  break;
               default:
                  throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmpEnum_1);
               }
            }
            statement.bindString(17, _tmp_2);
         }

         if(_tmpStationType.getUserShowText() == null) {
            statement.bindNull(18);
         } else {
            statement.bindString(18, _tmpStationType.getUserShowText());
         }

         statement.bindLong(19, (long)(_tmpStationType.getActive() ? 1 : 0));
      } else {
         statement.bindNull(16);
         statement.bindNull(17);
         statement.bindNull(18);
         statement.bindNull(19);
      }

   }

   public RouteOrStationHistoryInsertAdapter(RouteOrStationHistoryDaoImpl dao, AppDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) on the id turns 0 into NULL so SQLite allocates a new id. With OR REPLACE, an
      // existing non-zero id has its whole row overwritten, all nineteen columns.
      return "INSERT OR REPLACE INTO `route_or_station_history` (`id`,`isStation`,`description`,`typeId`,`routeCode`,`routeNo`,`direction`,`latitude`,`longitude`,`stationRoutes`,`date`,`routeTypeId`,`routeTypeDescription`,`routeTypeUserShowText`,`routeTypeActive`,`stationTypeId`,`stationTypeDescription`,`stationTypeUserShowText`,`stationTypeActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
