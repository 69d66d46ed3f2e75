package app.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the whole list inside one transaction, so either every row lands or none does.
 */
public final class AppFunctionInsertCallable implements Callable {
   public final AppFunctionDaoImpl dao;
   public final List functions;

   @Override
   public final Object call() throws Exception {
      this.dao.database.c();

      try {
         // If any row fails here, q() is skipped and the finally block ends the transaction
         // without committing it.
         this.dao.__insertionAdapterOfAppFunction2.g(this.functions);
         this.dao.database.q();
         return Unit.INSTANCE;
      } finally {
         // Always runs, so the transaction is closed even when the insert throws.
         this.dao.database.l();
      }
   }

   public AppFunctionInsertCallable(AppFunctionDaoImpl dao, ArrayList functions) {
      this.dao = dao;
      this.functions = functions;
   }
}
