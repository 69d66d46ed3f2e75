/*
 * Binds one QrCardInfo to the seven parameters of an insert-or-replace on virtual_card, in the
 * column order of createQuery. Nullable strings bind NULL when absent, and the int fields are
 * widened to long. No column goes through nullif, so every value, zero included, is written as
 * given.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinelio.burulas.data.database.AppDatabase;

import entity.QrCardInfo;

import androidx.room.EntityInsertionAdapter;

public final class VirtualCardInsertAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      QrCardInfo entity = (QrCardInfo)item;
      if(entity.mifareId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.mifareId);
      }

      statement.bindLong(2, (long)entity.cardBalance);
      statement.bindLong(3, (long)entity.cardCounter);
      if(entity.cardType == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.cardType);
      }

      statement.bindLong(5, (long)entity.cardTypeId);
      statement.bindLong(6, (long)entity.loadCounter);
      statement.bindLong(7, (long)entity.paymentCounter);
   }

   public VirtualCardInsertAdapter(AppDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `virtual_card` (`mifareId`,`cardBalance`,`cardCounter`,`cardType`,`cardTypeId`,`loadCounter`,`paymentCounter`) VALUES (?,?,?,?,?,?,?)";
   }
}
