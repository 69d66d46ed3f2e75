/*
 * Deletes the virtual card token row with the given id inside a database transaction, using the
 * DAO's shared delete statement; the DAO's deleteTokenById hands it to CoroutinesRoom.execute to
 * run.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteTokenByIdCallable implements Callable<Unit> {
    public final VirtualCardTokenDaoImpl dao;

    public final int tokenId;

    public DeleteTokenByIdCallable(VirtualCardTokenDaoImpl dao, int tokenId) {
        this.dao = dao;
        this.tokenId = tokenId;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement stmt = dao.deleteAdapter.acquire();
        // Binds the id to the statement's first placeholder, since SQLite bind indexes start at 1.
        stmt.bindLong(1, tokenId);
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.deleteAdapter.release(stmt);
        }
    }
}
