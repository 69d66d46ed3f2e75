package app.dao;

import android.database.Cursor;

import com.brinelio.burulas.data.database.AppDatabase;
import com.google.android.play.core.assetpacks.t0_2;

import app.model.QrCardInfo;

import v0.s_2;
import v0.u_2;

/**
 * Gives blocking access to the virtual_card table.
 */
public final class VirtualCardDaoImpl implements VirtualCardDao {
   public final s_2 database;
   public final VirtualCardInsertAdapter __insertionAdapterOfQrCardInfo;

   public VirtualCardDaoImpl(AppDatabase _database) {
      this.database = _database;
      this.__insertionAdapterOfQrCardInfo = new VirtualCardInsertAdapter(_database);
   }

   /**
    * Inserts within a transaction, and REPLACE overwrites a row that conflicts on a key.
    */
   @Override
   public final void insertVirtualCard(QrCardInfo qrCardInfo) {
      this.database.b();
      this.database.c();
      try {
         this.__insertionAdapterOfQrCardInfo.f(qrCardInfo);
         this.database.q();
      } finally {
         this.database.l();
      }
   }

   @Override
   public final QrCardInfo getLatestVirtualCard() {
      // "order by 1" sorts by the first column, mifareId, in descending order. The result is
      // therefore the greatest mifareId, not the most recently inserted row.
      u_2 _statement = u_2.d(0, "SELECT * FROM virtual_card order by 1 desc limit 1");
      this.database.b();
      Cursor _cursor = t7.a_2.H(this.database, _statement, false);
      QrCardInfo _result;
      try {
         int _columnIndexOfMifareId = t0_2.v(_cursor, "mifareId");
         int _columnIndexOfCardBalance = t0_2.v(_cursor, "cardBalance");
         int _columnIndexOfCardCounter = t0_2.v(_cursor, "cardCounter");
         int _columnIndexOfCardType = t0_2.v(_cursor, "cardType");
         int _columnIndexOfCardTypeId = t0_2.v(_cursor, "cardTypeId");
         int _columnIndexOfLoadCounter = t0_2.v(_cursor, "loadCounter");
         int _columnIndexOfPaymentCounter = t0_2.v(_cursor, "paymentCounter");
         // An empty table returns null, so callers must handle the case where no card exists.
         if(_cursor.moveToFirst()) {
            String _tmpMifareId;
            if(_cursor.isNull(_columnIndexOfMifareId)) {
               _tmpMifareId = null;
            } else {
               _tmpMifareId = _cursor.getString(_columnIndexOfMifareId);
            }

            // getInt reads a NULL value as 0 in these numeric columns.
            int _tmpCardBalance = _cursor.getInt(_columnIndexOfCardBalance);
            int _tmpCardCounter = _cursor.getInt(_columnIndexOfCardCounter);
            String _tmpCardType;
            if(_cursor.isNull(_columnIndexOfCardType)) {
               _tmpCardType = null;
            } else {
               _tmpCardType = _cursor.getString(_columnIndexOfCardType);
            }

            int _tmpCardTypeId = _cursor.getInt(_columnIndexOfCardTypeId);
            int _tmpLoadCounter = _cursor.getInt(_columnIndexOfLoadCounter);
            int _tmpPaymentCounter = _cursor.getInt(_columnIndexOfPaymentCounter);
            _result = new QrCardInfo(_tmpMifareId, _tmpCardBalance, _tmpCardCounter, _tmpCardType, _tmpCardTypeId, _tmpLoadCounter, _tmpPaymentCounter);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         _statement.e();
      }

      return _result;
   }
}
