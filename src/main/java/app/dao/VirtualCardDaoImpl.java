/*
 * Stores and reads card records in virtual_card through Room's blocking API. A write runs in a
 * transaction that commits only if the insert returns normally. The read sorts by the first column
 * in descending order, keeps one row and maps it to a QrCardInfo, or returns null when the table
 * is empty. Neither method may run inside a suspending Room transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import com.brinelio.burulas.data.database.AppDatabase;
import androidx.room.util.CursorUtil;

import entity.QrCardInfo;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class VirtualCardDaoImpl implements VirtualCardDao {
   public final RoomDatabase database;
   public final VirtualCardInsertAdapter __insertionAdapterOfQrCardInfo;

   public VirtualCardDaoImpl(AppDatabase _database) {
      this.database = _database;
      this.__insertionAdapterOfQrCardInfo = new VirtualCardInsertAdapter(_database);
   }

   @Override
   public final void insertVirtualCard(QrCardInfo qrCardInfo) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // With OR REPLACE, a row that conflicts with an existing one on a unique key replaces it
         // instead of failing.
         this.__insertionAdapterOfQrCardInfo.insert(qrCardInfo);
         // If insert throws, this mark is skipped and endTransaction rolls the insert back.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public final QrCardInfo getLatestVirtualCard() {
      // order by 1 sorts on the first result column of SELECT *, the table's first declared
      // column; limit 1 keeps only the top row.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM virtual_card order by 1 desc limit 1", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      QrCardInfo _result;
      try {
         int _columnIndexOfMifareId = CursorUtil.getColumnIndexOrThrow(_cursor, "mifareId");
         int _columnIndexOfCardBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "cardBalance");
         int _columnIndexOfCardCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCounter");
         int _columnIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
         int _columnIndexOfCardTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeId");
         int _columnIndexOfLoadCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "loadCounter");
         int _columnIndexOfPaymentCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentCounter");
         // moveToFirst is false on an empty table, so the method returns null instead of throwing.
         if(_cursor.moveToFirst()) {
            String _tmpMifareId;
            if(_cursor.isNull(_columnIndexOfMifareId)) {
               _tmpMifareId = null;
            } else {
               _tmpMifareId = _cursor.getString(_columnIndexOfMifareId);
            }

            // The integer columns are read without null checks into the primitive ints the
            // constructor takes.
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
         _statement.release();
      }

      return _result;
   }
}
