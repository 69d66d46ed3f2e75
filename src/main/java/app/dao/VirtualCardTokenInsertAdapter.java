/*
 * Binds one token entity to the nine parameters of an insert-or-replace on virtual_card_token,
 * following the column order in createQuery. The id is bound as given, with no nullif, so an id of
 * 0 is written as 0 rather than being turned into NULL as in the history insert.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinelio.burulas.data.database.AppDatabase;

import entity.VirtualCardToken;

import androidx.room.EntityInsertionAdapter;

public final class VirtualCardTokenInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      VirtualCardToken entity = (VirtualCardToken)item;
      statement.bindLong(1, (long)entity.id);
      // epochTime is already a long and is bound without conversion.
      statement.bindLong(2, entity.epochTime);
      if(entity.qrValue == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, entity.qrValue);
      }

      if(entity.token == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.token);
      }

      if(entity.userHash == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, entity.userHash);
      }

      // validityEndDate is stored as text exactly as held, not converted to a timestamp.
      if(entity.validityEndDate == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, entity.validityEndDate);
      }

      // Both flags are stored as 1 or 0.
      statement.bindLong(7, (long)(entity.isActive ? 1 : 0));
      statement.bindLong(8, (long)(entity.isUsed ? 1 : 0));
      // lastAccessDate is also stored as plain text, with NULL when absent.
      if(entity.lastAccessDate == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, entity.lastAccessDate);
      }

   }

   public VirtualCardTokenInsertAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `virtual_card_token` (`id`,`epochTime`,`qrValue`,`token`,`userHash`,`validityEndDate`,`isActive`,`isUsed`,`lastAccessDate`) VALUES (?,?,?,?,?,?,?,?,?)";
   }
}
