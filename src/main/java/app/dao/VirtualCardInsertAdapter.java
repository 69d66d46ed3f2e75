package app.dao;

import a1.f_2;

import com.brinelio.burulas.data.database.AppDatabase;

import app.model.QrCardInfo;

import v0.h_2;

/**
 * Binds card fields in the column order of c(). Integer fields are widened to long.
 */
public final class VirtualCardInsertAdapter extends h_2 {
   @Override
   public final void e(f_2 statement, Object item) {
      QrCardInfo entity = (QrCardInfo)item;
      if(entity.mifareId == null) {
         statement.G(1);
      } else {
         statement.s(1, entity.mifareId);
      }

      statement.Z(2, (long)entity.cardBalance);
      statement.Z(3, (long)entity.cardCounter);
      if(entity.cardType == null) {
         statement.G(4);
      } else {
         statement.s(4, entity.cardType);
      }

      statement.Z(5, (long)entity.cardTypeId);
      statement.Z(6, (long)entity.loadCounter);
      statement.Z(7, (long)entity.paymentCounter);
   }

   public VirtualCardInsertAdapter(AppDatabase database) {
      super(database, 1);
   }

   @Override
   public final String c() {
      // No nullif here, so mifareId is bound as given. REPLACE overwrites any row that conflicts
      // on a key.
      return "INSERT OR REPLACE INTO `virtual_card` (`mifareId`,`cardBalance`,`cardCounter`,`cardType`,`cardTypeId`,`loadCounter`,`paymentCounter`) VALUES (?,?,?,?,?,?,?)";
   }
}
