package app.dao;

import a1.f_2;

import app.model.AppFunction2;

import com.brinelio.burulas.data.database.AppDatabase;

import v0.h_2;

/**
 * Binds AppFunction2 fields to the insert statement, in the column order of c().
 */
public final class AppFunctionInsertAdapter extends h_2 {
   @Override
   public final void e(f_2 statement, Object item) {
      AppFunction2 entity = (AppFunction2)item;
      // Because the SQL wraps this slot in nullif(?, 0), an id of 0 becomes NULL and the row gets
      // a fresh key.
      statement.Z(1, entity.id);
      String text = entity.functionCode;
      if(text == null) {
         statement.G(2);
      } else {
         statement.s(2, text);
      }

      text = entity.functionDescription;
      if(text == null) {
         statement.G(3);
      } else {
         statement.s(3, text);
      }

      // A null functionId is stored as SQL NULL, not as 0.
      if(entity.functionId == null) {
         statement.G(4);
      } else {
         statement.Z(4, (long)entity.functionId.intValue());
      }

      // Booleans are stored as 1 or 0.
      statement.Z(5, (long)(entity.isActive ? 1 : 0));
   }

   public AppFunctionInsertAdapter(AppDatabase database) {
      super(database, 1);
   }

   @Override
   public final String c() {
      // INSERT OR REPLACE overwrites any existing row with the same key instead of failing.
      return "INSERT OR REPLACE INTO `app_function` (`id`,`functionCode`,`functionDescription`,`functionId`,`isActive`) VALUES (nullif(?, 0),?,?,?,?)";
   }
}
