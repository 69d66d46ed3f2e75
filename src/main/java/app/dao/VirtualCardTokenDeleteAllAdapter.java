package app.dao;

import com.brinelio.burulas.data.database.AppDatabase;

import v0.w_2;

/**
 * Holds the statement that removes every stored token.
 */
public final class VirtualCardTokenDeleteAllAdapter extends w_2 {
   public VirtualCardTokenDeleteAllAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM virtual_card_token";
   }
}
