/*
 * Implements the virtual card token DAO on a Room database, with two reads and three writes. The
 * reads return either every token or only the one with the largest id. The writes insert a list,
 * delete all rows or delete one row by id. Each method is a Kotlin suspend function in compiled
 * form: it takes a Continuation and passes a Callable to CoroutinesRoom.execute, which resumes the
 * caller with the result. The database and the statement adapters made in the constructor are
 * shared by every call, including the separate callable classes, which reach them through the
 * public fields.
 */
package app.dao;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import com.brinelio.burulas.data.database.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;
import entity.VirtualCardToken;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;

public final class VirtualCardTokenDaoImpl implements VirtualCardTokenDao {
    public final RoomDatabase database;

    public final VirtualCardTokenInsertAdapter insertAdapter;

    public final VirtualCardTokenDeleteAdapter deleteAdapter;

    public final VirtualCardTokenDeleteAllAdapter deleteAllAdapter;

    /**
     * The adapters are built once here; the delete callables acquire and release a statement from
     * them on each call.
     */
    public VirtualCardTokenDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new VirtualCardTokenInsertAdapter(database);
        this.deleteAdapter = new VirtualCardTokenDeleteAdapter(database);
        this.deleteAllAdapter = new VirtualCardTokenDeleteAllAdapter(database);
    }

    @Override
    public Object getTokens(Continuation<? super List<VirtualCardToken>> $completion) {
        // Sorting by id descending puts the row with the largest id first.
        final String _sql = "SELECT * FROM virtual_card_token order by id desc";

        // Zero bind arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new QueryAllTokensCallable(this, _statement), $completion);
    }

    @Override
    public Object getActiveTokens(Continuation<? super VirtualCardToken> $completion) {
        // The query does not filter on isActive; it takes only the row with the largest id, or no
        // row when the table is empty.
        final String _sql = "SELECT * FROM virtual_card_token order by id desc limit 1";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new QueryLatestTokenCallable(this, _statement), $completion);
    }

    @Override
    public Object insertTokens(final List<VirtualCardToken> tokens,
                               Continuation<? super Unit> $completion) {
        // true is CoroutinesRoom's inTransaction flag for this write; the read methods above pass
        // false.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, end: the inserts commit only if setTransactionSuccessful() runs, so an
                // exception from any token rolls back the whole list.
                database.beginTransaction();
                try {
                    insertAdapter.insert(tokens);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllTokens(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally, after
                // endTransaction, so it goes back to the adapter even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteTokenById(final int tokenId, Continuation<? super Unit> $completion) {
        // The callable binds tokenId and follows the same steps as deleteAllTokens: acquire,
        // transaction, release.
        return CoroutinesRoom.execute(database, true, new DeleteTokenByIdCallable(this, tokenId), $completion);
    }
}
