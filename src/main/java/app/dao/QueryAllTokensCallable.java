/*
 * Runs the DAO's all-tokens query and turns each result row into a VirtualCardToken, returning
 * them in the order the cursor yields them. The DAO builds the RoomSQLiteQuery and hands it over,
 * and call() owns it from then on. It releases the query together with the cursor whether mapping
 * succeeds or throws. An empty table gives an empty list, never null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import entity.VirtualCardToken;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryAllTokensCallable implements Callable<List<VirtualCardToken>> {
    public final VirtualCardTokenDaoImpl dao;

    /**
     * Pooled query acquired by the DAO; call() releases it when it finishes, so it must not be
     * used again after call() returns.
     */
    public final RoomSQLiteQuery statement;

    public QueryAllTokensCallable(VirtualCardTokenDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<VirtualCardToken> call() throws Exception {
        // Runs the query on the DAO's database; false is the maybeCopy flag, so the cursor is used
        // as returned, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);

        try {
            // Column indexes are looked up by name once, before the loop; a column missing from
            // the result throws, so these names must match the virtual_card_token table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "epochTime");
            final int _cursorIndexOfQrValue = CursorUtil.getColumnIndexOrThrow(_cursor, "qrValue");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfUserHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userHash");
            final int _cursorIndexOfValidityEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validityEndDate");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfIsUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsed");
            final int _cursorIndexOfLastAccessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessDate");
            // Sizes the list to the cursor's row count up front, so adding rows never has to grow
            // it.
            final List<VirtualCardToken> _result = new ArrayList<VirtualCardToken>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VirtualCardToken _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpEpochTime;
                _tmpEpochTime = _cursor.getInt(_cursorIndexOfEpochTime);
                final String _tmpQrValue;
                // Text columns are checked with isNull first so that a SQL NULL becomes a Java
                // null; the text columns below use the same pattern.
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
                // Booleans are stored as integers: 0 becomes false and any other value, such as 1,
                // becomes true.
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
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
                _item = new VirtualCardToken(_tmpId, _tmpEpochTime, _tmpQrValue, _tmpToken, _tmpUserHash, _tmpValidityEndDate, _tmpIsActive, _tmpIsUsed, _tmpLastAccessDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even if a row fails to map,
            // so neither is left open.
            _cursor.close();
            statement.release();
        }
    }
}
