/*
 * Binds one function entity to the five positional parameters of an insert-or-replace on
 * app_function. Room compiles createQuery once and calls bind for each item in a batch, so the
 * bind order must match that column list.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import entity.AppFunction2;

import com.brinelio.burulas.data.database.AppDatabase;

import androidx.room.EntityInsertionAdapter;

public final class AppFunctionInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      AppFunction2 entity = (AppFunction2)item;
      statement.bindLong(1, entity.id);
      String text = entity.functionCode;
      if(text == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, text);
      }

      text = entity.functionDescription;
      if(text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      if(entity.functionId == null) {
         statement.bindNull(4);
      } else {
         // A null functionId binds SQL NULL; otherwise the Integer is unboxed and widened to long.
         statement.bindLong(4, (long)entity.functionId.intValue());
      }

      // The flag is stored as 1 or 0.
      statement.bindLong(5, (long)(entity.isActive ? 1 : 0));
   }

   public AppFunctionInsertAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. A non-zero id
      // that already exists replaces that row.
      return "INSERT OR REPLACE INTO `app_function` (`id`,`functionCode`,`functionDescription`,`functionId`,`isActive`) VALUES (nullif(?, 0),?,?,?,?)";
   }
}
