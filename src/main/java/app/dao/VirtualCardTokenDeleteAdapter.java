/*
 * Shared prepared statement that deletes one token row; the caller binds the id to its single
 * parameter, and an unmatched id deletes nothing.
 */
package app.dao;

import com.brinelio.burulas.data.database.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class VirtualCardTokenDeleteAdapter extends SharedSQLiteStatement {
   public VirtualCardTokenDeleteAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM virtual_card_token WHERE id = ?";
   }
}
