package app.dao;

import a1.f_2;

import com.brinelio.burulas.data.database.AppDatabase;
import com.brinelio.burulas.data.network.model.route.type.RouteTypeModel;
import com.brinelio.burulas.data.network.model.station.type.StationTypeModel;

import java.util.Date;

import me.DateConverter;

import app.model.RouteOrStationHistory;

import app.types.RouteType;
import app.types.StationType;

import v0.h_2;

/**
 * Flattens a history entry into 19 columns, including the embedded route type and station type
 * fields.
 */
public final class RouteOrStationHistoryInsertAdapter extends h_2 {
   public final RouteOrStationHistoryDaoImpl dao;

   @Override
   public final void e(f_2 statement, Object item) {
      RouteOrStationHistory entity = (RouteOrStationHistory)item;
      // An id of 0 is turned into NULL by nullif in the SQL, so a new row id is assigned.
      statement.Z(1, (long)entity.id);
      statement.Z(2, (long)(entity.isStation ? 1 : 0));
      if(entity.description == null) {
         statement.G(3);
      } else {
         statement.s(3, entity.description);
      }

      statement.Z(4, (long)entity.typeId);
      if(entity.routeCode == null) {
         statement.G(5);
      } else {
         statement.s(5, entity.routeCode);
      }

      if(entity.routeNo == null) {
         statement.G(6);
      } else {
         statement.s(6, entity.routeNo);
      }

      if(entity.direction == null) {
         statement.G(7);
      } else {
         statement.s(7, entity.direction);
      }

      if(entity.latitude == null) {
         statement.G(8);
      } else {
         statement.s(8, entity.latitude);
      }

      if(entity.longitude == null) {
         statement.G(9);
      } else {
         statement.s(9, entity.longitude);
      }

      if(entity.stationRoutes == null) {
         statement.G(10);
      } else {
         statement.s(10, entity.stationRoutes);
      }

      // Dates are stored as epoch milliseconds, and a null date is stored as NULL. For example, a
      // Date whose getTime() is 1000 is stored as 1000.
      Long _tmp;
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
         statement.G(11);
      } else {
         statement.Z(11, _tmp.longValue());
      }

      // A null routeType writes NULL into all four routeType columns. The readers rebuild a null
      // model only when all four columns are NULL.
      RouteTypeModel _tmpRouteType = entity.routeType;
      if(_tmpRouteType != null) {
         statement.Z(12, (long)_tmpRouteType.getTypeId());
         if(_tmpRouteType.getDescription() == null) {
            statement.G(13);
         } else {
            RouteType _tmpEnum = _tmpRouteType.getDescription();
            String _tmp_1;
            if(_tmpEnum == null) {
               _tmp_1 = null;
            } else {
               // The enum is stored by its name. Any constant not listed here throws, so a new
               // RouteType value needs a matching case here and in routeTypeFromString.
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
            statement.s(13, _tmp_1);
         }

         if(_tmpRouteType.getUserShowText() == null) {
            statement.G(14);
         } else {
            statement.s(14, _tmpRouteType.getUserShowText());
         }

         statement.Z(15, (long)(_tmpRouteType.getActive() ? 1 : 0));
      } else {
         statement.G(12);
         statement.G(13);
         statement.G(14);
         statement.G(15);
      }

      // Same layout as the route type above, but in columns 16 to 19 for the station type.
      StationTypeModel _tmpStationType = entity.stationType;
      if(_tmpStationType != null) {
         statement.Z(16, (long)_tmpStationType.getTypeId());
         if(_tmpStationType.getDescription() == null) {
            statement.G(17);
         } else {
            StationType _tmpEnum_1 = _tmpStationType.getDescription();
            String _tmp_2 = null;
            if(_tmpEnum_1 != null) {
               // A new StationType constant must be added here and in stationTypeFromString,
               // otherwise the insert throws.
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
            statement.s(17, _tmp_2);
         }

         if(_tmpStationType.getUserShowText() == null) {
            statement.G(18);
         } else {
            statement.s(18, _tmpStationType.getUserShowText());
         }

         statement.Z(19, (long)(_tmpStationType.getActive() ? 1 : 0));
      } else {
         statement.G(16);
         statement.G(17);
         statement.G(18);
         statement.G(19);
      }

   }

   public RouteOrStationHistoryInsertAdapter(RouteOrStationHistoryDaoImpl dao, AppDatabase database) {
      super(database, 1);
      this.dao = dao;
   }

   @Override
   public final String c() {
      // The REPLACE conflict rule overwrites an existing row that has the same id.
      return "INSERT OR REPLACE INTO `route_or_station_history` (`id`,`isStation`,`description`,`typeId`,`routeCode`,`routeNo`,`direction`,`latitude`,`longitude`,`stationRoutes`,`date`,`routeTypeId`,`routeTypeDescription`,`routeTypeUserShowText`,`routeTypeActive`,`stationTypeId`,`stationTypeDescription`,`stationTypeUserShowText`,`stationTypeActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
