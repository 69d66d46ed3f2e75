package com.brinelio.burulas.data.network.model.virtualcardtoken;

import entity.VirtualCardTokenEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.CollectionUtils;

public final class VirtualCardTokenResponseKt {
   public static final List<VirtualCardTokenEntity> toVirtualCardTokenEntity(VirtualCardTokenResponse response) {
      Intrinsics.checkNotNullParameter(response, "<this>");
      // A null token list is rejected rather than treated as empty; an empty list still returns an
      // empty result.
      if (response.getVirtualCardTokens() == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         Iterable<VirtualCardToken> tokens = response.getVirtualCardTokens();
         // Presized to the token count since exactly one entity is produced per token.
         List<VirtualCardTokenEntity> entities = new ArrayList<>(CollectionUtils.sizeOf(tokens));
         Iterator<VirtualCardToken> iterator = tokens.iterator();

         while(iterator.hasNext()) {
            VirtualCardToken token = iterator.next();
            int id = token.getId();
            String epochTime = token.getEpochTime();
            String qrValue = token.getQrValue();
            String tokenValue = token.getToken();
            String userHash = token.getUserHash();
            String validityEndDate = token.getValidityEndDate();
            // Every new entity starts with the flags true and false and a null last field,
            // regardless of the token contents.
            entities.add(new VirtualCardTokenEntity(id, epochTime, qrValue, tokenValue, userHash, validityEndDate, true, false, null));
         }

         return entities;
      }
   }
}
