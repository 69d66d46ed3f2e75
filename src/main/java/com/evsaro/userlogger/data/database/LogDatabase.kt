package com.evsaro.userlogger.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.LogDao
import entity.LogEntity

/**
 * Version 1 with a single log table; any schema change needs a new version.
 */
@Database(
    entities = [LogEntity::class],
    version = 1
)
abstract class LogDatabase : RoomDatabase() {
    abstract val logDao: LogDao

    companion object {
        // Set once the database has been built elsewhere in the app
        var instance: LogDatabase? = null
    }
}
