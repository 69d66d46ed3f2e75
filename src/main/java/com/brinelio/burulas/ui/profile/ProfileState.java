/*
 * Models the outcomes the profile screen reacts to as subclasses of one abstract state: an idle
 * singleton, fetched user info, a failed user-info load, and success or failure of setting a
 * profession. Each value class wraps one field and derives equals, hashCode and toString from it,
 * so two states with the same message or user compare equal and print alike.
 */
package com.brinelio.burulas.ui.profile;



import com.brinelio.burulas.data.network.model.user.UserInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileState {
   public static final class ProfessionSetSuccess extends ProfileState {
      public final String message;
      
      public ProfessionSetSuccess(String message) {
         super();
         // ProfessionSetSuccess and UserInfoError reject a null message at construction with an
         // exception naming the parameter; ProfessionSetFailed has no such check and stores the
         // value as given.
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }
      
      @Override
      public final String toString() {
         return new StringBuilder("ProfessionSetSuccess(message=").append(this.message).append(')').toString();
      }
      
      @Override
      public final int hashCode() {
         // The hash comes only from the message, in step with equals, so two successes built from
         // equal text hash the same.
         return this.message.hashCode();
      }
      
      @Override
      public final boolean equals(Object o) {
         // The same reference is equal at once; otherwise the other object must be the same
         // subclass with an equal message, so a failure never equals a success carrying the same
         // text.
         if (this != o) {
            if (!(o instanceof ProfileState.ProfessionSetSuccess)) {
               return false;
            }
            
            if (!Intrinsics.areEqual(this.message, ((ProfileState.ProfessionSetSuccess) o).message)) {
               return false;
            }
         }
         return true;
      }
   }
   
   public static final class ProfessionSetFailed extends ProfileState {
      public final String message;
      
      public ProfessionSetFailed(String message) {
         super();
         this.message = message;
      }
      
      @Override
      public final String toString() {
         return new StringBuilder("ProfessionSetFailed(message=").append(this.message).append(')').toString();
      }
      
      @Override
      public final int hashCode() {
         return this.message.hashCode();
      }
      
      @Override
      public final boolean equals(Object o) {
         if (this != o) {
            if (!(o instanceof ProfileState.ProfessionSetFailed)) {
               return false;
            }
            
            // Intrinsics.areEqual treats two null messages as equal.
            if (!Intrinsics.areEqual(this.message, ((ProfileState.ProfessionSetFailed) o).message)) {
               return false;
            }
         }
         return true;
      }
   }
   
   public static final class UserInfoError extends ProfileState {
      public final String message;
      
      public UserInfoError(String message) {
         super();
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }
      
      @Override
      public final String toString() {
         return new StringBuilder("UserInfoError(message=").append(this.message).append(')').toString();
      }
      
      @Override
      public final int hashCode() {
         return this.message.hashCode();
      }
      
      @Override
      public final boolean equals(Object o) {
         if (this != o) {
            if (!(o instanceof ProfileState.UserInfoError)) {
               return false;
            }
            
            if (!Intrinsics.areEqual(this.message, ((ProfileState.UserInfoError) o).message)) {
               return false;
            }
         }
         return true;
      }
   }
   
   public static final class UserInfoFetched extends ProfileState {
      public final UserInfo user;
      
      public UserInfoFetched(UserInfo user) {
         // The user is stored without a null check, and equality and hash follow UserInfo's own
         // equals and hashCode.
         this.user = user;
      }
   
      @Override
      public final String toString() {
         return new StringBuilder("UserInfoFetched(user=").append(this.user).append(')').toString();
      }
      
      @Override
      public final int hashCode() {
         return this.user.hashCode();
      }
   
      @Override
      public final boolean equals(Object o) {
         if (this != o) {
            if (!(o instanceof ProfileState.UserInfoFetched)) {
               return false;
            }
            
            if (!Intrinsics.areEqual(this.user, ((ProfileState.UserInfoFetched) o).user)) {
               return false;
            }
         }
         return true;
      }
   }
   
   public static final class Idle extends ProfileState {
      /**
       * Idle is one shared instance with no fields, so it is compared by identity through
       * Object.equals.
       */
      public static final ProfileState.Idle INSTANCE = new ProfileState.Idle();
      
   }
}
