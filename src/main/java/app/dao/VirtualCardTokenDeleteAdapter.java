package app.dao;

import com.brinelio.burulas.data.database.AppDatabase;

import v0.w_2;

/**
 * Holds the statement for deleting a single token by id.
 */
public final class VirtualCardTokenDeleteAdapter extends w_2 {
   public VirtualCardTokenDeleteAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM virtual_card_token WHERE id = ?";
   }
}
