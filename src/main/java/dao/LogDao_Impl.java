package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.LogEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LogDao (written in the form Room's compiler generates).
 */
public final class LogDao_Impl implements LogDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<LogEntity> __deletionAdapterOfLogEntity;

    public LogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Only the id is bound. An entity whose id isn't stored deletes nothing and doesn't fail.
        this.__deletionAdapterOfLogEntity = new EntityDeletionOrUpdateAdapter<LogEntity>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `LogEntity` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LogEntity entity) {
                // Index 1 is the single "?" in the query. The int id is widened to long.
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public Object delete(final LogEntity log, Continuation<? super Unit> $completion) {
        // true runs the call as a write in a transaction. The coroutine suspends until it
        // finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction in finally rolls back when handle throws; the commit happens only
                // after setTransactionSuccessful.
                __db.beginTransaction();
                try {
                    __deletionAdapterOfLogEntity.handle(log);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<LogEntity>> $completion) {
        // The statement comes from a shared pool with 0 arguments and must be released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LogEntity", 0);
        // Lets the running query stop when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LogEntity>>() {
            @Override
            public List<LogEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Throws IllegalArgumentException if the table lacks any of these columns.
                    final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _appId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
                    final int _phoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
                    final int _modelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelCode");
                    final int _appVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                    final int _extensionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionVersion");
                    final int _openDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openDateTime");
                    final int _closeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDateTime");
                    final int _openCloseMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "openCloseMonth");
                    final int _openCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "openCloseDate");
                    final int _openCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openCloseTime");
                    final int _openCloseEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "openCloseEpoch");
                    final int _location = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    // Presized to the row count.
                    final List<LogEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // getLong returns 0 for a NULL column, so the isNull checks keep a missing
                        // openCloseEpoch as null rather than 0, and missing text as null.
                        _result.add(new LogEntity(
                                _cursor.getInt(_id),
                                _cursor.isNull(_appId) ? null : _cursor.getString(_appId),
                                _cursor.isNull(_phoneNo) ? null : _cursor.getString(_phoneNo),
                                _cursor.isNull(_modelCode) ? null : _cursor.getString(_modelCode),
                                _cursor.isNull(_appVersion) ? null : _cursor.getString(_appVersion),
                                _cursor.isNull(_extensionVersion) ? null : _cursor.getString(_extensionVersion),
                                _cursor.isNull(_openDateTime) ? null : _cursor.getString(_openDateTime),
                                _cursor.isNull(_closeDateTime) ? null : _cursor.getString(_closeDateTime),
                                _cursor.isNull(_openCloseMonth) ? null : _cursor.getString(_openCloseMonth),
                                _cursor.isNull(_openCloseDate) ? null : _cursor.getString(_openCloseDate),
                                _cursor.isNull(_openCloseTime) ? null : _cursor.getString(_openCloseTime),
                                _cursor.isNull(_openCloseEpoch) ? null : _cursor.getLong(_openCloseEpoch),
                                _cursor.isNull(_location) ? null : _cursor.getString(_location)));
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement goes back to the pool, on success
                    // and on failure alike.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
