package app.dao;

import a1.f_2;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes one token row by id inside its own transaction.
 */
public final class DeleteTokenByIdCallable implements Callable<Unit> {
    public final VirtualCardTokenDaoImpl dao;

    public final int tokenId;

    public DeleteTokenByIdCallable(VirtualCardTokenDaoImpl dao, int tokenId) {
        this.dao = dao;
        this.tokenId = tokenId;
    }

    @Override
    public Unit call() throws Exception {
        f_2 stmt = dao.deleteAdapter.a();
        // Binds tokenId to the first placeholder; parameter indices start at 1.
        stmt.Z(1, tokenId);
        dao.database.c();
        try {
            stmt.A();
            dao.database.q();
            return Unit.INSTANCE;
        } finally {
            dao.database.l();
            // Released after the transaction ends so the adapter can reuse the statement on the
            // next call.
            dao.deleteAdapter.d(stmt);
        }
    }
}
