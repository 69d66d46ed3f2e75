/*
 * Models the check screen's states as a closed set of subclasses: stateless Idle and Success
 * singletons, Loading with a show-or-hide flag, and Error with a message. Loading and Error
 * compare by value, so two instances with the same flag or message are equal. Idle and Success
 * rely on their single shared instances instead. The static helpers give callers one place to
 * obtain each state.
 */
package com.brinelio.burulas.ui.visa;

public abstract class VisaState {

   /** The states under the names the Kotlin callers use. */
   public static final VisaState.Idle IdleState = VisaState.Idle.instance;
   public static final VisaState.Success SuccessState = VisaState.Success.instance;

   /**
    * Builds a new instance on each call. Two results from calls with the same flag are still
    * equal.
    */
   public static VisaState.Loading LoadingState(boolean status) {
      return new VisaState.Loading(status);
   }

   public static VisaState.Error ErrorState(String message) {
      return new VisaState.Error(message);
   }

   public static final class Error extends VisaState {
      public final String message;

      public Error(String message) {
         this.message = message;
      }

      @Override
      public final String toString() {
         return new StringBuilder("Error(message=").append(this.message).append(')').toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof VisaState.Error)) {
            return false;
         }
         VisaState.Error error = (VisaState.Error) other;
         if (!this.message.equals(error.message)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return this.message.hashCode();
      }
   }

   /**
    * Has no fields and no equals override, so handleEvent matches it by comparing against this one
    * instance.
    */
   public static final class Idle extends VisaState {
      public static final VisaState.Idle instance = new VisaState.Idle();
   }

   public static final class Loading extends VisaState {
      public final boolean status;

      public Loading(boolean status) {
         this.status = status;
      }

      @Override
      public final String toString() {
         return new StringBuilder("Loading(state=").append(this.status).append(')').toString();
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof VisaState.Loading)) {
            return false;
         }
         VisaState.Loading loading = (VisaState.Loading) other;
         return this.status == loading.status;
      }

      @Override
      public final int hashCode() {
         // Maps true to 1 and false to 0, which agrees with equals, since equals compares only the
         // flag.
         int value = this.status ? 1 : 0;
         return value != 0 ? 1 : value;
      }
   }

   public static final class Success extends VisaState {
      public static final VisaState.Success instance = new VisaState.Success();
   }
}
