/*
 * Shared prepared statement, with no parameters, that empties virtual_card_token in one execution.
 */
package app.dao;

import com.brinelio.burulas.data.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class VirtualCardTokenDeleteAllAdapter extends SharedSQLiteStatement {
   public VirtualCardTokenDeleteAllAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM virtual_card_token";
   }
}
