package com.brinelio.burulas.data.database;

import android.content.Context;

import androidx.work.impl.AutoMigration_14_15;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AppFunctionDao;
import app.dao.AppFunctionDaoImpl;
import app.dao.RouteOrStationHistoryDao;
import app.dao.RouteOrStationHistoryDaoImpl;
import app.dao.VirtualCardDao;
import app.dao.VirtualCardDaoImpl;
import app.dao.VirtualCardTokenDao;
import app.dao.VirtualCardTokenDaoImpl;

import v0.f_2;
import v0.t_2;

/**
 * Generated implementation that builds the four tables, checks their schema on open, and caches
 * one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked null check in each getter sees a DAO that is fully constructed by
     * another thread.
     */
    public volatile AppFunctionDaoImpl functionDao;
    public volatile VirtualCardDaoImpl virtualCardDao;
    public volatile VirtualCardTokenDaoImpl virtualCardTokenDao;
    public volatile RouteOrStationHistoryDaoImpl routeHistoryDao;

    @Override // v0.s_2
    public final a1.c_2 f(f_2 configuration) {
        // The 7 passed here is the schema version; the two strings after the callback are the
        // identity hashes checked against room_master_table.
        t_2 callback = new t_2(configuration, new t_2.a_2(7) {
            @Override // v0.t_2.a_2
            public final void a(b1.c_2 connection) {
                connection.r("CREATE TABLE IF NOT EXISTS `app_function` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `functionCode` TEXT, `functionDescription` TEXT, `functionId` INTEGER, `isActive` INTEGER NOT NULL)");
                connection.r("CREATE TABLE IF NOT EXISTS `route_or_station_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isStation` INTEGER NOT NULL, `description` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `routeCode` TEXT, `routeNo` TEXT, `direction` TEXT, `latitude` TEXT, `longitude` TEXT, `stationRoutes` TEXT, `date` INTEGER, `routeTypeId` INTEGER, `routeTypeDescription` TEXT, `routeTypeUserShowText` TEXT, `routeTypeActive` INTEGER, `stationTypeId` INTEGER, `stationTypeDescription` TEXT, `stationTypeUserShowText` TEXT, `stationTypeActive` INTEGER)");
                connection.r("CREATE TABLE IF NOT EXISTS `virtual_card` (`mifareId` TEXT NOT NULL, `cardBalance` INTEGER NOT NULL, `cardCounter` INTEGER NOT NULL, `cardType` TEXT NOT NULL, `cardTypeId` INTEGER NOT NULL, `loadCounter` INTEGER NOT NULL, `paymentCounter` INTEGER NOT NULL, PRIMARY KEY(`mifareId`))");
                connection.r("CREATE TABLE IF NOT EXISTS `virtual_card_token` (`id` INTEGER NOT NULL, `epochTime` INTEGER NOT NULL, `qrValue` TEXT NOT NULL, `token` TEXT NOT NULL, `userHash` TEXT NOT NULL, `validityEndDate` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isUsed` INTEGER NOT NULL, `lastAccessDate` TEXT, PRIMARY KEY(`id`))");
                connection.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored at row id 42 must equal the first hash passed to t_2;
                // if the schema changes without updating both, the stored and expected hashes no
                // longer match.
                connection.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64d8668012a53882c0194f510ee61ac3')");
            }

            @Override // v0.t_2.a_2
            public final void b(b1.c_2 connection) {
                // Removes every table before a rebuild; the history, card and token rows are lost,
                // not migrated.
                connection.r("DROP TABLE IF EXISTS `app_function`");
                connection.r("DROP TABLE IF EXISTS `route_or_station_history`");
                connection.r("DROP TABLE IF EXISTS `virtual_card`");
                connection.r("DROP TABLE IF EXISTS `virtual_card_token`");
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback is only fetched here; none of its methods runs.
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override // v0.t_2.a_2
            public final void c(b1.c_2 connection) {
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override // v0.t_2.a_2
            public final void d(b1.c_2 connection) {
                // Keeps the opened connection before m runs and before the callbacks are told, so
                // both can use it.
                AppDatabase_Impl.this.a_5 = connection;
                AppDatabase_Impl.this.m(connection);
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).a(connection);
                    }
                }
            }

            @Override // v0.t_2.a_2
            public final void e() {
            }

            @Override // v0.t_2.a_2
            public final void f(b1.c_2 connection) {
                t7.a_2.p(connection);
            }

            @Override // v0.t_2.a_2
            public final t_2.b_2 g(b1.c_2 connection) {
                // Expected columns for app_function; the map is sized for its five columns.
                HashMap map = new HashMap(5);
                // Only id has a primary-key position of 1; 0 marks every other column as not part
                // of the key.
                map.put("id", new x0.a_2.a_3(1, "id", "INTEGER", true, 1, null));
                map.put("functionCode", new x0.a_2.a_3(0, "functionCode", "TEXT", false, 1, null));
                map.put("functionDescription", new x0.a_2.a_3(0, "functionDescription", "TEXT", false, 1, null));
                map.put("functionId", new x0.a_2.a_3(0, "functionId", "INTEGER", false, 1, null));
                map.put("isActive", new x0.a_2.a_3(0, "isActive", "INTEGER", true, 1, null));
                x0.a_2 expectedFunction = new x0.a_2("app_function", map, new HashSet(0), new HashSet(0));
                x0.a_2 foundFunction = x0.a_2.a(connection, "app_function");
                // Any difference in column names, types, nullability or key position reports a
                // failed check with both schemas in the message, and the later tables are not
                // checked.
                if (!expectedFunction.equals(foundFunction)) {
                    return new t_2.b_2("app_function(com.brinelio.burulas.data.database.entities.AppFunctionEntity).\n Expected:\n" + expectedFunction + "\n Found:\n" + foundFunction, false);
                }
                // Capacity 19 matches the nineteen columns of route_or_station_history.
                HashMap map2 = new HashMap(19);
                map2.put("id", new x0.a_2.a_3(1, "id", "INTEGER", true, 1, null));
                map2.put("isStation", new x0.a_2.a_3(0, "isStation", "INTEGER", true, 1, null));
                map2.put("description", new x0.a_2.a_3(0, "description", "TEXT", true, 1, null));
                map2.put("typeId", new x0.a_2.a_3(0, "typeId", "INTEGER", true, 1, null));
                map2.put("routeCode", new x0.a_2.a_3(0, "routeCode", "TEXT", false, 1, null));
                map2.put("routeNo", new x0.a_2.a_3(0, "routeNo", "TEXT", false, 1, null));
                map2.put("direction", new x0.a_2.a_3(0, "direction", "TEXT", false, 1, null));
                map2.put("latitude", new x0.a_2.a_3(0, "latitude", "TEXT", false, 1, null));
                map2.put("longitude", new x0.a_2.a_3(0, "longitude", "TEXT", false, 1, null));
                map2.put("stationRoutes", new x0.a_2.a_3(0, "stationRoutes", "TEXT", false, 1, null));
                map2.put("date", new x0.a_2.a_3(0, "date", "INTEGER", false, 1, null));
                map2.put("routeTypeId", new x0.a_2.a_3(0, "routeTypeId", "INTEGER", false, 1, null));
                map2.put("routeTypeDescription", new x0.a_2.a_3(0, "routeTypeDescription", "TEXT", false, 1, null));
                map2.put("routeTypeUserShowText", new x0.a_2.a_3(0, "routeTypeUserShowText", "TEXT", false, 1, null));
                map2.put("routeTypeActive", new x0.a_2.a_3(0, "routeTypeActive", "INTEGER", false, 1, null));
                map2.put("stationTypeId", new x0.a_2.a_3(0, "stationTypeId", "INTEGER", false, 1, null));
                map2.put("stationTypeDescription", new x0.a_2.a_3(0, "stationTypeDescription", "TEXT", false, 1, null));
                map2.put("stationTypeUserShowText", new x0.a_2.a_3(0, "stationTypeUserShowText", "TEXT", false, 1, null));
                map2.put("stationTypeActive", new x0.a_2.a_3(0, "stationTypeActive", "INTEGER", false, 1, null));
                x0.a_2 expectedHistory = new x0.a_2("route_or_station_history", map2, new HashSet(0), new HashSet(0));
                x0.a_2 foundHistory = x0.a_2.a(connection, "route_or_station_history");
                if (!expectedHistory.equals(foundHistory)) {
                    return new t_2.b_2("route_or_station_history(com.brinelio.burulas.data.database.entities.RouteOrStationEntity).\n Expected:\n" + expectedHistory + "\n Found:\n" + foundHistory, false);
                }
                HashMap map3 = new HashMap(7);
                // mifareId is the text primary key, so there is at most one row per card ID and
                // inserting the same ID collides rather than adding a row.
                map3.put("mifareId", new x0.a_2.a_3(1, "mifareId", "TEXT", true, 1, null));
                map3.put("cardBalance", new x0.a_2.a_3(0, "cardBalance", "INTEGER", true, 1, null));
                map3.put("cardCounter", new x0.a_2.a_3(0, "cardCounter", "INTEGER", true, 1, null));
                map3.put("cardType", new x0.a_2.a_3(0, "cardType", "TEXT", true, 1, null));
                map3.put("cardTypeId", new x0.a_2.a_3(0, "cardTypeId", "INTEGER", true, 1, null));
                map3.put("loadCounter", new x0.a_2.a_3(0, "loadCounter", "INTEGER", true, 1, null));
                map3.put("paymentCounter", new x0.a_2.a_3(0, "paymentCounter", "INTEGER", true, 1, null));
                x0.a_2 expectedCard = new x0.a_2("virtual_card", map3, new HashSet(0), new HashSet(0));
                x0.a_2 foundCard = x0.a_2.a(connection, "virtual_card");
                if (!expectedCard.equals(foundCard)) {
                    return new t_2.b_2("virtual_card(com.brinelio.burulas.data.database.entities.VirtualCardEntity).\n Expected:\n" + expectedCard + "\n Found:\n" + foundCard, false);
                }
                HashMap map4 = new HashMap(9);
                map4.put("id", new x0.a_2.a_3(1, "id", "INTEGER", true, 1, null));
                map4.put("epochTime", new x0.a_2.a_3(0, "epochTime", "INTEGER", true, 1, null));
                map4.put("qrValue", new x0.a_2.a_3(0, "qrValue", "TEXT", true, 1, null));
                map4.put("token", new x0.a_2.a_3(0, "token", "TEXT", true, 1, null));
                map4.put("userHash", new x0.a_2.a_3(0, "userHash", "TEXT", true, 1, null));
                map4.put("validityEndDate", new x0.a_2.a_3(0, "validityEndDate", "TEXT", true, 1, null));
                map4.put("isActive", new x0.a_2.a_3(0, "isActive", "INTEGER", true, 1, null));
                map4.put("isUsed", new x0.a_2.a_3(0, "isUsed", "INTEGER", true, 1, null));
                // lastAccessDate is the only nullable column in this table, matching its CREATE
                // statement.
                map4.put("lastAccessDate", new x0.a_2.a_3(0, "lastAccessDate", "TEXT", false, 1, null));
                x0.a_2 expectedToken = new x0.a_2("virtual_card_token", map4, new HashSet(0), new HashSet(0));
                x0.a_2 foundToken = x0.a_2.a(connection, "virtual_card_token");
                if (!expectedToken.equals(foundToken)) {
                    return new t_2.b_2("virtual_card_token(com.brinelio.burulas.data.database.entities.VirtualCardTokenEntity).\n Expected:\n" + expectedToken + "\n Found:\n" + foundToken, false);
                }
                // Reached only when all four tables match; the null message goes with success.
                return new t_2.b_2(null, true);
            }
        }, "64d8668012a53882c0194f510ee61ac3", "00a05027c7aff8ff37a9443d0d08ccc4");
        Context context = configuration.a_5;
        // The context is checked before use; a missing context fails here, not deep inside the
        // open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return configuration.c.a(new a1.c_2.b_2(context, configuration.b, callback, false, false));
    }

    @Override // v0.s_2
    public final v0.l_2 e() {
        return new v0.l_2(this, new HashMap(0), new HashMap(0), "app_function", "route_or_station_history", "virtual_card", "virtual_card_token");
    }

    @Override // v0.s_2
    public final void d() {
        // Runs a() before any deletes, ahead of the transaction.
        a();
        a1.b_2 database = h().l0();
        try {
            // All four deletes sit in one transaction, so a failure partway leaves every table as
            // it was.
            c();
            database.r("DELETE FROM `app_function`");
            database.r("DELETE FROM `route_or_station_history`");
            database.r("DELETE FROM `virtual_card`");
            database.r("DELETE FROM `virtual_card_token`");
            // Marks the transaction successful; without this, l() would roll back the deletes.
            q();
        } finally {
            // The finally block always ends the transaction, then checkpoints the write-ahead log
            // so the deleted pages reach the main file.
            l();
            database.p0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open on
            // this connection.
            if (!database.P()) {
                database.r("VACUUM");
            }
        }
    }

    @Override // v0.s_2
    public final Map<Class<?>, List<Class<?>>> j() {
        // Each DAO maps to an empty list, so none of them declares a type converter.
        HashMap map = new HashMap();
        map.put(AppFunctionDao.class, Collections.emptyList());
        map.put(VirtualCardDao.class, Collections.emptyList());
        map.put(VirtualCardTokenDao.class, Collections.emptyList());
        map.put(RouteOrStationHistoryDao.class, Collections.emptyList());
        return map;
    }

    @Override // com.brinelio.burulas.data.database.AppDatabase
    public final AppFunctionDao getFunctionDao() {
        // Double-checked locking: the fast path avoids taking the lock once the DAO exists; the
        // second check inside the lock stops two threads from each building one.
        if (this.functionDao != null) {
            return this.functionDao;
        }
        synchronized (this) {
            if (this.functionDao == null) {
                this.functionDao = new AppFunctionDaoImpl(this);
            }
            return this.functionDao;
        }
    }

    @Override // com.brinelio.burulas.data.database.AppDatabase
    public final RouteOrStationHistoryDao getRouteHistoryDao() {
        if (this.routeHistoryDao != null) {
            return this.routeHistoryDao;
        }
        synchronized (this) {
            if (this.routeHistoryDao == null) {
                this.routeHistoryDao = new RouteOrStationHistoryDaoImpl(this);
            }
            return this.routeHistoryDao;
        }
    }

    @Override // com.brinelio.burulas.data.database.AppDatabase
    public final VirtualCardDao getVirtualCardDao() {
        if (this.virtualCardDao != null) {
            return this.virtualCardDao;
        }
        synchronized (this) {
            if (this.virtualCardDao == null) {
                this.virtualCardDao = new VirtualCardDaoImpl(this);
            }
            return this.virtualCardDao;
        }
    }

    @Override // com.brinelio.burulas.data.database.AppDatabase
    public final VirtualCardTokenDao getVirtualCardTokenDao() {
        if (this.virtualCardTokenDao != null) {
            return this.virtualCardTokenDao;
        }
        synchronized (this) {
            if (this.virtualCardTokenDao == null) {
                this.virtualCardTokenDao = new VirtualCardTokenDaoImpl(this);
            }
            return this.virtualCardTokenDao;
        }
    }

    @Override // v0.s_2
    public final List g(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are declared, so every returned list is empty.
        return Arrays.asList(new w0.a_2[0]);
    }

    @Override // v0.s_2
    public final Set<Class<? extends AutoMigration_14_15>> i() {
        // An empty set means no auto-migration spec classes are required.
        return new HashSet();
    }
}
