package app.dao;

import a1.f_2;

import com.brinelio.burulas.data.database.AppDatabase;

import app.model.VirtualCardToken;

import v0.h_2;

/**
 * Binds token fields in column order. Both flags are stored as 1 or 0.
 */
public final class VirtualCardTokenInsertAdapter extends h_2 {
   @Override
   public final void e(f_2 statement, Object item) {
      VirtualCardToken entity = (VirtualCardToken)item;
      // The id is bound as given, with no nullif, so an id of 0 is stored as 0.
      statement.Z(1, (long)entity.id);
      statement.Z(2, entity.epochTime);
      if(entity.qrValue == null) {
         statement.G(3);
      } else {
         statement.s(3, entity.qrValue);
      }

      if(entity.token == null) {
         statement.G(4);
      } else {
         statement.s(4, entity.token);
      }

      if(entity.userHash == null) {
         statement.G(5);
      } else {
         statement.s(5, entity.userHash);
      }

      if(entity.validityEndDate == null) {
         statement.G(6);
      } else {
         statement.s(6, entity.validityEndDate);
      }

      statement.Z(7, (long)(entity.isActive ? 1 : 0));
      statement.Z(8, (long)(entity.isUsed ? 1 : 0));
      if(entity.lastAccessDate == null) {
         statement.G(9);
      } else {
         statement.s(9, entity.lastAccessDate);
      }

   }

   public VirtualCardTokenInsertAdapter(AppDatabase database) {
      super(database, 1);
   }

   @Override
   public final String c() {
      // REPLACE overwrites the existing token that has the same key.
      return "INSERT OR REPLACE INTO `virtual_card_token` (`id`,`epochTime`,`qrValue`,`token`,`userHash`,`validityEndDate`,`isActive`,`isUsed`,`lastAccessDate`) VALUES (?,?,?,?,?,?,?,?,?)";
   }
}
