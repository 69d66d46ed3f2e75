/*
 * Declares a blocking insert of a card record and a read of one record.
 */
package app.dao;

import entity.QrCardInfo;

public interface VirtualCardDao {
   void insertVirtualCard(QrCardInfo qrCardInfo);

   QrCardInfo getLatestVirtualCard();
}
