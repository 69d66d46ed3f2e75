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
      this.dao.database.beginTransaction();

      try {
         // If any row fails here, setTransactionSuccessful() is skipped and the finally block ends the transaction
         // without committing it.
         this.dao.__insertionAdapterOfAppFunction2.insert(this.functions);
         this.dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // Always runs, so the transaction is closed even when the insert throws.
         this.dao.database.endTransaction();
      }
   }

   public AppFunctionInsertCallable(AppFunctionDaoImpl dao, List functions) {
      this.dao = dao;
      this.functions = functions;
   }
}
