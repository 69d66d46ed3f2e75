/*
 * Inserts function rows by giving a transaction-wrapped callable to Room's coroutine executor,
 * which runs the batch and resumes the caller's continuation when it finishes.
 */
package app.dao;

import androidx.room.CoroutinesRoom;

import com.brinelio.burulas.data.database.AppDatabase;

import java.util.List;

import entity.AppFunction2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

public final class AppFunctionDaoImpl implements AppFunctionDao {
   public final RoomDatabase database;
   public final AppFunctionInsertAdapter __insertionAdapterOfAppFunction2;

   public AppFunctionDaoImpl(AppDatabase _database) {
      this.database = _database;
      this.__insertionAdapterOfAppFunction2 = new AppFunctionInsertAdapter(_database);
   }

   @Override
   public final Object insertFunctions(List<AppFunction2> functions, Continuation<? super Unit> continuation) {
      // Passing true tells Room this work runs in a transaction; the callable itself begins, marks
      // and ends that transaction around the batch.
      return CoroutinesRoom.execute(this.database, true, new AppFunctionInsertCallable(this, functions), continuation);
   }
}
