/*
 * Converts a balance response into a card-info entity and rejects any reply with a missing field.
 */
package com.brinelio.burulas.data.network.model.virtualcardbalance;

import entity.QrCardInfo;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualCardBalanceResponseKt {
   public static final QrCardInfo toVirtualCardEntity(VirtualCardBalanceResponse response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      // Seven fields are checked in turn and all share one message, so the exception does not say
      // which one was null.
      if (response.getMifareId() == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else if (response.getCardBalance() == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else if (response.getCardCounter() == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else if (response.getCardType() == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else if (response.getLoadCounter() == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else if (response.getPaymentCounter() == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else if (response.getCardTypeId() == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         // The constructor takes the card type id before the load and payment counters, which
         // differs from the order of the checks above.
         return new QrCardInfo(response.getMifareId(), response.getCardBalance(), response.getCardCounter(), response.getCardType(), response.getCardTypeId(), response.getLoadCounter(), response.getPaymentCounter());
      }
   }
}
