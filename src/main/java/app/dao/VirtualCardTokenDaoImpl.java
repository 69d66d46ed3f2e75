package app.dao;

import android.os.CancellationSignal;

import com.brinelio.burulas.data.database.AppDatabase;

import a1.f_2;
import n2.VirtualCardToken;
import kotlin.Unit;
import v0.s_2;
import v0.u_2;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the virtual_card_token table; every operation is handed to a helper with a
 * Continuation, so callers suspend rather than block.
 */
public final class VirtualCardTokenDaoImpl implements VirtualCardTokenDao {
    public final s_2 database;

    public final VirtualCardTokenInsertAdapter insertAdapter;

    public final VirtualCardTokenDeleteAdapter deleteAdapter;

    public final VirtualCardTokenDeleteAllAdapter deleteAllAdapter;

    public VirtualCardTokenDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new VirtualCardTokenInsertAdapter(database);
        this.deleteAdapter = new VirtualCardTokenDeleteAdapter(database);
        this.deleteAllAdapter = new VirtualCardTokenDeleteAllAdapter(database);
    }

    @Override
    public Object getTokens(kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        // Newest first by id, so the highest id is element 0 of the returned list.
        final String _sql = "SELECT * FROM virtual_card_token order by id desc";

        // The 0 is the bind-argument count; this query has no placeholders.
        final u_2 _statement = u_2.d(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b2.b_2.v(database, _cancellationSignal, new QueryAllTokensCallable(this, _statement), $completion);
    }

    @Override
    public Object getActiveTokens(kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        // Despite the plural name, this yields at most one row: the one with the highest id,
        // whether or not its isActive flag is set.
        final String _sql = "SELECT * FROM virtual_card_token order by id desc limit 1";

        final u_2 _statement = u_2.d(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return b2.b_2.v(database, _cancellationSignal, new QueryLatestTokenCallable(this, _statement), $completion);
    }

    @Override
    public Object insertTokens(final List<VirtualCardToken> tokens,
                               Continuation<? super Unit> $completion) {
        return b2.b_2.w(database, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, end: the inserts commit only if q() runs, so an
                // exception from any token rolls back the whole list.
                database.c();
                try {
                    insertAdapter.g(tokens);
                    database.q();
                    return Unit.INSTANCE;
                } finally {
                    database.l();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllTokens(Continuation<? super Unit> $completion) {
        return b2.b_2.w(database, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and handed back in finally, so
                // it is released even when the delete throws.
                final f_2 _stmt = deleteAllAdapter.a();
                database.c();
                try {
                    _stmt.A();
                    database.q();
                    return Unit.INSTANCE;
                } finally {
                    database.l();
                    deleteAllAdapter.d(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteTokenById(final int tokenId, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        // Deletion by primary key; an id with no matching row deletes nothing and still returns
        // Unit.
        return b2.b_2.w(database, new DeleteTokenByIdCallable(this, tokenId), $completion);
    }
}
