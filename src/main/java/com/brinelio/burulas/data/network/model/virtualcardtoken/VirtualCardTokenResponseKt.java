/*
 * Maps a token response's list into entity tokens, copying six fields from each and fixing the
 * rest.
 */
package com.brinelio.burulas.data.network.model.virtualcardtoken;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class VirtualCardTokenResponseKt {
   public static final List<entity.VirtualCardToken> toVirtualCardTokenEntity(VirtualCardTokenResponse response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      // A null list throws, while an empty list yields an empty result.
      if (response.getVirtualCardTokens() == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         Iterable<com.brinelio.burulas.data.network.model.virtualcardtoken.VirtualCardToken> tokens = response.getVirtualCardTokens();
         // Capacity is the list's size, or 10 when the source is not a Collection.
         List<entity.VirtualCardToken> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
         Iterator<com.brinelio.burulas.data.network.model.virtualcardtoken.VirtualCardToken> iterator = tokens.iterator();

         while(iterator.hasNext()) {
            com.brinelio.burulas.data.network.model.virtualcardtoken.VirtualCardToken token = iterator.next();
            int id = token.getId();
            int epochTime = token.getEpochTime();
            String qrValue = token.getQrValue();
            String tokenValue = token.getToken();
            String userHash = token.getUserHash();
            String validityEndDate = token.getValidityEndDate();
            // The last three arguments are always true, false and null for every token, whatever
            // the response holds.
            entities.add(new entity.VirtualCardToken(id, epochTime, qrValue, tokenValue, userHash, validityEndDate, true, false, null));
         }

         return entities;
      }
   }
}
