/*
 * Implements the Room database over four tables: app_function, route_or_station_history,
 * virtual_card and virtual_card_token. createOpenHelper wires up a RoomOpenHelper delegate that
 * creates, drops, opens and validates the schema at version 7, then hands that callback to the
 * configured SQLite helper factory. When a connection opens, the delegate stores it and starts the
 * invalidation tracker, which watches the same four tables. The DAO getters build each DAO lazily
 * around this instance and then reuse it, and clearAllTables empties all four tables in one
 * transaction.
 */
package com.brinelio.burulas.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, null until the matching getter first runs; they are volatile so that a
     * DAO assigned inside a getter's synchronized block is seen by threads that read the field
     * without taking the lock.
     */
    public volatile AppFunctionDaoImpl functionDao;
    public volatile VirtualCardDaoImpl virtualCardDao;
    public volatile VirtualCardTokenDaoImpl virtualCardTokenDao;
    public volatile RouteOrStationHistoryDaoImpl routeHistoryDao;

    /**
     * Builds the open helper: the anonymous delegate supplies the schema steps, and the two hash
     * strings after it are what the identity hash stored in an existing file is checked against.
     */
    @Override // RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(7) passes schema version 7; a file stored at a different version goes through
        // Room's upgrade handling, which calls onPreMigrate and onValidateSchema, before it is
        // used.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            // Creates the tables on a fresh file, and IF NOT EXISTS keeps a statement from failing
            // when its table already exists. Each column type and NOT NULL flag here must match
            // the maps in onValidateSchema; for example isActive is INTEGER NOT NULL here and
            // Column("isActive", "INTEGER", true, ...) there.
            @Override // RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase connection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `app_function` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `functionCode` TEXT, `functionDescription` TEXT, `functionId` INTEGER, `isActive` INTEGER NOT NULL)");
                // AUTOINCREMENT means SQLite never hands out the id of a deleted history row
                // again.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `route_or_station_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isStation` INTEGER NOT NULL, `description` TEXT NOT NULL, `typeId` INTEGER NOT NULL, `routeCode` TEXT, `routeNo` TEXT, `direction` TEXT, `latitude` TEXT, `longitude` TEXT, `stationRoutes` TEXT, `date` INTEGER, `routeTypeId` INTEGER, `routeTypeDescription` TEXT, `routeTypeUserShowText` TEXT, `routeTypeActive` INTEGER, `stationTypeId` INTEGER, `stationTypeDescription` TEXT, `stationTypeUserShowText` TEXT, `stationTypeActive` INTEGER)");
                // virtual_card is keyed by the text column mifareId rather than by a numeric id,
                // so two rows cannot share a mifareId.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `virtual_card` (`mifareId` TEXT NOT NULL, `cardBalance` INTEGER NOT NULL, `cardCounter` INTEGER NOT NULL, `cardType` TEXT NOT NULL, `cardTypeId` INTEGER NOT NULL, `loadCounter` INTEGER NOT NULL, `paymentCounter` INTEGER NOT NULL, PRIMARY KEY(`mifareId`))");
                // The id here is a plain INTEGER primary key without AUTOINCREMENT, and every
                // column except lastAccessDate is NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `virtual_card_token` (`id` INTEGER NOT NULL, `epochTime` INTEGER NOT NULL, `qrValue` TEXT NOT NULL, `token` TEXT NOT NULL, `userHash` TEXT NOT NULL, `validityEndDate` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isUsed` INTEGER NOT NULL, `lastAccessDate` TEXT, PRIMARY KEY(`id`))");
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored at row id 42 must equal the first hash passed to RoomOpenHelper;
                // if the schema changes without updating both, the stored and expected hashes no
                // longer match.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64d8668012a53882c0194f510ee61ac3')");
            }

            // Drops the four data tables but leaves room_master_table in place; none of the tables
            // declares a foreign key, so the order of the drops does not matter.
            @Override // RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase connection) {
                connection.execSQL("DROP TABLE IF EXISTS `app_function`");
                connection.execSQL("DROP TABLE IF EXISTS `route_or_station_history`");
                connection.execSQL("DROP TABLE IF EXISTS `virtual_card`");
                connection.execSQL("DROP TABLE IF EXISTS `virtual_card_token`");
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase connection) {
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase connection) {
                // Keeps the opened connection before the invalidation tracker starts and before the callbacks are told, so
                // both can use it.
                AppDatabase_Impl.this.mDatabase = connection;
                // Starts tracking changes to the tables named in createInvalidationTracker on this
                // connection, before any callback's onOpen can write to them.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Forwards the open to each registered callback, in list order.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(connection);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase connection) {
            }

            // Runs before migrations; DBUtil.dropFtsSyncTriggers removes Room's full-text-search
            // sync triggers from the connection, so migrations can change the tables without those
            // triggers in place.
            @Override // RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Checks the tables in the order app_function, route_or_station_history, virtual_card,
            // virtual_card_token, comparing each expected layout with TableInfo.read from the
            // file, and returns at the first mismatch. The Column arguments are the name, the SQL
            // type, NOT NULL, the primary-key position (1 for the key, 0 otherwise), the default
            // value and the origin.
            @Override // RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
                HashMap map = new HashMap(5);
                map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                map.put("functionCode", new TableInfo.Column("functionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map.put("functionDescription", new TableInfo.Column("functionDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map.put("functionId", new TableInfo.Column("functionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets mean app_function is expected to have no foreign keys and no
                // indices, and the map holds its five columns.
                TableInfo expectedFunction = new TableInfo("app_function", map, new HashSet(0), new HashSet(0));
                TableInfo foundFunction = TableInfo.read(connection, "app_function");
                // Example: in a file where isActive allowed NULL, the column reads back with
                // notNull false, which differs from the true above, so this returns false with a
                // message naming the table, the entity class and both layouts.
                if (!expectedFunction.equals(foundFunction)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_function(com.brinelio.burulas.data.database.entities.AppFunctionEntity).\n Expected:\n" + expectedFunction + "\n Found:\n" + foundFunction);
                }
                // There are 19 entries, one per column of the CREATE statement, and only id,
                // isStation, description and typeId are marked NOT NULL.
                HashMap map2 = new HashMap(19);
                map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("isStation", new TableInfo.Column("isStation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("routeCode", new TableInfo.Column("routeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("routeNo", new TableInfo.Column("routeNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("stationRoutes", new TableInfo.Column("stationRoutes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("routeTypeId", new TableInfo.Column("routeTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("routeTypeDescription", new TableInfo.Column("routeTypeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("routeTypeUserShowText", new TableInfo.Column("routeTypeUserShowText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("routeTypeActive", new TableInfo.Column("routeTypeActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("stationTypeId", new TableInfo.Column("stationTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("stationTypeDescription", new TableInfo.Column("stationTypeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("stationTypeUserShowText", new TableInfo.Column("stationTypeUserShowText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map2.put("stationTypeActive", new TableInfo.Column("stationTypeActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expectedHistory = new TableInfo("route_or_station_history", map2, new HashSet(0), new HashSet(0));
                TableInfo foundHistory = TableInfo.read(connection, "route_or_station_history");
                if (!expectedHistory.equals(foundHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "route_or_station_history(com.brinelio.burulas.data.database.entities.RouteOrStationEntity).\n Expected:\n" + expectedHistory + "\n Found:\n" + foundHistory);
                }
                HashMap map3 = new HashMap(7);
                // mifareId has primary-key position 1 and type TEXT, matching PRIMARY
                // KEY(`mifareId`) in createAllTables; every column of virtual_card is NOT NULL.
                map3.put("mifareId", new TableInfo.Column("mifareId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                map3.put("cardBalance", new TableInfo.Column("cardBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map3.put("cardCounter", new TableInfo.Column("cardCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map3.put("cardType", new TableInfo.Column("cardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map3.put("cardTypeId", new TableInfo.Column("cardTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map3.put("loadCounter", new TableInfo.Column("loadCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map3.put("paymentCounter", new TableInfo.Column("paymentCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expectedCard = new TableInfo("virtual_card", map3, new HashSet(0), new HashSet(0));
                TableInfo foundCard = TableInfo.read(connection, "virtual_card");
                if (!expectedCard.equals(foundCard)) {
                    return new RoomOpenHelper.ValidationResult(false, "virtual_card(com.brinelio.burulas.data.database.entities.VirtualCardEntity).\n Expected:\n" + expectedCard + "\n Found:\n" + foundCard);
                }
                HashMap map4 = new HashMap(9);
                map4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                map4.put("epochTime", new TableInfo.Column("epochTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map4.put("qrValue", new TableInfo.Column("qrValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map4.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map4.put("userHash", new TableInfo.Column("userHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map4.put("validityEndDate", new TableInfo.Column("validityEndDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map4.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                map4.put("isUsed", new TableInfo.Column("isUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // lastAccessDate is the only nullable column of virtual_card_token.
                map4.put("lastAccessDate", new TableInfo.Column("lastAccessDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expectedToken = new TableInfo("virtual_card_token", map4, new HashSet(0), new HashSet(0));
                TableInfo foundToken = TableInfo.read(connection, "virtual_card_token");
                if (!expectedToken.equals(foundToken)) {
                    return new RoomOpenHelper.ValidationResult(false, "virtual_card_token(com.brinelio.burulas.data.database.entities.VirtualCardTokenEntity).\n Expected:\n" + expectedToken + "\n Found:\n" + foundToken);
                }
                // Reached only when all four tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "64d8668012a53882c0194f510ee61ac3", "00a05027c7aff8ff37a9443d0d08ccc4");
        Context context = configuration.context;
        // Throws if the configuration carries a null context, before the factory is called; the
        // two false flags select the default database directory and turn off data-loss recovery.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false));
    }

    /**
     * Watches the same four table names the schema defines, and the empty maps mean there are no
     * shadow tables and no views. A table left out of this list would not notify observers when it
     * changes.
     */
    @Override // RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "app_function", "route_or_station_history", "virtual_card", "virtual_card_token");
    }

    /**
     * Deletes every row of the four tables but keeps the tables and room_master_table, so the
     * schema still validates afterwards.
     */
    @Override // RoomDatabase
    public final void clearAllTables() {
        // Checks the thread before any deletes, ahead of the transaction.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            database.execSQL("DELETE FROM `app_function`");
            database.execSQL("DELETE FROM `route_or_station_history`");
            database.execSQL("DELETE FROM `virtual_card`");
            database.execSQL("DELETE FROM `virtual_card_token`");
            // Marks the transaction successful; without this, endTransaction() would roll back the deletes.
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a DELETE throws, and in that case it rolls the deletes
            // back; the checkpoint and the VACUUM below still run before the exception propagates.
            endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file; the cursor is
            // closed at once because only that side effect is wanted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still
            // holds an outer transaction; otherwise it rebuilds the file and frees the pages of
            // the deleted rows.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each of the four DAOs to an empty list, meaning none of them needs a type converter.
     */
    @Override // RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(AppFunctionDao.class, Collections.emptyList());
        map.put(VirtualCardDao.class, Collections.emptyList());
        map.put(VirtualCardTokenDao.class, Collections.emptyList());
        map.put(RouteOrStationHistoryDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Double-checked lazy creation: the unlocked read returns the cached DAO on the common path,
     * and the second check under the lock stops two racing threads from each building one. Every
     * caller gets the same AppFunctionDaoImpl, bound to this database.
     */
    @Override // com.brinelio.burulas.data.database.AppDatabase
    public final AppFunctionDao getFunctionDao() {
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

    /**
     * Same lazy single-instance pattern as getFunctionDao, here for RouteOrStationHistoryDaoImpl.
     */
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

    /**
     * Same lazy single-instance pattern, here for VirtualCardDaoImpl.
     */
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

    /**
     * Same lazy single-instance pattern, here for VirtualCardTokenDaoImpl.
     */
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

    /**
     * No auto-migrations are declared, so the spec map is not read and an empty list is returned.
     */
    @Override // RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns an empty set because no auto-migration spec class is needed.
     */
    @Override // RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
