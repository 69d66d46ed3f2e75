package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import entity.LogEntity

/**
 * Reads stored log records and removes the ones the server has taken.
 */
@Dao
interface LogDao {
    /**
     * Returns every stored row, or an empty list when none.
     */
    @Query("SELECT * FROM LogEntity")
    suspend fun getAll(): List<LogEntity>

    /**
     * Matches by id only; the other fields are ignored.
     */
    @Delete
    suspend fun delete(log: LogEntity)
}
