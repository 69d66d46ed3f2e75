/*
 * Receives push messages and either hands data payloads to a background coroutine or shows them as
 * a plain notification. A message whose data has a "response" entry sends the whole map and this
 * service to a coroutine on the IO dispatcher. Otherwise the notification's title and body are
 * shown through the helper. A static shared flow carries balance results: either an error with a
 * message and balance, or a success with balance, spent amount and a transfer flag.
 */
package com.brinelio.burulas.service;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import android.annotation.SuppressLint;


import base.BaseMessagingService;

import kotlinx.coroutines.flow.MutableSharedFlow;

import com.google.firebase.messaging.RemoteMessage;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.transcode.CoroutineBuilders;

import app.support.NotificationHelper;

import app.virtualcard.VirtualCardRepository;

@SuppressLint({"MissingFirebaseInstanceTokenRefresh"})
public final class MessagingService extends BaseMessagingService {
   public VirtualCardRepository databaseRepository;
   // Being static, it is shared by every instance and listener. With no replay and no buffer, an
   // emit suspends until all current subscribers take the value, and a value emitted while nobody
   // subscribes is dropped.
   public static final MutableSharedFlow<BalanceResult> messageBuffer;

   @Override
   public final void onMessageReceived(final RemoteMessage message) {
      Intrinsics.checkNotNullParameter(message, "message");
      super.onMessageReceived(message);
      // Only the presence of the "response" key picks the path. Its value is not read here, and
      // the whole data map is passed on instead.
      Object response = message.getData().get("response");
      if (response != null) {
         Map<String, String> data = message.getData();
         Intrinsics.checkNotNullExpressionValue(data, "message.data");
         // Runs off the main thread in a new scope created for each message, and nothing in this
         // class cancels that scope.
         CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new HandleDateCoroutine(data, this), 3);
      } else {
         // Messages without the key are shown as a notification. A missing notification part, or a
         // null title or body, becomes an empty string, so the helper never receives null.
         RemoteMessage.Notification titleNotification = message.getNotification();
         String title;
         if (titleNotification != null) {
            title = titleNotification.getTitle();
         } else {
            title = null;
         }

         if (title == null) {
            title = "";
         }

         RemoteMessage.Notification bodyNotification = message.getNotification();
         String body = null;
         if (bodyNotification != null) {
            body = bodyNotification.getBody();
         }

         NotificationHelper.showNotification(this, title, body != null ? body : "");
      }

   }

   @Override
   public final void onNewToken(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      // Only passes the token to the base class; nothing is stored or sent here.
      super.onNewToken(token);
   }

   static {
      messageBuffer = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   }

   public abstract static class BalanceResult {
      public static final class BalanceError extends MessagingService.BalanceResult {
         public final String errorMessage;
         public final String availableBalance;

         public BalanceError(String errorMessage, String availableBalance) {
            Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
            this.errorMessage = errorMessage;
            this.availableBalance = availableBalance;
         }

         @Override
         public final String toString() {
            // Prints as Error(errorMessage=..., availableBalance=...), for example
            // Error(errorMessage=Low, availableBalance=5.00).
            return new StringBuilder("Error(errorMessage=").append(this.errorMessage).append(", availableBalance=")
                    .append(this.availableBalance).append(')').toString();
         }

         @Override
         public final int hashCode() {
            // Combines the two fields as the errorMessage hash times 31 plus the availableBalance
            // hash, so objects that are equal under equals get equal hashes.
            int result = this.errorMessage.hashCode() * 31;
            return this.availableBalance.hashCode() + result;
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof MessagingService.BalanceResult.BalanceError)) {
               return false;
            } else {
               MessagingService.BalanceResult.BalanceError error = (MessagingService.BalanceResult.BalanceError)other;
               // Equal only when both strings match, with areEqual treating two nulls as equal.
               if (!Intrinsics.areEqual(this.errorMessage, error.errorMessage)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.availableBalance, error.availableBalance);
               }
            }
         }
      }

      public static final class BalanceSuccess extends MessagingService.BalanceResult {
         public final String availableBalance;
         public final String spentAmount;
         public final boolean isTransfer;

         public BalanceSuccess(String availableBalance, String spentAmount, boolean isTransfer) {
            Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
            Intrinsics.checkNotNullParameter(spentAmount, "spentAmount");
            this.availableBalance = availableBalance;
            this.spentAmount = spentAmount;
            this.isTransfer = isTransfer;
         }

         @Override
         public final int hashCode() {
            // Uses the standard 31-multiplier combination: ((balance hash * 31) + spent hash) *
            // 31, plus 1 for a transfer or 0 otherwise. Two results that differ only in the flag
            // therefore differ in hash by exactly 1.
            int result = this.availableBalance.hashCode() * 31;
            int combined = (this.spentAmount.hashCode() + result) * 31;
            return combined + (this.isTransfer ? 1 : 0);
         }

         @Override
         public final String toString() {
            // Prints as Success(availableBalance=..., spentAmount=..., isTransfer=true or false).
            return new StringBuilder("Success(availableBalance=").append(this.availableBalance).append(", spentAmount=")
                    .append(this.spentAmount).append(", isTransfer=").append(this.isTransfer).append(')').toString();
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof MessagingService.BalanceResult.BalanceSuccess)) {
               return false;
            } else {
               MessagingService.BalanceResult.BalanceSuccess success = (MessagingService.BalanceResult.BalanceSuccess)other;
               // Fields are compared in the same order they are hashed, and all three must match.
               if (!Intrinsics.areEqual(this.availableBalance, success.availableBalance)) {
                  return false;
               } else if (!Intrinsics.areEqual(this.spentAmount, success.spentAmount)) {
                  return false;
               } else {
                  return this.isTransfer == success.isTransfer;
               }
            }
         }
      }
   }
}
