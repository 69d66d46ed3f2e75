/*
 * Runs the DAO's single-row query and turns the first result row, if there is one, into a
 * VirtualCardToken; it returns null when the query yields no rows. The DAO supplies the query, and
 * call() closes the cursor and releases the query afterwards, whatever happens. The row mapping
 * matches the list query column for column, including the null checks on text columns.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import entity.VirtualCardToken;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class QueryLatestTokenCallable implements Callable<VirtualCardToken> {
    public final VirtualCardTokenDaoImpl dao;

    /**
     * Acquired by the DAO and released at the end of call(), so one instance serves one call.
     */
    public final RoomSQLiteQuery statement;

    public QueryLatestTokenCallable(VirtualCardTokenDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public VirtualCardToken call() throws Exception {
        // Same query call as the list version: no copying of the cursor and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);

        try {
            // Every column is looked up by name even though only one row is read; a missing column
            // throws before any row is touched.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "epochTime");
            final int _cursorIndexOfQrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "qrValue");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userHash");
            final int _cursorIndexOfValidityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validityEndDate");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsed");
            final int _cursorIndexOfLastAccessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessDate");
            final VirtualCardToken _result;
            // Only the first row is read; with the DAO's "order by id desc limit 1" query, that is
            // the row with the largest id.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpEpochTime;
                _tmpEpochTime = _cursor.getInt(_cursorIndexOfEpochTime);
                final String _tmpQrValue;
                if (_cursor.isNull(_cursorIndexOfQrValue)) {
                    _tmpQrValue = null;
                } else {
                    _tmpQrValue = _cursor.getString(_cursorIndexOfQrValue);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final String _tmpUserHash;
                if (_cursor.isNull(_cursorIndexOfUserHash)) {
                    _tmpUserHash = null;
                } else {
                    _tmpUserHash = _cursor.getString(_cursorIndexOfUserHash);
                }
                final String _tmpValidityEndDate;
                if (_cursor.isNull(_cursorIndexOfValidityEndDate)) {
                    _tmpValidityEndDate = null;
                } else {
                    _tmpValidityEndDate = _cursor.getString(_cursorIndexOfValidityEndDate);
                }
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                // A stored 0 gives false; any non-zero value gives true.
                _tmpIsActive = _tmp != 0;
                final boolean _tmpIsUsed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUsed);
                _tmpIsUsed = _tmp_1 != 0;
                final String _tmpLastAccessDate;
                if (_cursor.isNull(_cursorIndexOfLastAccessDate)) {
                    _tmpLastAccessDate = null;
                } else {
                    _tmpLastAccessDate = _cursor.getString(_cursorIndexOfLastAccessDate);
                }
                _result = new VirtualCardToken(_tmpId, _tmpEpochTime, _tmpQrValue, _tmpToken, _tmpUserHash, _tmpValidityEndDate, _tmpIsActive, _tmpIsUsed, _tmpLastAccessDate);
            } else {
                // An empty table gives null rather than an exception, so callers must handle the
                // case where there is no token.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both the return path and the exception path, so the pooled query is always
            // returned.
            _cursor.close();
            statement.release();
        }
    }
}
