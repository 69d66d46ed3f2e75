package app.dao;

import com.brinelio.burulas.data.database.AppDatabase;

import java.util.ArrayList;

import v0.s_2;

/**
 * Builds one insert adapter per database and reuses it for every call.
 */
public final class AppFunctionDaoImpl implements AppFunctionDao {
   public final s_2 database;
   public final AppFunctionInsertAdapter __insertionAdapterOfAppFunction2;

   public AppFunctionDaoImpl(AppDatabase _database) {
      this.database = _database;
      this.__insertionAdapterOfAppFunction2 = new AppFunctionInsertAdapter(_database);
   }

   @Override
   public final Object insertFunctions(ArrayList functions, InsertFunctionsContinuation continuation) {
      // Hands the callable to the database helper together with the continuation, so the insert
      // runs off the caller's thread.
      return b2.b_2.w(this.database, new AppFunctionInsertCallable(this, functions), continuation);
   }
}
