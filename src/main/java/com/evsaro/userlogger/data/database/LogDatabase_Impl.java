package com.evsaro.userlogger.data.database;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.LogDao;
import dao.LogDao_Impl;

/**
 * Room implementation of LogDatabase (written in the form Room's compiler generates, as for
 * AppDatabase_Impl): builds the log table, checks it on open and caches the DAO.
 */
public final class LogDatabase_Impl extends LogDatabase {
    /**
     * Volatile so the double-checked creation in getLogDao hands other threads a fully built
     * LogDao_Impl.
     */
    private volatile LogDao _logDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) is schema version 1. The hash passed at the end and the one stored in
        // createAllTables must be the same string, because RoomOpenHelper compares the stored hash
        // with it on every open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column names, types and nullability must stay identical to onValidateSchema.
                // Changing only one side fails validation on the next open. id is the only NOT
                // NULL column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LogEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` TEXT, `phoneNo` TEXT, `modelCode` TEXT, `appVersion` TEXT, `extensionVersion` TEXT, `openDateTime` TEXT, `closeDateTime` TEXT, `openCloseMonth` TEXT, `openCloseDate` TEXT, `openCloseTime` TEXT, `openCloseEpoch` INTEGER, `location` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row, which later opens read back and
                // compare.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7adf9373d3b2880de40fa5e4d8418fa9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Runs on a destructive migration. Callbacks are told only after the table is
                // gone.
                db.execSQL("DROP TABLE IF EXISTS `LogEntity`");
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Reached only when the file is first created, not on later opens.
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker and callbacks run, since both work on the
                // open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration step. Here there is one version and no migrations.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 13 is one entry per column. Only id has primary-key position 1; every
                // other column has 0 and allows null.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(13);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("modelCode", new TableInfo.Column("modelCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("extensionVersion", new TableInfo.Column("extensionVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("openDateTime", new TableInfo.Column("openDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("closeDateTime", new TableInfo.Column("closeDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("openCloseMonth", new TableInfo.Column("openCloseMonth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("openCloseDate", new TableInfo.Column("openCloseDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("openCloseTime", new TableInfo.Column("openCloseTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("openCloseEpoch", new TableInfo.Column("openCloseEpoch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so an index present in the file but not
                // here fails the comparison.
                TableInfo expected = new TableInfo("LogEntity", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo existing = TableInfo.read(db, "LogEntity");
                // On a mismatch this returns false with both descriptions, and RoomOpenHelper
                // refuses to open with this message.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "LogEntity(entity.LogEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7adf9373d3b2880de40fa5e4d8418fa9", "7adf9373d3b2880de40fa5e4d8418fa9");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only LogEntity is watched; there are no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "LogEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete commits as one unit; endTransaction in finally rolls it back if execSQL
            // throws.
            beginTransaction();
            db.execSQL("DELETE FROM `LogEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs after the transaction ends, so the emptied table reaches the
            // main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM can't run inside a transaction, so it is skipped when a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        // LogDao needs no type converters.
        map.put(LogDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations: the list is empty and no specs are required.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public LogDao getLogDao() {
        // Fast path without the lock once the DAO exists.
        if (_logDao != null) {
            return _logDao;
        }
        synchronized (this) {
            if (_logDao == null) {
                _logDao = new LogDao_Impl(this);
            }
            return _logDao;
        }
    }
}
