/*
 * Declares the Room database type with one abstract getter per DAO; AppDatabase_Impl implements
 * each getter and returns one cached DAO instance.
 */
package com.brinelio.burulas.data.database;

import app.dao.AppFunctionDao;
import app.dao.RouteOrStationHistoryDao;
import app.dao.VirtualCardDao;
import app.dao.VirtualCardTokenDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract AppFunctionDao getFunctionDao();

    public abstract RouteOrStationHistoryDao getRouteHistoryDao();

    public abstract VirtualCardDao getVirtualCardDao();

    public abstract VirtualCardTokenDao getVirtualCardTokenDao();
}
