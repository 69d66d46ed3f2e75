/*
 * Transaction kinds, each carrying a numeric code from 1 to 9.
 */
package com.brinelio.burulas.data.network.model.starttransaction;

import com.google.gson.annotations.SerializedName;

public enum TransactionType {
   /**
    * Gson reads and writes each constant as its quoted code, so JSON "2" maps to QR. Keep these
    * names in step with the type field.
    */
   @SerializedName("1")
   TOP_UP(1),
   @SerializedName("2")
   QR(2),
   @SerializedName("3")
   NFC(3),
   @SerializedName("4")
   VISA(4),
   @SerializedName("5")
   SELL_VIRTUAL_CARD(5),
   @SerializedName("6")
   VIRTUAL_CARD_TOP_UP(6),
   @SerializedName("7")
   VIRTUAL_CARD_VISA(7),
   @SerializedName("8")
   CARD_APPLICATION(8),
   @SerializedName("9")
   SUBSCRIPTION(9);

   private final int type;

   private TransactionType(int type) {
      this.type = type;
   }

   public final int getType() {
      return this.type;
   }
}
